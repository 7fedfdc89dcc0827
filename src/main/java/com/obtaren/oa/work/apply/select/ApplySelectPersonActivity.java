/*
 * Hosts the person picker for an application. It reads a company, a role type and a slot index
 * from the launching intent, titles the screen by role, and mounts the root
 * ApplyselectPersonFragment for the company's department. Fragments deeper in the tree read type
 * and index back through getType and getIndex when they post the chosen person, so both must hold
 * the launch values before any pick.
 */
package com.obtaren.oa.work.apply.select;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.OrganDetailResBean;

public class ApplySelectPersonActivity extends BaseActivity {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_name)
    TextView tvName;
    private CompanyTypeRes companyTypeRes;
    /**
     * Role code read from the intent extra keyed "1": 0 approver, 1 copy recipient, 2 shift
     * handover person. Any other value leaves the title text unchanged.
     */
    private int type = 0;
    /**
     * Slot position being filled; it is passed unchanged into the posted selection event.
     */
    private int index = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_select_person;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The "company" extra is required, because its hotel and department ids seed the root
        // fragment below.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        type = getIntent().getIntExtra("1",0);
        index = getIntent().getIntExtra("index",0);

        if (type==0){
            tvName.setText("选择审批人");
        }else if (type==1){
            tvName.setText("选择抄送人");
        }else if (type==2){
            tvName.setText("选择交接班人");
        }
        ApplyselectPersonFragment enterpriseContactFragment = new ApplyselectPersonFragment();
        Bundle bundle = new Bundle();
        // Root header: Name1 is the fixed contacts label and Name2 is the hotel name. Child levels
        // shift these two along.
        OrganDetailResBean organDetailResBean =new OrganDetailResBean();
        organDetailResBean.setHotelId(companyTypeRes.getHotelId());
        organDetailResBean.setDeptId(companyTypeRes.getDeptId());
        organDetailResBean.setName1("联系人");
        organDetailResBean.setName2(companyTypeRes.getHotelName());
        bundle.putSerializable("deptid",organDetailResBean);
        enterpriseContactFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction commit without throwing even if the
        // activity state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ll_group_main,enterpriseContactFragment)
                .commitAllowingStateLoss();

    }

    @Override
    public void setClick() {

    }

    @Override
    public void initData() {
        // Cancel is wired here rather than in setClick, which is empty; it closes the picker
        // without posting anything.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplySelectPersonActivity.this.finish();
            }
        });

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
