/*
 * Lets the user pick contacts and departments of the company passed in the intent, and reports the
 * picks to other screens. initView builds a root node from the "company" extra and shows
 * SelectPartmentFragment in ll_group_main. Because the activity subscribes on EventBus, each
 * SelectFriendEvent or SelectPartMentEvent replaces the held list and refreshes the count label.
 * Confirming turns both lists into bracketed id strings, posts a SelectStrEvent and closes; back
 * and close just finish without posting anything.
 */
package com.obtaren.oa.selectperson;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectFriendEvent;
import com.obtaren.oa.event.SelectPartMentEvent;
import com.obtaren.oa.event.SelectStrEvent;
import com.obtaren.oa.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择人员或者部门
public class SelectPartmentActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private ArrayList<SelectBean> selectBeans = new ArrayList<>(); // 存放选择的人员
    private ArrayList<SelectBean> selectPartmentBeans = new ArrayList<>();//存放选择的部门信息
    private  CompanyTypeRes companyTypeRes;
    @Override
    public void initView() {
        // On API 23 and above the status bar is white with dark text; below that a black bar is
        // used instead, since dark status bar text needs API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvRight.setVisibility(View.VISIBLE);//显示右面 的关闭按钮
        tvRight.setText("关闭");
        tvTitle.setText("选择联系人");
        // The "company" extra is read here and must be present, because its hotel id, department
        // id and hotel name seed the fragment's root node below.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");//公司对象

        SelectPartmentFragment selectPartmentFragment = new SelectPartmentFragment();
        Bundle bundle = new Bundle();
        OrganDetailResBean organDetailResBean = new OrganDetailResBean();
        organDetailResBean.setHotelId(companyTypeRes.getHotelId());
        organDetailResBean.setDeptId(companyTypeRes.getDeptId());
        organDetailResBean.setName1("联系人");
        organDetailResBean.setName2(companyTypeRes.getHotelName());
        // The root node goes into the fragment arguments under the key "deptid", so whatever reads
        // it must use the same key.
        bundle.putSerializable("deptid", organDetailResBean);
        selectPartmentFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the fragment be shown even after state was saved, at the
        // cost of that transaction not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_group_main, selectPartmentFragment).commitAllowingStateLoss();
    }

    @Override
    public void initData() {

        // Both back and close finish without posting an event, so listeners get no selection when
        // the user leaves this way.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setClick() {
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one person or department is required; otherwise a toast is shown and
                // the screen stays open.
                if (selectBeans.size() > 0 || selectPartmentBeans.size() > 0) {
                    ArrayList selectUserIdS = new ArrayList<>();//多选的用户id列表
                    ArrayList selectDeptIds = new ArrayList<>(); //选择的部门id
                    if (selectBeans.size() > 0) {//收集选择的人员id
                        for (int i = 0; i < selectBeans.size(); i++) {
                            selectUserIdS.add(selectBeans.get(i).getId());
                        }
                    }
                    if (selectPartmentBeans.size() > 0) {//收集选择的部门id
                        for (int i = 0; i < selectPartmentBeans.size(); i++) {
                            selectDeptIds.add(selectPartmentBeans.get(i).getId());
                        }
                    }
                    // Arrays.toString gives a bracketed, comma-separated string, so users 3 and 7
                    // with no departments post "[3, 7]" and "[]".
                    EventBus.getDefault().post(new SelectStrEvent(Arrays.toString(selectUserIdS.toArray()), Arrays.toString(selectDeptIds.toArray())));
                    finish();
                } else {
                    ToastUtil.showMessage(SelectPartmentActivity.this, "请至少选择一个部门或者联系人");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_partment;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this activity into EventBus registration, which the two @Subscribe
        // handlers below depend on.
        return true;
    }

    /**
     * The event's list replaces the field instead of being merged, so each event must carry the
     * full current selection; 2 people and 1 department show "已选择2人和1个部门".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFriendEvent(SelectFriendEvent selectFriendEvent) {
        System.out.println(".......111111111111 =="+selectFriendEvent.getSelectBeans().size());
        this.selectBeans = selectFriendEvent.getSelectBeans();
        tvSelect.setText("已选择" + selectBeans.size() + "人和" + selectPartmentBeans.size() + "个部门");
    }
    /**
     * Same replace-then-relabel rule as for people, so the label always shows both counts
     * together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//传递过来部门对象，进行集合。
    public void setSelectPartmentEvent(SelectPartMentEvent selectPartmentEvent) {
        System.out.println(".......22222222222222 ===="+selectPartmentEvent.getSelectPartBeans().size());
        this.selectPartmentBeans = selectPartmentEvent.getSelectPartBeans();
        tvSelect.setText("已选择" + selectBeans.size() + "人和" + selectPartmentBeans.size() + "个部门");
    }

    /**
     * Both getters return the live lists, not copies, so a caller changing them changes what
     * confirm posts.
     */
    public ArrayList<SelectBean> getSelectBeans() {
        return selectBeans;
    }

    public ArrayList<SelectBean> getSelectPartBeans() {
        return selectPartmentBeans;
    }
}
