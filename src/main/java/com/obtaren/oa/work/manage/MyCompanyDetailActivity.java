/*
 * Shows one company picked from the list and routes to its sub-screens. initView reads the
 * CompanyTypeRes from the "company" extra, shows its name and attaches a
 * DissolutionCompanyPresenter. Each onResume then requests the company record by hotel id, and
 * selectHotelInfo loads that record's cover image into the logo view. The rows open the
 * add-person, jurisdiction and more-settings screens, each given data from the same
 * companyTypeRes.
 */
package com.obtaren.oa.work.manage;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.jurisdiction.JurisdictionActivity;
import com.obtaren.oa.work.preson.AddPersonActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyCompanyDetailActivity extends BaseMvpActivity<DissolutionCompanyPresenter> implements DissolutionCompanyContact.View{

    private static final String TAG ="MyCompanyDetailActivity" ;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.img_logo)
    RoundedImageView imgLogo;
    /**
     * Set once in initView from the Intent; the click handlers and onResume read it, so it has to
     * be set before they run.
     */
    private CompanyTypeRes companyTypeRes;
    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateRes createRes = new CreateRes();
                // AddPersonActivity gets a new CreateRes holding only the dept and hotel ids,
                // under the key "type" rather than "company".
                createRes.setDeptId(companyTypeRes.getDeptId());
                createRes.setHotelId(companyTypeRes.getHotelId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("type",createRes);
                UIUtil.toNextActivity(MyCompanyDetailActivity.this,AddPersonActivity.class,bundle);
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The jurisdiction screen gets the whole CompanyTypeRes under "company", the same
                // object this screen received.
                bundle.putSerializable("company",companyTypeRes);
                Log.w(TAG, "companyTypeRes.getHotelId() = " + companyTypeRes.getHotelId());
                Log.w(TAG, "companyTypeRes.getHotelId() = " + companyTypeRes.getHotelName());
                UIUtil.toNextActivity(MyCompanyDetailActivity.this, JurisdictionActivity.class,bundle);
            }
        });

        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The more-settings screen also gets the full CompanyTypeRes under "company".
                bundle.putSerializable("company",companyTypeRes);
                UIUtil.toNextActivity(MyCompanyDetailActivity.this,CompanyMoreSettingActivity.class,bundle);
            }
        });

        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        tvTitle.setText("企业信息");
        tvCompany.setText(companyTypeRes.getHotelName());

        mPresenter = new DissolutionCompanyPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_company_detail;
    }

    /**
     * The loading and error callbacks are empty, so the refresh in onResume shows no loading
     * state.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void deleteHotelInfo(BaseBean<EmptyBean> emptyBeanBaseBean) {

    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> imageUploadResBaseBean) {

    }

    @Override
    public void updateHotelInfo(BaseBean<EmptyBean> emptyBeanBaseBean) {

    }

    @Override
    public void selectHotelInfo(BaseBean<CreateCompany> createCompanyBaseBean) {
        // logo_normal is the placeholder while the image loads and the fallback when the load
        // fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.logo_normal)
                .placeholder(R.drawable.logo_normal);
        // The cover URL goes through CommonMethod.checkUrl before Glide loads it into imgLogo.
        Glide.with(this).load(CommonMethod.checkUrl( createCompanyBaseBean.getData().getCoverImage())).apply(options)
                .into(imgLogo);

    }


    @Override
    protected void onResume() {
        // Runs each time the screen returns to the front, so the company record and logo are
        // fetched again every time. It relies on initView having already set mPresenter and
        // companyTypeRes.
        super.onResume();
        String time = CommentUtil.getTime();
        // The sign is derived from the same time value sent with it, and the lookup key is the
        // hotel id.
        mPresenter.selectHotelInfo(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId());
    }
}
