/*
 * Hosts a department picker for one company. initView reads the company and the already selected
 * departments from the launching Intent, builds the root request bean and places a
 * SelectDepartPersonFragment in the container. The fragment works on the list returned by
 * getSelectPartBeans and posts SelectPartMentEvent on each toggle, which setSelectPartmentEvent
 * uses to replace the list and refresh the count label. Pressing the enter view posts
 * SelectDepartPersonEvent with the current list and closes the screen, so the caller gets the
 * result through EventBus rather than an activity result.
 */
package com.obtaren.oa.work.preson.depart;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectDepartPersonEvent;
import com.obtaren.oa.event.SelectPartMentEvent;
import com.obtaren.oa.work.setwork.SetWorkContact;
import com.obtaren.oa.work.setwork.SetWorkPresneter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectDepartPersonActivity extends BaseMvpActivity<SetWorkPresneter> implements SetWorkContact.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private CompanyRes companyTypeRes;
    /**
     * Selected departments shared with the fragment, which gets this same object through
     * getSelectPartBeans, so its add and remove calls change it in place.
     */
    private ArrayList<SelectBean> selectPartmentBeans = new ArrayList<>();
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_enter)
    TextView tvEnter;

    @Override
    public void initView() {
        // Dark status bar text is only honoured from API 23, so older devices get a black bar
        // instead of a white one with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.
                    statusBarColor(R.color.black).
                    fitsSystemWindows(true).
                    init();
        }
        mPresenter = new SetWorkPresneter();
        mPresenter.attachView(this);

        tvTitle.setText("选择部门");
        // Both extras must be present, because companyTypeRes is dereferenced just below and the
        // fragment later calls size() on the list, while a missing key yields null here.
        companyTypeRes = (CompanyRes) getIntent().getSerializableExtra("company");
        selectPartmentBeans = (ArrayList<SelectBean>) getIntent().getSerializableExtra("selectBEan");

        SelectDepartPersonFragment selectCompanyFragment;
        selectCompanyFragment = new SelectDepartPersonFragment();

        Bundle bundle = new Bundle();
        // The root level starts at the company's own department id, with the company name as the
        // second header line.
        OrganDetailResBean organDetailResBean = new OrganDetailResBean();
        organDetailResBean.setHotelId(companyTypeRes.getHotelId());
        organDetailResBean.setDeptId(companyTypeRes.getDeptId());
        organDetailResBean.setName1("部门选择");
        organDetailResBean.setName2(companyTypeRes.getHotelName());
        bundle.putSerializable("deptid", organDetailResBean);
        selectCompanyFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost of that change not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_group_main, selectCompanyFragment).commitAllowingStateLoss();


    }

    @Override
    public void initData() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void selectMenuInfo(BaseBean<ArrayList<MenuRes>> res) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true so this activity takes part in EventBus, which setSelectPartmentEvent
        // depends on to receive anything.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectPartmentEvent(SelectPartMentEvent event) {
        // Runs on the main thread after each toggle in the fragment; with two departments ticked
        // the label reads 已选择2个部门.
        selectPartmentBeans = event.getSelectPartBeans();
        tvSelect.setText("已选择"+selectPartmentBeans.size()+"个部门");
    }

    public ArrayList<SelectBean> getSelectPartBeans() {
        return selectPartmentBeans;
    }

    @Override
    public void selectUserIdByMenuId(BaseBean<String[]> res) {

    }

    @Override
    public void selectDeptByMenuId(BaseBean<String[]> res) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_depart;
    }

    @Override
    public void updateMenuInfo(BaseBean<EmptyBean> stringBaseBean) {

    }

    @Override
    public void setClick() {
       tvEnter.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The current list, which may be empty, is this screen's only result, and no
               // activity result is set.
               EventBus.getDefault().post(new SelectDepartPersonEvent(selectPartmentBeans));
               finish();
           }
       });
    }
}
