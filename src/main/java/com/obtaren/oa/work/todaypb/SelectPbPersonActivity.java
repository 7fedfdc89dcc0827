/*
 * Lets the user pick a set of users and one RegularGroupVo, then submits them together for the
 * date passed in the intent. initView reads the company, attendceId and date extras and asks the
 * presenter for selRegularAttence. The response fills selRegularAttence and regularGroupVoList,
 * which are handed to SelectBcPersonActivity and SelectBcActivity. Those screens report back
 * through SelectBcPersonEvent and SelectBcEvent on EventBus, not through activity results.
 * Pressing tvBc builds a UserSignGroupsStr and sends it; on success REvent is posted and the
 * screen closes.
 */
package com.obtaren.oa.work.todaypb;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.event.REvent;
import com.obtaren.oa.event.SelectBcEvent;
import com.obtaren.oa.event.SelectBcPersonEvent;
import com.obtaren.oa.roombean.AssignList;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.RegularGroupVo;
import com.obtaren.oa.roombean.SelRegularAttence;
import com.obtaren.oa.roombean.SelUser;
import com.obtaren.oa.roombean.UserSignGroupsStr;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPbPersonActivity extends BaseMvpActivity<SelectPbPresenter> implements SelectPbContact.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_select_bc)
    RelativeLayout rlSelectBc;
    @BindView(R.id.tv_pc_name)
    TextView tvBcName;
    @BindView(R.id.select_person_recyclerview)
    RecyclerView recyclerViewPerson;
    @BindView(R.id.ll_select_person)
    LinearLayout llSelectPerson;
    @BindView(R.id.tv_bc)
    TextView tvBc;
    /**
     * Created once in initView; showLoading and hideLoading check it for null, so presenter calls
     * made before it exists do nothing.
     */
    private LoadingDialog loadingDialog;
    private PersonSelectImageAdapter personSelectImageAdapter;
    /**
     * Users shown in the three-column grid; starts empty, is replaced by SelectBcPersonEvent,
     * shrinks through the delete button, and its ids become userIdArray on submit.
     */
    private ArrayList<SelUser> selUsersSelect = new ArrayList<>();
    /**
     * Set only when the selRegularAttence response arrives and null before that; forwarded as-is
     * to the two picker screens.
     */
    private SelRegularAttence selRegularAttence;
    private ArrayList<RegularGroupVo> regularGroupVoList;
    /**
     * Chosen through SelectBcEvent; submitting requires it to be non-null.
     */
    private RegularGroupVo regularGroupVo;
    private CompanyTypeRes companyTypeRes;
    private String attendceId, date;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        // Dark status-bar text needs API 23 (M), so older devices fall back to a black bar that
        // keeps light text readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The presenter must be attached before the first request, because every presenter method
        // returns without doing anything while no view is attached.
        mPresenter = new SelectPbPresenter();
        mPresenter.attachView(this);
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        tvTitle.setText("选择人员/班次");
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        attendceId = getIntent().getStringExtra("attendceId");
        date = getIntent().getStringExtra("date");
        // The time is read once so that the signature and the request carry the same value; the
        // hotel id and attendceId fill the presenter's parameters named type and date.
        String time = CommentUtil.getTime();
        mPresenter.selRegularAttence(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(), attendceId);
        recyclerViewPerson.setLayoutManager(new GridLayoutManager(this, 3));
        personSelectImageAdapter = new PersonSelectImageAdapter(R.layout.item_img_bc_person_select, selUsersSelect);
        personSelectImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img_delete:
                    // The position indexes selUsersSelect, the list the adapter was built with,
                    // and the whole grid is then redrawn.
                    selUsersSelect.remove(position);
                    personSelectImageAdapter.notifyDataSetChanged();
                    break;
            }
        });
        recyclerViewPerson.setAdapter(personSelectImageAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());
        tvBc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs a chosen group and at least one user; otherwise only a toast is
                // shown and nothing is sent.
                if (regularGroupVo != null && selUsersSelect != null && selUsersSelect.size() > 0) {
                    ArrayList<Object> idList = new ArrayList<>();
                    for (SelUser user : selUsersSelect) {
                        idList.add(user.getId());
                    }
                    String time = CommentUtil.getTime();
                    UserSignGroupsStr userSignGroupsStr = new UserSignGroupsStr();
                    userSignGroupsStr.setAttenceId(attendceId);
                    // Midnight at the start of the chosen day.
                    userSignGroupsStr.setStartTime(date + " 00:00:00");
                    userSignGroupsStr.setHotelId(companyTypeRes.getHotelId());
                    userSignGroupsStr.setGroupId(regularGroupVo.getGroupId());
                    // ArrayList.toString gives a bracketed, comma-separated text, e.g. ids 12 and
                    // 15 become "[12, 15]".
                    userSignGroupsStr.setUserIdArray(idList.toString());
                    // The body signature is computed over the JSON of the same object that is
                    // sent, together with the single time value read above.
                    mPresenter.updScheduleUserSignGroupsByDay(CommentUtil.getBodySign(new Gson().toJson(userSignGroupsStr)
                            , time), time, userSignGroupsStr, Contacts.vs);
                } else
                    ToastUtil.showMessage(SelectPbPersonActivity.this, "请检查人员和班次是否选择");
            }
        });
        llSelectPerson.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Sends the current response data and the current selection; the picked users come
            // back through SelectBcPersonEvent.
            bundle.putSerializable("selRegularAttence", selRegularAttence);
            bundle.putSerializable("SelUser", selUsersSelect);
            UIUtil.toNextActivity(this, SelectBcPersonActivity.class, bundle);
        });
        rlSelectBc.setOnClickListener(view -> {
           Bundle bundle = new Bundle();
           bundle.putSerializable("RegularGroupVo",regularGroupVoList);
           UIUtil.toNextActivity(this, SelectBcActivity.class,bundle);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pb_person;
    }

    @Override
    public void getUserSign(BaseBean<AssignList> assignList) {

    }

    /**
     * Runs only on success: REvent is posted on the default bus before the toast and finish, so
     * subscribers hear of the change first.
     */
    @Override
    public void updScheduleUserSignGroupsByDay(BaseBean<EmptyBean> assignList) {
        EventBus.getDefault().post(new REvent());
        ToastUtil.showMessage(this, "排班完成");
        finish();
    }

    @Override
    public void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> assignList) {

    }

    @Override
    public void selRegularAttence(BaseBean<SelRegularAttence> assignList) {
        // The same response object provides both fields.
        selRegularAttence = assignList.getData();
        regularGroupVoList = assignList.getData().getRegularGroupVoList();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void updateByUserId(BaseBean<EmptyBean> assignList) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectBcEvent(SelectBcEvent selectBcEvent) {
        this.regularGroupVo = selectBcEvent.getRegularGroupVo();
        tvBcName.setText(selectBcEvent.getRegularGroupVo().getSignName() + " " + selectBcEvent.getRegularGroupVo().getStartTime() + "-" + selectBcEvent.getRegularGroupVo().getEndTime());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectBcPersonEvent(SelectBcPersonEvent selectBcEvent) {
        // The field and the adapter both take the new list, so later deletions and the submit use
        // the same users that are displayed.
        this.selUsersSelect = selectBcEvent.getSelUsers();
        personSelectImageAdapter.setNewData(selUsersSelect);
    }

}
