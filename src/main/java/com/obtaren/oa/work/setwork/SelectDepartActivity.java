/*
 * Hosts a department picker. It reads the company, the already selected departments and a menu
 * entry from the launching intent, then places a SelectDepartFragment rooted at the company's
 * department. The fragment edits the shared selection list and posts SelectPartMentEvent, which
 * this activity receives to refresh the count label. Pressing enter turns the selected ids into a
 * JSON array, signs the request with a timestamp and sends it through the presenter's
 * updateMenuInfo. The success callback closes SetWorkUserActivity and this screen.
 */
package com.obtaren.oa.work.setwork;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.bean.MenuInfoVo;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectPartMentEvent;
import com.obtaren.oa.utils.AppManager;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectDepartActivity extends BaseMvpActivity<SetWorkPresneter> implements SetWorkContact.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    private CompanyTypeRes companyTypeRes;

    /**
     * Replaced by the intent extra in initView and later by each SelectPartMentEvent, and handed
     * to the fragment by reference through getSelectPartBeans.
     */
    private ArrayList<SelectBean> selectPartmentBeans = new ArrayList<>();

    @Override
    public void initView() {
        // Dark status bar text needs API 23, so newer versions get a white bar with dark text and
        // older ones a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();

        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();

        }
        mPresenter = new SetWorkPresneter();
        mPresenter.attachView(this);

        tvTitle.setText("选择部门");
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        // The key "selectBEan" is case sensitive and must match the caller's extra name exactly.
        selectPartmentBeans = (ArrayList<SelectBean>) getIntent().getSerializableExtra("selectBEan");
        menuInfoVo = (MenuInfoVo) getIntent().getSerializableExtra("icon");

        SelectDepartFragment fragment = new SelectDepartFragment();

        Bundle bundle = new Bundle();
        // This bean is the root of the drill-down: the first breadcrumb label is fixed and the
        // second is the hotel name. The fragment reads it back under the "deptid" key.
        OrganDetailResBean bean = new OrganDetailResBean();
        bean.setHotelId(companyTypeRes.getHotelId());
        bean.setDeptId(companyTypeRes.getDeptId());
        bean.setName1("管理控制台");
        bean.setName2(companyTypeRes.getHotelName());
        bundle.putSerializable("deptid", bean);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after state was saved, at the cost
        // of it not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_group_main, fragment).commitAllowingStateLoss();

    }


    @Override
    public void initData() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_depart;
    }

    @Override
    public void setClick() {
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty selection shows a toast instead of sending a request.
                if (selectPartmentBeans.size() > 0) {

                    ArrayList<String> ids = new ArrayList<>();
                    if (selectPartmentBeans.size() > 0) {
                        for (int i = 0; i < selectPartmentBeans.size(); i++) {


                            ids.add(selectPartmentBeans.get(i).getId());

                        }
                    }

                    String ts = CommentUtil.getTime();

                    IconVisbRes iconVisbRes = new IconVisbRes();
                    iconVisbRes.setHotelId(menuInfoVo.getHotelId());
                    iconVisbRes.setId(menuInfoVo.getId());
                    iconVisbRes.setVisilibeStatus("1");
                    // The id list is stored as a JSON string: ids 3 and 7 become ["3","7"]. The
                    // whole object is then serialized again for signing.
                    String idss = new Gson().toJson(ids);
                    iconVisbRes.setDeptIdArray(idss);
                    String josn = new Gson().toJson(iconVisbRes);
                    // getBodySign receives the serialized body and the same ts that is sent
                    // alongside it.
                    mPresenter.updateMenuInfo(CommentUtil.getBodySign(josn, ts), ts, iconVisbRes, Contacts.vs);
                } else {
                    ToastUtil.showMessage(SelectDepartActivity.this, "请至少选择一个部门");
                }


            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this activity into EventBus so setSelectPartmentEvent can receive events.
        return true;
    }


    /**
     * Runs on the main thread so the label can be set directly; a list of three departments puts 3
     * into the count text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectPartmentEvent(SelectPartMentEvent event) {
        System.out.println(".......22222222222222 ====" + event.getSelectPartBeans().size());
        selectPartmentBeans = event.getSelectPartBeans();
        tvSelect.setText("已选择" + selectPartmentBeans.size() + "个部门");
    }

    /**
     * Returns the live list, not a copy, so the fragment's additions and removals change this
     * activity's selection directly.
     */
    public ArrayList<SelectBean> getSelectPartBeans() {
        return selectPartmentBeans;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void selectDeptByMenuId(BaseBean<String[]> deptId) {

    }

    @Override
    public void selectUserIdByMenuId(BaseBean<String[]> userId) {

    }

    /**
     * Set from the "icon" extra; its hotel id and id identify the menu whose visibility is updated
     * on enter.
     */
    MenuInfoVo menuInfoVo;

    /**
     * On success, show a toast, close SetWorkUserActivity through AppManager and finish this
     * screen.
     */
    @Override
    public void updateMenuInfo(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(this, "修改成功");
        AppManager.getInstance().finishActivity(SetWorkUserActivity.class);
        finish();

    }

    @Override
    public void selectMenuInfo(BaseBean<ArrayList<MenuRes>> listBaseBean) {

    }
}
