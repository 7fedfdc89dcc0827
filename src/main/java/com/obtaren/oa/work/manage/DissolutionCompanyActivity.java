/*
 * Asks the user to confirm, then deletes the company named by the "company" extra. The delete
 * request is signed with a timestamp and the company id. On success it closes the company screens
 * that led here, and then itself.
 */
package com.obtaren.oa.work.manage;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.IdRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.utils.AppManager;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.AlertDialogNew;

public class DissolutionCompanyActivity extends BaseMvpActivity<DissolutionCompanyPresenter> implements DissolutionCompanyContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_dissolution)
    LinearLayout llDissolution;
    /**
     * Passed in by CompanyMoreSettingActivity; its hotel id is both the delete target and part of
     * the signature.
     */
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dissolution_company;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
        // The presenter is created and attached here, before any click can trigger the delete.
        mPresenter = new DissolutionCompanyPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Must be present before the confirm button is pressed; otherwise getHotelId throws.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        tvTitle.setText("解散企业");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llDissolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete is not sent right away; it waits for confirmation.
                Clear();
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> bean) {

    }

    @Override
    public void updateHotelInfo(BaseBean<EmptyBean> bean) {

    }

    @Override
    public void deleteHotelInfo(BaseBean<EmptyBean> bean) {
        // After a successful delete, CompanyMoreSettingActivity, MyCompanyDetailActivity and
        // MyCompanyActivity are closed through AppManager so the user does not go back to a
        // removed company.
        ToastUtil.showMessage(this,"解散企业成功");
        AppManager.getInstance().finishActivity(CompanyMoreSettingActivity.class);
        AppManager.getInstance().finishActivity(MyCompanyDetailActivity.class);
        AppManager.getInstance().finishActivity(MyCompanyActivity.class);
        finish();
    }

    @Override
    public void selectHotelInfo(BaseBean<CreateCompany> bean) {

    }
    /**
     * Builds "t=" plus the time, "&", CommentUtil.getSign applied to "id" joined to the id, then a
     * fixed trailing segment, and passes that string to MD5Util.md5. For example, id "42" gives
     * the middle part getSign("id42"). The time given here must be the same one sent with the
     * request.
     */
    private String getDeleteSign(String time,String id) {
        StringBuilder sign = new StringBuilder();
        sign.append("t=")
                .append(time)
                .append("&")
                .append(CommentUtil.getSign("id" + id))
                .append("&SIGN_SALT_PLACEHOLDER");
        return MD5Util.md5(sign.toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Shows a two-button confirm dialog: cancel on the left and confirm on the right.
     */
    private void Clear() {
        final AlertDialogNew alertDialog = new AlertDialogNew(this)
                .setTitle("确定要解散企业？")
                .setButtons("取消", "确定");
        alertDialog.show();
        alertDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right button sends the delete; any other click does nothing in this
                // listener.
                if(v.getId()==R.id.btn_right){
                    String time = CommentUtil.getTime();
                    IdRes idRes=new IdRes();
                    // The body carries only the company id, the same id used in the signature.
                    idRes.setId(companyTypeRes.getHotelId());
                    mPresenter.deleteHotelInfo(getDeleteSign(time,companyTypeRes.getHotelId()),time,idRes, Contacts.vs);
                }

            }
        });
    }
}
