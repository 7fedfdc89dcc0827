/*
 * Creates a sub-department under the department carried in the "deptid" intent extra. initView
 * reads that bean, shows its name and attaches a new presenter. The "完成" button checks the name,
 * fills a HotelDepy with the current user id, the parent's hotel and dept ids, a blank remark and
 * a status taken from the switch, signs the same values, and sends both through the presenter. A
 * successful response comes back through addHotelDepy, which shows a toast and closes the screen;
 * the error and loading callbacks do nothing.
 */
package com.obtaren.oa.work.manage;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.HotelDepy;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;

public class AddDepartmentActivity extends BaseMvpActivity<AddDepartmentPresenter> implements AddDepartmentContact.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btnSwitch)
    Switch btnSwitch;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;

    /**
     * Parent department for the new one; its hotel id and dept id become the child's hotelId and
     * parentDept.
     */
    private OrganDetailResBean organDetailResBean;
    /**
     * Mirrors the switch and is only changed by its listener, so an untouched switch sends status
     * "2".
     */
    private boolean isCheck=false;
    @Override
    public void initView() {
        // On Android M and later the status bar is white with dark icons; older versions get a
        // black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }else{
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The intent must carry an OrganDetailResBean under "deptid", because the next line reads
        // from it straight away.
        organDetailResBean= (OrganDetailResBean) getIntent().getSerializableExtra("deptid");
        tvDeptName.setText(organDetailResBean.getName2());
        // The click handler uses mPresenter, so this must run before the user can tap "完成".
        mPresenter = new AddDepartmentPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加子部门");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty name is rejected; a name of spaces passes and is sent as typed.
                if (TextUtils.isEmpty(edtName.getText().toString())){
                    ToastUtil.showMessage(AddDepartmentActivity.this,"请输入部门名称");
                    return;
                }
                String time = CommentUtil.getTime();
                HotelDepy hotelDepy=new HotelDepy();
                hotelDepy.setCrtUser(SharedUtil.getString(AddDepartmentActivity.this,"userid",""));
                hotelDepy.setDeptName(edtName.getText().toString());
                hotelDepy.setHotelId(organDetailResBean.getHotelId());
                hotelDepy.setParentDept(organDetailResBean.getDeptId());
                hotelDepy.setRemark(" ");
                // Checked maps to "1" and unchecked to "2"; the signature call below uses the same
                // mapping.
                hotelDepy.setStatus(isCheck==true?"1":"2");
                // These arguments repeat the values set on hotelDepy, including the single-space
                // remark, so the signature covers the same data that is sent.
                String upDataSign = getUpDataSign(time, SharedUtil.getString(AddDepartmentActivity.this, "userid", ""), edtName.getText().toString(),organDetailResBean.getHotelId(), organDetailResBean.getDeptId()," ",  isCheck==true?"1":"2");
                mPresenter.addHotelDepy(upDataSign,time,hotelDepy, Contacts.vs);
            }
        });
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck=isChecked;
            }
        });
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by the presenter on success; the screen closes without returning a result.
     */
    @Override
    public void addHotelDepy(BaseBean<EmptyBean> baseBean) {
        ToastUtil.showMessage(AddDepartmentActivity.this,"添加部门成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_department;
    }
    @Override
    public void updateHotelDepy(BaseBean<EmptyBean> baseBean) {

    }

    @Override
    public void deleteHotelDept(BaseBean<EmptyBean> baseBean) {

    }
    /**
     * Joins key and value pairs in the fixed order crtUser, deptName, hotelId, parentDept, remark,
     * status, passes the string through CommentUtil.getSign, then hashes
     * "t=<time>&<that>&YOUR_SIGN_SALT" with MD5. For example, uid "7", name "HR", hotelId "3",
     * parentDept "10", remark " " and status "2" give
     * "crtUser7deptNameHRhotelId3parentDept10remark status2" before signing.
     */
    private String getUpDataSign(String time, String uid, String name,String hotelId,String parentDept,String remark, String pos) {
        String newSign = "crtUser" +uid + "deptName" + name + "hotelId" +hotelId +"parentDept" +parentDept +"remark" +remark + "status" + pos;
        String trueSign = CommentUtil.getSign(newSign);
        return MD5Util.md5("t=" + time + "&" + trueSign + "&YOUR_SIGN_SALT");
    }
}
