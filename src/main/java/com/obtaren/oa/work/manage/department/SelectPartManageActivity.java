/*
 * Lets the user choose supervisors for one department and saves the choice. The department arrives
 * as the "deptid" intent extra. initView passes a trimmed copy of it to SelectPartMentFragment,
 * which lists the members. The fragment reports each change of selection through a
 * SelectFriendEvent, and this activity keeps the latest list in selectBeans. On confirm, the
 * selected user IDs go to SelectPartManagePresenter. Its success callback, updateDeptDirector,
 * shows a toast and closes the screen.
 */
package com.obtaren.oa.work.manage.department;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DepartSetRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectFriendEvent;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPartManageActivity extends BaseMvpActivity<SelectPartManagePresenter> implements SelectPartManageContact.View {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    /**
     * Replaced by the list carried in each SelectFriendEvent; it starts empty, so confirming
     * before any event arrives only shows the "select at least one" toast.
     */
    private ArrayList<SelectBean> selectBeans = new ArrayList<>();
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    /**
     * Read from the intent in initView; its deptId is the department sent with the update on
     * confirm, so it must be set before the confirm button can be used.
     */
    private OrganDetailResBean organDetailResBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_person;
    }

    @Override
    public void initView() {
        // Dark status-bar icons are available from API 23, so newer devices get a white bar with
        // dark font; older ones get a black bar instead.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        tvName.setText("设置部门主管");
        // The presenter must be attached before a confirm tap; its updateDeptDirector returns
        // without a request when no view is attached.
        mPresenter = new SelectPartManagePresenter();
        mPresenter.attachView(this);
        // The extra must be present, because its fields are read straight away and a missing extra
        // would fail here.
        organDetailResBean = (OrganDetailResBean) getIntent().getSerializableExtra("deptid");
        SelectPartMentFragment selectPartMentFragment = new SelectPartMentFragment();
        Bundle bundle = new Bundle();
        // This local name hides the field, so the field is reached through this; only the hotel
        // id, department id and the two names are passed on to the fragment.
        OrganDetailResBean organDetailResBean = new OrganDetailResBean();
        organDetailResBean.setHotelId(this.organDetailResBean.getHotelId());
        organDetailResBean.setDeptId(this.organDetailResBean.getDeptId());
        organDetailResBean.setName1(this.organDetailResBean.getName1());
        organDetailResBean.setName2(this.organDetailResBean.getName2());
        // The fragment reads its department back under the same "deptid" key.
        bundle.putSerializable("deptid", organDetailResBean);
        selectPartMentFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go ahead even after the activity's state has
        // been saved, rather than throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_group_main, selectPartMentFragment).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setClick() {
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection sends nothing and only shows a toast asking for at least one
                // person.
                if (selectBeans.size() > 0) {
                    DepartSetRes departSetRes = new DepartSetRes();
                    departSetRes.setDeptId(organDetailResBean.getDeptId());
                    // "1" is the same executive value the fragment uses to mark existing
                    // supervisors.
                    departSetRes.setExecutive("1");
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < selectBeans.size(); i++) {
                        list.add(selectBeans.get(i).getId());
                    }
                    // One timestamp feeds both the signature and the request, so they stay
                    // consistent.
                    String time = CommentUtil.getTime();
                    // The IDs are sent as one JSON array string, e.g. IDs 7 and 9 give ["7","9"];
                    // this must be set before the next line serializes departSetRes for the
                    // signature.
                    departSetRes.setUserIdstr(new Gson().toJson(list));
                    mPresenter.updateDeptDirector(CommentUtil.getBodySign(new Gson().toJson(departSetRes), time), time, departSetRes, Contacts.vs);
                } else
                    ToastUtil.showMessage(SelectPartManageActivity.this, "请选择至少1人为主管");
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * MAIN delivery lets the TextView be updated directly, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFriendEvent(SelectFriendEvent selectFriendEvent) {
        System.out.println("friend");
        this.selectBeans = selectFriendEvent.getSelectBeans();
        // Shows the selection count, e.g. three members give a label with 3.
        tvSelect.setText("已选择" + this.selectBeans.size() + "人");
    }

    public ArrayList<SelectBean> getSelectBeans() {
        return selectBeans;
    }

    /**
     * Opts in to EventBus; setSelectFriendEvent only receives events while this activity is
     * registered.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Called by the presenter only when a result is delivered; it confirms the change and closes
     * the screen.
     */
    @Override
    public void updateDeptDirector(BaseBean<EmptyBean> baseBean) {
        ToastUtil.showMessage(this, "设置主管成功");
        finish();
    }
}
