/*
 * Lets the user rename or delete one department received in the launching intent. The rename
 * button builds a HotelDepy, signs its fields and sends an update. The delete label asks for
 * confirmation in a dialog, then signs the department id and sends a delete. Both requests go
 * through AddDepartmentPresenter, and each success callback shows a toast and closes the screen.
 * The manager row opens the manager picker with the same department bean.
 */
package com.obtaren.oa.work.manage.department;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.HotelDepy;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.work.manage.AddDepartmentContact;
import com.obtaren.oa.work.manage.AddDepartmentPresenter;

import java.util.ArrayList;

public class DeleteDepartmentActivity extends BaseMvpActivity<AddDepartmentPresenter> implements AddDepartmentContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_manage_name)
    TextView tvManageName;
    @BindView(R.id.rl_add_manage)
    RelativeLayout rlAddManage;
    @BindView(R.id.edt_name)
    EditText edtName;
    /**
     * Set from the intent in initView; every request and the manager picker read their ids from
     * it.
     */
    private OrganDetailResBean organDetailResBean;
    private ArrayList<SelectBean> selectBeans = new ArrayList<>();

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_department;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The intent must carry an OrganDetailResBean under the key deptid; if it does not, the
        // next line fails with a NullPointerException.
        organDetailResBean = (OrganDetailResBean) getIntent().getSerializableExtra("deptid");
        // getName2 fills the editable name field, and getName1 fills the read-only label.
        edtName.setText(organDetailResBean.getName2());
        tvDeptName.setText(organDetailResBean.getName1());
        // The presenter is attached here, before any click can send a request, so that callbacks
        // find this view.
        mPresenter = new AddDepartmentPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("部门设置");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
    }

    @Override
    public void setClick() {
        rlAddManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("deptid", organDetailResBean);
                UIUtil.toNextActivity(DeleteDepartmentActivity.this, SelectPartManageActivity.class, bundle);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's listener acts only on the btn_right id, the delete button; any
                // other click sends nothing.
                AlertDialogNew dialogNew = new AlertDialogNew(DeleteDepartmentActivity.this).setTitle("确定删除部门？").setButtons("取消", "删除");
                dialogNew.show();
                dialogNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btn_right:
                                // One timestamp goes into both the signature and the request, so
                                // the server can rebuild the same signed text.
                                String time = CommentUtil.getTime();
                                String dDept = deleteSign(time,organDetailResBean.getDeptId());
                                CompanyReq companyReq = new CompanyReq();
                                companyReq.setId(organDetailResBean.getDeptId());
                                mPresenter.deleteHotelDept(dDept, time, companyReq, Contacts.vs);
                                break;
                        }
                    }
                });
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteDepartmentActivity.this.finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects zero-length text, so a name made only of spaces
                // passes this check.
                if (TextUtils.isEmpty(edtName.getText().toString())){
                    ToastUtil.showMessage(DeleteDepartmentActivity.this,"请输入部门名称");
                    return;
                }
                String s = CommentUtil.getTime();
                HotelDepy hotelDepy = new HotelDepy();
                // The single-space placeholders set here must match the ones passed to
                // getUpDataSign below, or the signature covers different values from those sent.
                hotelDepy.setCrtUser(" ");
                hotelDepy.setDeptName(edtName.getText().toString());
                hotelDepy.setHotelId(organDetailResBean.getHotelId());
                // The edited department's own id goes into parentDept, and the same id is signed
                // under that key.
                hotelDepy.setParentDept(organDetailResBean.getDeptId());
                hotelDepy.setRemark(" ");
                hotelDepy.setStatus(" ");
                mPresenter.updateHotelDepy(getUpDataSign(s," ", edtName.getText().toString(), organDetailResBean.getHotelId(), organDetailResBean.getDeptId(), " ", " "),s,hotelDepy,Contacts.vs);
            }
        });
    }

    @Override
    public void addHotelDepy(BaseBean<EmptyBean> baseBean) {

    }

    /**
     * Called by the presenter with the update response; it shows a toast and closes without
     * reading baseBean.
     */
    @Override
    public void updateHotelDepy(BaseBean<EmptyBean> baseBean) {
        ToastUtil.showMessage(this,"部门信息更新成功");
        finish();
    }

    @Override
    public void deleteHotelDept(BaseBean<EmptyBean> baseBean) {
        ToastUtil.showMessage(this,"部门删除成功");
        finish();
    }

    /**
     * Joins the six fields as name-value pairs in a fixed order, passes them through
     * CommentUtil.getSign, wraps the result as t=time& plus the fixed suffix, then takes the MD5.
     * For example, crtUser " ", deptName Sales, hotelId H1, parentDept D7, remark " " and status "
     * " give the inner text "crtUser deptNameSaleshotelIdH1parentDeptD7remark status ".
     */
    private String getUpDataSign(String curTime, String crtUser, String deptName, String hotelId, String parentDept, String remark, String status) {
        return MD5Util.md5("t=" + curTime + "&" + CommentUtil.getSign("crtUser" + crtUser + "deptName" + deptName + "hotelId" + hotelId + "parentDept" + parentDept + "remark" + remark + "status" + status) + "&SIGN_SALT_PLACEHOLDER");
    }

    /**
     * Signs a delete the same way but with only the id pair: id D7 gives the MD5 of t=time&, then
     * getSign("idD7"), then the fixed suffix.
     */
    private String deleteSign(String curTime, String id) {
        return MD5Util.md5("t=" + curTime + "&" + CommentUtil.getSign("id" + id) + "&SIGN_SALT_PLACEHOLDER");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
