/*
 * Hosts the person picker. It reads the company, the starting selection, a slot index and a type
 * from its intent, shows the selected count, and places the top-level ApprovalSelectPersonFragment
 * in its container. Fragments edit the list obtained through getSelectBeans and post
 * SelectFriendEvent, which refreshes the count here. Confirming posts ApprovalSelectPersonEvent
 * with the selection and index and closes; cancelling closes without posting.
 */
package com.obtaren.oa.approval.select;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.ApprovalSelectPersonEvent;
import com.obtaren.oa.event.SelectFriendEvent;
import com.obtaren.oa.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalSelectPresonActivity extends BaseActivity {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    private CompanyTypeRes companyTypeRes;
    private ArrayList<SelectBean> selectBeans = new ArrayList<>();
    /**
     * Sent back unchanged in the result event, and -1 when the intent carries none.
     */
    private int index = -1;
    /**
     * Selection mode passed down to every fragment level, where "0" means a single person.
     */
    private String type = "";
    @Override
    public void initView() {
        // Dark status-bar icons are available only from API 23, so older devices get a black bar
        // instead of a white one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        }else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();

        }
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        tvName.setText("选择人员");
        // Must be present, since its size is read on the next line, and this same list is handed
        // to the fragments.
        selectBeans = (ArrayList<SelectBean>) getIntent().getSerializableExtra("person");
        tvSelect.setText("已选择"+selectBeans.size()+"人");
        index = getIntent().getIntExtra("index",-1);
        type = getIntent().getStringExtra("type");
        ApprovalSelectPersonFragment organDetailFragment = new ApprovalSelectPersonFragment();
        Bundle bundle = new Bundle();
        // Root level: hotel and department come from the company, with a fixed first label and the
        // hotel name as the second.
        OrganDetailResBean organDetailResBean = new OrganDetailResBean();
        organDetailResBean.setHotelId(companyTypeRes.getHotelId());
        organDetailResBean.setDeptId(companyTypeRes.getDeptId());
        organDetailResBean.setName1("联系人");
        organDetailResBean.setName2(companyTypeRes.getHotelName());
        organDetailResBean.setType(type);
        bundle.putSerializable("deptid",organDetailResBean);
        organDetailFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after state is saved, but then it
        // is not restored with that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_group_main, organDetailFragment).commitAllowingStateLoss();

    }

    @Override
    public void initData() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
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
                // Single mode is checked again here because a starting list can already hold
                // several people, and the fragment's guard does not trim them.
                if (type.equals("0") && selectBeans.size() > 1){
                    ToastUtil.showMessage(ApprovalSelectPresonActivity.this,"只能选择一个");
                }else {
                    EventBus.getDefault().post(new ApprovalSelectPersonEvent(selectBeans, index));
                    finish();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_select_person;
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFriendEvent(SelectFriendEvent selectBeans) {
       // Takes the list carried by the event and refreshes the counter from its size.
       this.selectBeans = selectBeans.getSelectBeans();
       tvSelect.setText("已选择"+this.selectBeans.size()+"人");
    }

    public ArrayList<SelectBean> getSelectBeans() {
        return selectBeans;
    }
}
