/*
 * Collects a company name, industry and address on one screen and turns them into a CreateCompany
 * request signed with a timestamp. The request is handed to CreatePresenter. The presenter is
 * created and attached in initView, and the enter button's listener set up in setClick calls it.
 * The presenter later calls back into addHotelInfo with the server's reply and shows or hides the
 * loading dialog through showLoading and hideLoading. On success the screen closes itself and
 * opens AddPersonActivity with the returned company data.
 */
package com.obtaren.oa.maillist.create;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.preson.AddPersonActivity;

public class CreateActivity extends BaseMvpActivity<CreatePresenter> implements CreateContract.View {

    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.edt_hangye)
    EditText edtHangye;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.log_enter)
    LinearLayout llEnter;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Created in initView; showLoading and hideLoading check for null, so a call before then does
     * nothing.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_craete;
    }

    @Override
    public void initView() {
        // From API 23 the status bar can show dark icons, so it is made white with a dark font;
        // older versions get a black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter must exist and be attached before the enter button is clicked, because the
        // listener calls mPresenter directly.
        mPresenter = new CreatePresenter();
        mPresenter.attachView(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("创建企业");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order name, industry, address, and the first empty one
                // shows its own prompt and stops the submit. Text made only of spaces counts as
                // filled, because TextUtils.isEmpty checks only the length.
                if (TextUtils.isEmpty(edtCompanyName.getText().toString())) {
                    ToastUtil.showMessage(CreateActivity.this, "请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(edtHangye.getText().toString())) {
                    ToastUtil.showMessage(CreateActivity.this, "请输入公司行业");
                    return;
                }
                if (TextUtils.isEmpty(edtAddress.getText().toString())) {
                    ToastUtil.showMessage(CreateActivity.this, "请输入公司地址");
                    return;
                }
                // The same timestamp goes into the body signature and is also sent as the separate
                // t argument, so both must come from this one value.
                String s = CommentUtil.getTime();
                CreateCompany createCompany = new CreateCompany();
                createCompany.setAddress(edtAddress.getText().toString());
                createCompany.setIndustry(edtHangye.getText().toString());
                // The admin is the stored user id; with no stored id it is sent as an empty
                // string.
                createCompany.setAdminId(SharedUtil.getString(CreateActivity.this, "userid", ""));
                createCompany.setHotelName(edtCompanyName.getText().toString());
                createCompany.setStatus("1");
                // The location, cover and remark fields are set to empty strings rather than left
                // null, so Gson writes them into the JSON that gets signed.
                createCompany.setProvince("");
                createCompany.setPositiony("");
                createCompany.setPositionx("");
                createCompany.setCity("");
                createCompany.setCoverImage("");
                createCompany.setRemark("");
                // The signature is computed over the Gson JSON of createCompany as it stands at
                // this point, so any field change has to happen before this line.
                mPresenter.addHotelInfo(CommentUtil.getBodySign(new Gson().toJson(createCompany), s), s, createCompany, Contacts.vs);
            }
        });
    }

    @Override
    public void addHotelInfo(BaseBean<CreateRes> createRes) {
        try {
            ToastUtil.showMessage(this,"创建公司成功");
            finish();
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", createRes.getData());
            UIUtil.toNextActivity(this,AddPersonActivity.class,bundle);
        } catch (Exception e) {
            ToastUtil.showMessage(this, "数据异常请重试。");
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Builds an MD5 signature in three steps. Each field is written as its name followed by its
     * value, in alphabetical key order with no separators, and passed through CommentUtil.getSign.
     * That result is placed after "t=" and the timestamp, and a fixed suffix is appended before
     * hashing.
     */
    private String getSign(String s, String address, String adminId, String city, String coverImage, String hotelName, String positionx, String positiony, String province, String remark, String status) {
        return MD5Util.md5("t=" + s + "&" + CommentUtil.getSign("address" + address + "adminId" + adminId + "city" + city + "coverImage" + coverImage + "hotelName" +
                hotelName + "positionx" + positionx + "positiony" + positiony + "province" + province + "remark" + remark + "status" + status) + "&SIGN_SALT_PLACEHOLDER");
    }
}
