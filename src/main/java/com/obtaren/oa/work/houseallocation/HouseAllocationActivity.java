/*
 * Screen that lists the people still needing a room assignment for one hotel, on a selected date,
 * attendance group and shift. At start it requests the user's attendance groups. The reply selects
 * the first group and its first shift and triggers roomCleanTask, whose reply fills the list and
 * the needAssign count. Changing the date, shift or group, or receiving an REvent, repeats the
 * same roomCleanTask call with the current selections. Tapping a person opens a detail screen
 * carrying those selections, and the right title button opens a totals screen for the company.
 */
package com.obtaren.oa.work.houseallocation;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.obtaren.oa.roombean.UserRoomInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.ButtomBcPopWindow;
import com.obtaren.oa.widget.ButtomKqzPopWindow;
import com.obtaren.oa.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseAllocationActivity extends BaseMvpActivity<HouseAllocationPresenter> implements HouseAllocationContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bc)
    TextView tvBc;
    @BindView(R.id.tv_kqz)
    TextView tvKqz;
    @BindView(R.id.rl_select_time)
    RelativeLayout rlSelectTime;
    @BindView(R.id.rl_select_bc)
    RelativeLayout rlSelectBc;
    @BindView(R.id.rl_select_kqz)
    RelativeLayout rlSelectKqz;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private LoadingDialog loadingDialog;
    private HouseAllocationAdapter1 houseAllocationAdapter1;
    /**
     * Handed to the adapter at construction. Later results replace the adapter's data through
     * setNewData instead of filling this list.
     */
    private ArrayList<UserRoomInfo> userRoomInfos = new ArrayList<>();
    private ArrayList<AttenceNameList> attenceNameLists = new ArrayList<>();
    /**
     * The current group and shift start as empty objects. The group-list reply and the two popups
     * replace them, and every roomCleanTask call and every item click reads their ids.
     */
    AttenceNameList attenceNameList = new AttenceNameList();
    SignGroupVo signGroupVo = new SignGroupVo();

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_allocation;
    }

    /**
     * Read from the "company" intent extra in initView. Its hotel id goes into every request and
     * every screen opened from here, so the extra must be present.
     */
    CompanyTypeRes companyTypeRes;

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }


        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        tvTitle.setText("任务");
        tvRight.setText("分房");
        tvRight.setVisibility(View.VISIBLE);
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The presenter is created and attached here, before the group request that initView makes
        // just below.
        mPresenter = new HouseAllocationPresenter();
        mPresenter.attachView(this);

        // The selected date lives only in this label. Every roomCleanTask call sends its text as
        // the date.
        tvTime.setText(DateUtils.getCurrentDate());
        String time = CommentUtil.getTime();
        // The sign is computed from the same timestamp that is passed as the time argument.
        mPresenter.getAttenceGroupInfoByHotelIdAndUserId(CommentUtil.getGetSign(time),time,SharedUtil.getString(this,"userid",""),companyTypeRes.getHotelId());

        houseAllocationAdapter1 = new HouseAllocationAdapter1(R.layout.item_house_allocation_1, userRoomInfos);

        houseAllocationAdapter1.setOnItemClickListener((adapter, view, position) -> {

            Bundle bundle = new Bundle();
            // The clicked item is cast to Serializable, so UserRoomInfo must implement it. The
            // group and shift ids are read at click time, so the detail screen gets the current
            // selection.
            bundle.putSerializable("person", (Serializable) houseAllocationAdapter1.getData().get(position));
            bundle.putString("date", tvTime.getText().toString());
            bundle.putString("attendceId",attenceNameList.getId());
            bundle.putString("groupId",signGroupVo.getId());
            bundle.putString("hotel_id",companyTypeRes.getHotelId());
            UIUtil.toNextActivity(HouseAllocationActivity.this, HouseAllocationListDetailActivity.class, bundle);
        });

        recyclerView.setAdapter(houseAllocationAdapter1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());

        tvRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(HouseAllocationActivity.this, HouseAllocationTotalActivity.class, bundle);
        });

        rlSelectTime.setOnClickListener(view -> {
            // The DatePickerDialog(Context) constructor exists only from API 24, so on older
            // versions tapping this row does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(HouseAllocationActivity.this);
                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker months are zero-based, hence the +1. The parts are not
                        // zero-padded, so month index 0 and day 5 are written as "1" and "5".
                        HouseAllocationActivity.this.tvTime.setText(i + "-" + (i1 + 1) + "-" + i2);

                        if (attenceNameList != null && signGroupVo != null){
                            String time = CommentUtil.getTime();
                            mPresenter.roomCleanTask(CommentUtil.getGetSign(time), time, "", companyTypeRes.getHotelId(), tvTime.getText().toString(), attenceNameList.getId(), signGroupVo.getId(), "", "");
                        }
                    }
                });
                datePickerDialog.show();
            }
        });

        rlSelectBc.setOnClickListener(view -> {
            // Dims the window to 0.6 while the shift popup is open; the dismiss callback restores
            // it to 1.0.
            if (attenceNameList !=null){
                bgAlpha(0.6f);
                new ButtomBcPopWindow(HouseAllocationActivity.this, rlMain,attenceNameList.getSignGroupInfos()).setOnSignGroupVoClick(signGroupVo -> {
                    // The chosen shift replaces the current one, and the list reloads with it
                    // while the group and date stay the same.
                    this.signGroupVo = signGroupVo;
                    tvBc.setText(this.signGroupVo.getSignName() + "  " + this.signGroupVo.getStartTime() + "-" + this.signGroupVo.getEndTime());

                    if (attenceNameList != null && signGroupVo != null){
                        String time = CommentUtil.getTime();
                        mPresenter.roomCleanTask(CommentUtil.getGetSign(time), time,"", companyTypeRes.getHotelId(), tvTime.getText().toString(), attenceNameList.getId(), signGroupVo.getId(), "", "");

                    }
                }).setOnSignGroupVoDissClick(new ButtomBcPopWindow.OnSignGroupVoDissClick() {
                    @Override
                    public void onDiss() {
                        bgAlpha(1.0f);
                    }
                });
            }


        });

        rlSelectKqz.setOnClickListener(view -> {
            if (attenceNameLists !=null){
                bgAlpha(0.6f);
                // The group popup gets the whole list from the last group reply and dims the
                // window the same way as the shift popup.
                new ButtomKqzPopWindow(HouseAllocationActivity.this, rlMain,attenceNameLists).setAttenceNameListClick(attenceNameList -> {
                   this.attenceNameList = attenceNameList;
                   // Picking a group resets the shift to that group's first entry. A group with no
                   // entries gets an empty SignGroupVo.
                   this.signGroupVo = attenceNameList.getSignGroupInfos().isEmpty() ? new SignGroupVo() : attenceNameList.getSignGroupInfos().get(0);
                    // Both labels are refreshed, because picking a group also changes the shift.
                    tvKqz.setText(this.attenceNameList.getAttenceName());
                    tvBc.setText(this.signGroupVo.getSignName() + "  " + this.signGroupVo.getStartTime() + "-" + this.signGroupVo.getEndTime());


                    if (attenceNameList != null && signGroupVo != null){
                       String time = CommentUtil.getTime();
                        mPresenter.roomCleanTask(CommentUtil.getGetSign(time), time,"", companyTypeRes.getHotelId(), tvTime.getText().toString(), attenceNameList.getId(), signGroupVo.getId(), "", "");

                    }

                }).setAttenceNameListDissClick(() -> bgAlpha(1.0f));
            }


        });
    }

    @Override
    public void getRoomBuildFloor(BaseBean<ArrayList<RoomFloor>> roomFloor) {

    }

    @Override
    public void addRoomCleanList(BaseBean<EmptyBean> roomFloor) {

    }

    @Override
    public void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> total) {
        // The reply replaces the list the group popup shows. A null or empty list leaves the
        // current group, shift and labels unchanged and starts no task load.
        attenceNameLists = total.getData();
        if (attenceNameLists!=null && attenceNameLists.size()>0){
            attenceNameList = attenceNameLists.get(0);
            // A first group with no SignGroupVo entries gets an empty SignGroupVo.
            signGroupVo = attenceNameList.getSignGroupInfos().isEmpty() ? new SignGroupVo() : attenceNameList.getSignGroupInfos().get(0);
            tvKqz.setText(attenceNameList.getAttenceName());
            tvBc.setText(signGroupVo.getSignName() + "  " + signGroupVo.getStartTime() + "-" + signGroupVo.getEndTime());


            if (attenceNameList != null && signGroupVo != null){
                String time = CommentUtil.getTime();
                mPresenter.roomCleanTask(CommentUtil.getGetSign(time), time,"", companyTypeRes.getHotelId(), tvTime.getText().toString(), attenceNameList.getId(), signGroupVo.getId(), "", "");
            }
        }
    }

    @Override
    public void roomCleanTask(BaseBean<RoomCleanTask> total) {
        // This local variable shadows the field, so the adapter receives the reply's own list.
        List<UserRoomInfo> userRoomInfos = total.getData().getUserInfos();
        houseAllocationAdapter1.setNewData(userRoomInfos);
        // The reply's needAssign value is shown followed by 人.
        tvNumber.setText(total.getData().getNeedAssign()+"人");
    }

    @Override
    public void toAssignRoom(BaseBean<AssignRoomRes> baseBean) {
    }

    /**
     * Sets the alpha of the whole window: 0.6 dims it behind a popup, and 1.0 restores it. Each
     * popup pairs the dim with a restore in its dismiss callback.
     */
    final void bgAlpha(float a) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = a;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Returning true opts this screen into event bus registration, which the setREvent subscriber
     * depends on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. Any REvent reloads the list with the current date, group and shift,
     * using the same call as the pickers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setREvent(REvent event){
        if (attenceNameList != null && signGroupVo != null){
            String time = CommentUtil.getTime();
            mPresenter.roomCleanTask(CommentUtil.getGetSign(time), time, "", companyTypeRes.getHotelId(), tvTime.getText().toString(), attenceNameList.getId(), signGroupVo.getId(), "", "");
        }

    }

}
