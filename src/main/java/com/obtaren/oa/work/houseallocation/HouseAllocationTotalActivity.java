/*
 * Lets the user pick an attendance group, a shift within it and a date, then shows how many rooms
 * are still to be assigned and the total for that choice, and opens the staff list screen for it.
 * On start it requests the attendance groups for the stored user id and the hotel from the
 * "company" extra. That reply selects the first group and its first shift and requests the room
 * counts. Any later change of group, shift or date requests the counts again, and each counts
 * reply rebuilds the room list. The selected group and shift live in two fields shared by the
 * listeners and the replies.
 */
package com.obtaren.oa.work.houseallocation;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.event.REvent;
import com.obtaren.oa.roombean.AssignRoomRes;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.RoomCleanTask;
import com.obtaren.oa.roombean.RoomFloor;
import com.obtaren.oa.roombean.SignGroupVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.ButtomBcPopWindow;
import com.obtaren.oa.widget.ButtomKqzPopWindow;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 分房（按班次）
 */
public class HouseAllocationTotalActivity extends BaseMvpActivity<HouseAllocationPresenter> implements HouseAllocationContact.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_select_time)
    RelativeLayout rlSelectTime;
    @BindView(R.id.rl_select_bc)
    RelativeLayout rlSelectBc;
    @BindView(R.id.rl_select_kqz)
    RelativeLayout rlSelectKqz;
    @BindView(R.id.tv_kqz)
    TextView tvKqz;
    @BindView(R.id.tv_bc)
    TextView tvBc;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;
    /**
     * Holds the groups from the last reply; the group popup lists these.
     */
    private ArrayList<AttenceNameList> attenceNameLists = new ArrayList<>();
    /**
     * The selected group and shift start as new empty objects rather than null, so the null guards
     * in the listeners pass even before the first reply arrives. The reply and the popups replace
     * them.
     */
    AttenceNameList attenceNameList = new AttenceNameList();
    SignGroupVo signGroupVo = new SignGroupVo();
    private HouseAllocationAdapter2 houseAllocationAdapter2;

    /**
     * Read from the "company" intent extra in initView. Its hotel id goes into every request and
     * into the bundle for the next screen.
     */
    CompanyTypeRes companyTypeRes;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_allocation_total;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        tvTitle.setText("分房");
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mPresenter = new HouseAllocationPresenter();
        mPresenter.attachView(this);
        // The date label starts at DateUtils.getCurrentDate(). Its text, not a separate field, is
        // what every later request and the next screen receive as the date.
        tvTime.setText(DateUtils.getCurrentDate());
        String timeStr = CommentUtil.getTime();
        // This first request starts the chain: its reply, getAttenceGroupInfoByHotelIdAndUserId,
        // picks the defaults and asks for the counts. The user id comes from SharedUtil under
        // "userid", with an empty string as the default.
        mPresenter.getAttenceGroupInfoByHotelIdAndUserId(CommentUtil.getGetSign(timeStr), timeStr, SharedUtil.getString(this, "userid", ""), companyTypeRes.getHotelId());
    }

    @Override
    public void setClick() {
        HouseAllocationTotalActivity houseAllocationTotalActivity = this;
        llBack.setOnClickListener(view -> {
                    // Posts an REvent before closing, so any subscriber can react to the user
                    // leaving this screen.
                    EventBus.getDefault().post(new REvent());
                    finish();
                }
        );
        // The bundle keys match those HouseAllocationSendActivity reads in initView. The ids come
        // from whichever group and shift are selected at tap time.
        llEnter.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("date", tvTime.getText().toString());
            bundle.putString("attendceId", attenceNameList.getId());
            bundle.putString("groupId", signGroupVo.getId());
            bundle.putString("hotel_id", companyTypeRes.getHotelId());
            UIUtil.toNextActivity(houseAllocationTotalActivity, HouseAllocationSendActivity.class, bundle);
        });
        rlSelectTime.setOnClickListener(view -> {
            // DatePickerDialog(Context) exists only from API 24, so on older devices this tap does
            // nothing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                DatePickerDialog c = new DatePickerDialog(houseAllocationTotalActivity);
                c.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker reports months from zero, hence the +1, and no part is
                        // zero-padded. For example, month index 2 and day 5 become "-3-5" after
                        // the year. This text goes straight into the request below.
                        tvTime.setText(i + "-" + (i1 + 1) + "-" + i2);
                        if (attenceNameList != null && signGroupVo != null) {
                            String timeStr = CommentUtil.getTime();
                            mPresenter.toAssignRoom(CommentUtil.getGetSign(timeStr), timeStr, "", companyTypeRes.getHotelId(), tvTime.getText().toString(), attenceNameList.getId(), signGroupVo.getId(), "", "");
                        }
                    }
                });
                c.show();
            }
        });
        rlSelectBc.setOnClickListener(view -> {
            if (attenceNameList != null) {
                // The window is dimmed to 0.6 alpha while the popup is open and set back to 1 in
                // the popup's dismiss callback.
                bgAlpha(0.6f);
                new ButtomBcPopWindow(houseAllocationTotalActivity, rlMain, attenceNameList.getSignGroupInfos())
                        .setOnSignGroupVoClick(signGroupVo -> {
                            // The lambda parameter shadows the field, so the field is set through
                            // the activity reference. The request below then uses the new shift
                            // with the unchanged group.
                            houseAllocationTotalActivity.signGroupVo = signGroupVo;
                            tvBc.setText(signGroupVo.getSignName() + "  " + signGroupVo.getStartTime() + "-" + signGroupVo.getEndTime());
                            if (attenceNameList != null && houseAllocationTotalActivity.signGroupVo != null) {
                                String timeStr = CommentUtil.getTime();
                                mPresenter.toAssignRoom(CommentUtil.getGetSign(timeStr), timeStr, "", companyTypeRes.getHotelId(), tvTime.getText().toString(), attenceNameList.getId(), signGroupVo.getId(), "", "");
                            }
                        }

                )
                        .setOnSignGroupVoDissClick(new ButtomBcPopWindow.OnSignGroupVoDissClick() {
                            @Override
                            public void onDiss() {
                                bgAlpha(1f);
                            }
                        });
            }
        });
        rlSelectKqz.setOnClickListener(view -> {
            if (attenceNameLists != null) {
                bgAlpha(0.6f);
                // Inside this lambda, this is the activity itself, the same object as
                // houseAllocationTotalActivity.
                new ButtomKqzPopWindow(this, rlMain, attenceNameLists)
                        .setAttenceNameListClick(attenceNameList1 -> {
                            houseAllocationTotalActivity.attenceNameList = attenceNameList1;
                            // Choosing a group resets the shift to that group's first shift, so
                            // the label and the request use a shift taken from the newly chosen
                            // group.
                            houseAllocationTotalActivity.signGroupVo = attenceNameList1.getSignGroupInfos().get(0);
                            tvKqz.setText(houseAllocationTotalActivity.attenceNameList.getAttenceName());
                            tvBc.setText(houseAllocationTotalActivity.signGroupVo.getSignName() + "  " + houseAllocationTotalActivity.signGroupVo.getStartTime() + "-" + houseAllocationTotalActivity.signGroupVo.getEndTime());
                            if (houseAllocationTotalActivity.attenceNameList != null && houseAllocationTotalActivity.signGroupVo != null) {
                                String timeStr = CommentUtil.getTime();
                                mPresenter.toAssignRoom(CommentUtil.getGetSign(timeStr), timeStr, "", companyTypeRes.getHotelId(), tvTime.getText().toString(), houseAllocationTotalActivity.attenceNameList.getId(), houseAllocationTotalActivity.signGroupVo.getId(), "", "");
                            }
                        }

                )
                        .setAttenceNameListDissClick(() -> bgAlpha(1f));
            }
        });
    }

    @Override
    public void addRoomCleanList(BaseBean<EmptyBean> bean) {

    }

    @Override
    public void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> bean) {
        // The reply replaces the list that the group popup will show.
        attenceNameLists = bean.getData();
        if (attenceNameLists != null) {
            if (attenceNameLists.size() > 0) {
                // Only the first group is taken as the default. With an empty or null list nothing
                // is selected and no count request is made.
                attenceNameList = attenceNameLists.get(0);
                tvKqz.setText(attenceNameList.getAttenceName());
                // If the first group has no shifts, the method stops after showing the group name.
                // The shift field and its label stay as they were, and no count request is sent.
                if (attenceNameList.getSignGroupInfos().isEmpty()) {
                    return;
                }
                signGroupVo = attenceNameList.getSignGroupInfos().get(0);
                tvBc.setText(signGroupVo.getSignName() + "  " + signGroupVo.getStartTime() + "-" + signGroupVo.getEndTime());
                if (attenceNameList != null && signGroupVo != null) {
                    String timeStr = CommentUtil.getTime();
                    mPresenter.toAssignRoom(CommentUtil.getGetSign(timeStr), timeStr, "", companyTypeRes.getHotelId(), tvTime.getText().toString(), attenceNameList.getId(), signGroupVo.getId(), "", "");
                }

            }
        }
    }

    @Override
    public void roomCleanTask(BaseBean<RoomCleanTask> bean) {

    }

    @Override
    public void toAssignRoom(BaseBean<AssignRoomRes> bean) {
        // Example: needAssign 4 and all 10 show "待分配4间" and "合计： 10间".
        tvNeed.setText("待分配" + bean.getData().getNeedAssign() + "间");
        tvNumber.setText("合计： " + bean.getData().getAll() + "间");
        // A new adapter is built and attached for every reply instead of updating the old one, so
        // the list shows only the latest reply's rooms.
        houseAllocationAdapter2 = new HouseAllocationAdapter2(R.layout.item_house_allocation_2, bean.getData().getRoomInfos());
        recyclerView.setAdapter(houseAllocationAdapter2);
    }

    @Override
    public void getRoomBuildFloor(BaseBean<ArrayList<RoomFloor>> bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sets the alpha of the whole window: 0.6f while a popup is shown and 1f when it is dismissed.
     */
    final void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
