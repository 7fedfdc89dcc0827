/*
 * Shows the stored user's nickname and avatar, and opens the settings, work and personal-data
 * screens from three rows. Each time the page becomes visible or resumes, it restyles the status
 * bar, signs the current time and asks MinePresenter for the record of the stored "userid". The
 * reply comes back through getUserInfo, which fills the header and saves the record. initView must
 * run first, since it creates the presenter that both refresh paths use.
 */
package com.obtaren.oa.mine;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.mine.preson.PersonDataActivity;
import com.obtaren.oa.mine.setting.SettingActivity;
import com.obtaren.oa.mine.work.WorkHomeActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {


    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;

    @BindView(R.id.rl_work_home)
    RelativeLayout rlWorkHome;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.img_head)
    RoundedImageView imgHead;

    @BindView(R.id.rl_person_data)
    RelativeLayout rlPersonData;

    /**
     * Refreshes when this fragment becomes the visible page; when the bar helper is null the
     * request is skipped along with the styling.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibileToUser) {
        super.setUserVisibleHint(isVisibileToUser);
        if (isVisibileToUser && mImmersionBar != null) {
            // From API 23 the bar is only reset to its defaults; below that it is set to black
            // with fitsSystemWindows, so the layout is padded below it.
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.reset().init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }

            // One time reading feeds both the sign and the time argument, so the two match for
            // this request; a missing "userid" sends an empty string.
            String time = CommentUtil.getTime();
            mPresenter.getUserInfo(getSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
        }
    }

    @Override
    protected void initView(View view) {
        // On first layout, the bar is styled white with dark icons, but only if this page is
        // already visible.
        if (getUserVisibleHint() && mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        }
        // The presenter is created and attached here, before any click or refresh can use it.
        mPresenter = new MinePresenter();
        mPresenter.attachView(this);
        click();

    }

    /**
     * Each row just opens its activity through UIUtil from the host activity.
     */
    private void click() {
        rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(getActivity(), SettingActivity.class);
            }
        });

        rlWorkHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(getActivity(), WorkHomeActivity.class);
            }
        });

        rlPersonData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(getActivity(), PersonDataActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }



    /**
     * Left empty: loading states and errors reported to this view leave the screen unchanged.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Sets the nickname, and loads the avatar through Glide only when its URL is non-empty,
     * showing users_s while loading and on failure. It then stores the record with SharedUtil. A
     * null bean changes nothing, and an empty avatar keeps whatever image was already shown.
     */
    @Override
    public void getUserInfo(BaseBean<UserAllRes> baseBean) {
        if (baseBean != null) {
            tvName.setText(baseBean.getData().getNickName());
            if (baseBean.getData().getAvatar() != null && !baseBean.getData().getAvatar().isEmpty()) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);
                Glide.with(getActivity()).load(CommonMethod.checkUrl(baseBean.getData().getAvatar())).apply(options).into(imgHead);
            }
            SharedUtil.putObject(getActivity(), baseBean.getData());
        }
    }

    /**
     * Requests subscribed through this converter are disposed when the fragment reaches
     * ON_DESTROY, so a late reply is not delivered to a destroyed view.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    // Request signature: MD5 over the timestamp and the shared signing secret
    private String getSign(String time) {
        return MD5Util.md5("t=" + time + "&SIGN_SECRET_PLACEHOLDER");
    }

    /**
     * Repeats the visible-page refresh on resume, so returning from one of the opened activities
     * reloads the name and avatar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.reset().init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
            String time = CommentUtil.getTime();
            mPresenter.getUserInfo(getSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
        }
    }
}
