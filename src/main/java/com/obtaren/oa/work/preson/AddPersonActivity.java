/*
 * Screen for adding a member to the company and department carried in the "type" extra. On start
 * it asks the presenter for the user's companies and, when one has the extra's hotel ID, shows and
 * keeps that company's name. The add button checks name and phone, builds a UserList with the
 * extra's hotel and department, signs its JSON and sends it; success clears both inputs. The
 * organization row forwards the same extra to AddOrgnizeActivity, and the invite row sends hotel,
 * department and the found name to InviteActivity.
 */
package com.obtaren.oa.work.preson;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.bean.UserList;
import com.obtaren.oa.maillist.invite.InviteActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.preson.addorignize.AddOrgnizeActivity;

import java.util.ArrayList;

/**
 * 添加成员：extra "type" 是 CreateRes（加入的公司和部门）。可按手机号直接添加，从我的组织里选人，
 * 或打开邀请页（二维码 / 微信链接）。
 */
public class AddPersonActivity extends BaseMvpActivity<AddPersonPresenter> implements AddPersonContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_orignize)
    RelativeLayout rlOrignize;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;

    /**
     * Set from the "type" extra in initView and read by the add, organization and invite handlers
     * and by the company match.
     */
    private CreateRes createRes;
    /**
     * 加入的公司名（页面上显示，也给邀请页），来自我所在公司里 hotelId 相同的那一家；没找到时为空。
     */
    private String hotelName;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_person;
    }

    @Override
    public void initView() {
        // Dark status-bar icons exist only from API 23, so older devices get a black bar instead
        // of a white one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The extra must have been put as a CreateRes or this cast throws.
        createRes = (CreateRes) getIntent().getSerializableExtra("type");
        loadingDialog = new LoadingDialog(this);
        // Attached before the lookup below, because AddPersonPresenter drops requests while no
        // view is attached.
        mPresenter = new AddPersonPresenter();
        mPresenter.attachView(this);
        // The sign is computed from the same time string that is sent with it, so both come from
        // one getTime call.
        String time = CommentUtil.getTime();
        // User ID comes from shared preferences key "userid", empty when none is stored.
        mPresenter.selectHotelByRelation(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""));
    }

    @Override
    public void initData() {
        tvTitle.setText("添加成员");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed for this check and for the request; the phone is checked and
                // sent untrimmed.
                if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                    ToastUtil.showMessage(AddPersonActivity.this, "请输入成员姓名");
                    return;
                }
                if (!CommonMethod.isTelPhoneNumber(edtPhone.getText().toString())) {
                    ToastUtil.showMessage(AddPersonActivity.this, getResources().getString(R.string.input_corret_phone_number));
                    return;
                }
                // The sign is computed from this object's Gson JSON, so every field has to be set
                // before that call.
                UserList userList = new UserList();
                userList.setHotelId(createRes.getHotelId());
                userList.setDeptId(createRes.getDeptId());
                userList.setName(edtName.getText().toString().trim());
                userList.setPhone(edtPhone.getText().toString());
                String time = CommentUtil.getTime();
                // Contacts.vs goes in as the version argument of the add request.
                mPresenter.addHotelUserByPhone(CommentUtil.getBodySign(new Gson().toJson(userList), time), time, userList, Contacts.vs);
            }
        });
        rlOrignize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从我的组织添加
                Bundle bundle = new Bundle();
                // Passes the CreateRes on unchanged under the same "type" key this screen reads.
                bundle.putSerializable("type", createRes);
                UIUtil.toNextActivity(AddPersonActivity.this, AddOrgnizeActivity.class, bundle);
            }
        });
        rlInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邀请加入：邀请页读 "hotel_id" 下的公司，链接带上这里的部门
                CompanyTypeRes company = new CompanyTypeRes();
                company.setHotelId(createRes.getHotelId());
                company.setDeptId(createRes.getDeptId());
                // hotelName stays null until the company lookup has matched, so a tap before that
                // sends no name.
                company.setHotelName(hotelName);
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", company);
                UIUtil.toNextActivity(AddPersonActivity.this, InviteActivity.class, bundle);
            }
        });
    }

    @Override
    public void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> companyTypeRes) {
        // No data means no match: the company row keeps its layout text and hotelName stays null.
        if (companyTypeRes.getData() == null) {
            return;
        }
        for (CompanyTypeRes company : companyTypeRes.getData()) {
            // TextUtils.equals treats two nulls as equal, and the first company with the same
            // hotel ID wins because of the break.
            if (TextUtils.equals(company.getHotelId(), createRes.getHotelId())) {
                hotelName = company.getHotelName();
                tvCompanyName.setText("加入：" + hotelName);
                break;
            }
        }
    }

    /**
     * Reached only from the presenter's success path, after hideLoading; both inputs are cleared
     * so the next member can be typed.
     */
    @Override
    public void addHotelUserByPhone(BaseBean<EmptyBean> bean) {
        ToastUtil.showMessage(this, "添加成功");
        edtName.setText("");
        edtPhone.setText("");
    }

    @Override
    public void showLoading() {
        // Guarded because the dialog is created in initView; before that, the call does nothing.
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

    @Override
    public void onError(Throwable e) {

    }
}
