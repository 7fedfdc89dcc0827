/*
 * Drives the work tab: the user's hotel list, a list of work entries, and a notice banner, loaded
 * through a chain of presenter requests. Whenever the fragment becomes visible or resumes, it
 * requests the user's hotel relations. selectHotelByRelation picks the entry whose type is "1" and
 * requests that hotel's user data. That callback builds the entry list and requests notices, whose
 * callback fills the text banner and image banner. Picking another hotel in the popup sends
 * updateHotelRelation, whose callback marks the chosen index as type "1" and restarts the chain
 * from the user-data request. The fields companyTypeRes, company, type and permission carry state
 * between these callbacks.
 */
package com.obtaren.oa.work;

import android.arch.lifecycle.Lifecycle;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.WorkIconRes;
import com.obtaren.oa.notice.NoticeActivity;
import com.obtaren.oa.notice.NoticeDetailActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.NetworkImageHolderView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class WorkFragment extends BaseMvpFragment<WorkPresenter> implements WorkContact.View {
    private static final String TAG = "WorkFragment";

    @BindView(R.id.ll_have_company)
    LinearLayout llHaveCompany;
    @BindView(R.id.ll_no_company)
    LinearLayout llNoCompany;

    @BindView(R.id.img_down)
    ImageView imgDown;//切换图片

    @BindView(R.id.ll_type)
    LinearLayout llHotel;//切换酒店,公司...

    @BindView(R.id.rl_hotel)
    RelativeLayout rlHotel;

    @BindView(R.id.work_name)
    TextView tvWorkName;

    @BindView(R.id.img_hotel)
    ImageView imgHotel;

    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerViewList;

    @BindView(R.id.ll_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.tv_banner)
    TextBannerView textBannerView;

    private LoadingDialog loadingDialog;

    /**
     * Hotel relations from the last selectHotelByRelation response; the entry with type "1" is
     * treated as current, and the switch popup is built from this list.
     */
    private ArrayList<CompanyTypeRes> companyTypeRes;
    private WorkAdapter workAdapter;
    /**
     * Index in companyTypeRes picked in the popup. It is set before updateHotelRelation is sent,
     * so that callback knows which entry to mark as type "1". Starts at 0.
     */
    private int type = 0;
    /**
     * Currently selected hotel. It stays null until a relation with type "1" arrives, and the
     * notice row click does nothing while it is null.
     */
    private CompanyTypeRes company;
    /**
     * Notices with a non-empty cover URL, shown as image banner pages; onResume only starts
     * turning when there are two or more.
     */
    private ArrayList<Notice> notices = new ArrayList<>();
    /**
     * Permission string from the user-data response, passed to NoticeActivity under "ischange"; it
     * is "0" until that response arrives.
     */
    private String permission = "0";
    private String executive;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work;
    }


    /**
     * fragment view visible
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Styles the status bar and reloads relations only when the page is visible and
        // mImmersionBar exists; otherwise nothing is requested here.
        if (getUserVisibleHint() && mImmersionBar != null) {
            // API 23 and above get a white bar with dark icons, since light status-bar mode needs
            // API 23; older releases keep a black bar.
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            // Each request is signed with the current time; see getSign for how the relation
            // request's sign is built.
            String t = CommentUtil.getTime();
            mPresenter.selectHotelByRelation(getSign(t), t, SharedUtil.getString(getActivity(), "userid", ""));

        }
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached here, so requests from setUserVisibleHint or onResume need
        // initView to have run first.
        mPresenter = new WorkPresenter();
        mPresenter.attachView(this);
        // Created once and reused; showLoading and hideLoading only act once it exists.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewList.setLayoutManager(linearLayoutManager);

        setClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            String t = CommentUtil.getTime();
            // The dialog is shown before the relation request, and the presenter hides it when
            // that response or its error arrives.
            loadingDialog.show();
            mPresenter.selectHotelByRelation(getSign(t), t, SharedUtil.getString(getActivity(), "userid", ""));
            // Restarted on every resume because onStop stops it.
            textBannerView.startViewAnimator();
        }

        // The image banner only auto-turns with two or more pages; onStart stops it, so it is
        // started again here.
        if (convenientBanner != null) {
            if (notices != null && notices.size() > 1) {
                convenientBanner.startTurning();
            }
        }
    }

    private void setClick() {
        // Opens the notice list with the current company and the permission flag; the click is
        // ignored until a company is selected.
        rlNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (company != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("company", company);
                    bundle.putString("ischange", permission);
                    UIUtil.toNextActivity(getActivity(), NoticeActivity.class, bundle);
                }
            }
        });

        llHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup only opens once at least one relation has loaded.
                if (companyTypeRes != null && companyTypeRes.size() > 0) {
                    showPopBottom();
                }

            }
        });

        imgHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> info) {
        companyTypeRes = info.getData();
        // Null or empty data switches to the no-company layout instead.
        if (companyTypeRes != null && companyTypeRes.size() > 0) {
            llNoCompany.setVisibility(View.GONE);
            llHaveCompany.setVisibility(View.VISIBLE);
            // Takes the first entry whose type is "1" as the current hotel, saves it, and requests
            // its user data. If no entry has type "1", company and the entry list keep their
            // previous values.
            for (int x = 0; x < companyTypeRes.size(); x++) {
                if (companyTypeRes.get(x).getType().equals("1")) {
                    tvWorkName.setText(companyTypeRes.get(x).getHotelName());
                    company = companyTypeRes.get(x);
                    SharedUtil.putObject(getActivity(), company);
                    String t = CommentUtil.getTime();
                    CompanyReq companyReq = new CompanyReq();
                    companyReq.setHotelId(company.getHotelId());
                    companyReq.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
                    // The user-data request is signed with CommentUtil.getGetSign over the same
                    // time value, not with getSign.
                    mPresenter.selectHotelUserById(CommentUtil.getGetSign(t), t, company.getHotelId(), SharedUtil.getString(getActivity(), "userid", ""));
                    break;
                }
            }
        } else {
            llNoCompany.setVisibility(View.VISIBLE);
            llHaveCompany.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateHotelRelation(BaseBean<EmptyBean> info) {
        // Runs after the server accepts the switch. The index in type becomes "1" and every other
        // entry "0", so the popup shows the check on the new hotel next time. For example, with
        // three relations and type 2, entries 0 and 1 become "0" and entry 2 becomes "1". The
        // chosen company is saved, its hotel id is stored under "login_hotelId", and its user data
        // is reloaded.
        for (int i = 0; i < companyTypeRes.size(); i++) {
            if (type == i) {
                companyTypeRes.get(i).setType("1");
                tvWorkName.setText(companyTypeRes.get(i).getHotelName());
                company = companyTypeRes.get(i);
                SharedUtil.putObject(getActivity(), company);
                SharedUtil.putString(getActivity(), "login_hotelId", company.getHotelId());
                String t = CommentUtil.getTime();
                CompanyReq companyReq = new CompanyReq();
                companyReq.setHotelId(company.getHotelId());
                companyReq.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
                mPresenter.selectHotelUserById(CommentUtil.getGetSign(t), t, company.getHotelId(), SharedUtil.getString(getActivity(), "userid", ""));

            } else {
                companyTypeRes.get(i).setType("0");
            }
        }
    }

    @Override
    public void selectHotelUserById(BaseBean<WorkIconRes> info) {
        // A new WorkAdapter is built for each response with the entry list, permission, executive,
        // current company and all relations, replacing the previous one.
        permission = info.getData().getPermission();
        executive = info.getData().getExecutive();
        workAdapter = new WorkAdapter(R.layout.item_work, info.getData().getMiVoList());
        workAdapter.setPermission(info.getData().getPermission());
        workAdapter.setExecutive(executive);
        workAdapter.setCompany(company);
        workAdapter.setCompanyArry(companyTypeRes);
        recyclerViewList.setAdapter(workAdapter);
        String t = CommentUtil.getTime();
        // Last request in the chain: it uses company, so company must already be set when this
        // response arrives.
        mPresenter.getNoticeList(CommentUtil.getGetSign(t), t, SharedUtil.getString(getActivity(), "userid", ""), company.getHotelId(), "");
    }

    @Override
    public void getNoticeList(BaseBean<ArrayList<Notice>> info) {
        if (textBannerView != null) {
            // Stops the text banner before its data is replaced; it is restarted once the new
            // titles are set.
            textBannerView.stopViewAnimator();
        }
        // Rebuilt on every response, so pages from a previously selected hotel do not remain.
        notices = new ArrayList<>();
        ArrayList<String> infos = new ArrayList<>();
        // Every notice title goes to the text banner, but only notices with a non-empty cover URL
        // become image pages. With no notices at all, the text banner shows the single "暂无公告"
        // line.
        if (info.getData().size() == 0) {
            infos.add("暂无公告");
        } else {
            for (int x = 0; x < info.getData().size(); x++) {
                infos.add(info.getData().get(x).getTitle());
                if (!TextUtils.isEmpty(info.getData().get(x).getCoverUrl())) {
                    notices.add(info.getData().get(x));
                }
            }
        }
        textBannerView.setDatas(infos);
        textBannerView.startViewAnimator();
        Log.w(TAG, "notices.size = " + notices.size());
        // When no notice has a cover, one empty Notice is added so the banner still has a page;
        // with a single page it does not turn.
        if (notices == null || notices.size() <= 0) {
            notices.add(new Notice());
        }
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public NetworkImageHolderView createHolder(View itemView) {
                        return new NetworkImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.banner_holder_view;
                    }
                }, notices)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Opens the detail screen only when the page's cover URL is non-null,
                        // passing the notice id under "hotel_id". This skips a placeholder Notice
                        // without a cover.
                        if (notices.get(position).getCoverUrl() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("hotel_id", notices.get(position).getId());
                            UIUtil.toNextActivity(getActivity(), NoticeDetailActivity.class, bundle);
                        }
                    }
                });
        convenientBanner.notifyDataSetChanged();
        // Turning runs only with two or more pages; a single page stays still.
        if (notices.size() > 1) {
            convenientBanner.startTurning();
        } else {
            convenientBanner.stopTurning();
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

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted here are disposed when the fragment reaches ON_DESTROY, so
        // presenter callbacks stop after that.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Sign for the relation request: the MD5 of "t=" plus the time, followed by "&" and a constant
     * suffix.
     */
    private String getSign(String time) {
        return MD5Util.md5("t=" + time + "&" + "YOUR_SIGN_SALT");
    }

    /**
     * 弹起popWindow
     */
    private void showPopBottom() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_type_layout, null, false);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Created focusable so the popup takes touch and back-key input.
        PopupWindow popWindow = new PopupWindow(inflate, width, height, true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        RecyclerView recyclerViewPop = inflate.findViewById(R.id.recyclerView_pop);
        recyclerViewPop.setLayoutManager(linearLayoutManager);
        WorkListAdapter workListAdapter = new WorkListAdapter(R.layout.item_work_company, companyTypeRes);
        // Picking an entry stores its index in type, shows the loading dialog, sends
        // updateHotelRelation with that hotel id and the user id, and closes the popup. The local
        // selection only changes in the updateHotelRelation callback.
        workListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String t = CommentUtil.getTime();
                type = position;
                CompanyReq companyReq = new CompanyReq();
                companyReq.setHotelId(workListAdapter.getData().get(position).getHotelId());
                companyReq.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
                loadingDialog.show();
                // Contacts.vs is passed as the version code argument.
                mPresenter.updateHotelRelation(getUpDataSign(t, workListAdapter.getData().get(position).getHotelId(), SharedUtil.getString(getActivity(), "userid", "")), t, companyReq, Contacts.vs);

                popWindow.dismiss();
            }
        });
        recyclerViewPop.setAdapter(workListAdapter);

        popWindow.setTouchable(true);

        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // A background drawable is set so touches outside the popup can dismiss it; color 0 makes
        // the background fully transparent.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));

        // Anchored below rlHotel, offset 40 pixels to the right.
        popWindow.showAsDropDown(rlHotel, 40, 0);
    }

    /**
     * 底部切换后获取sign
     *
     * @param t
     * @return
     */
    private String getUpDataSign(String t, String hotelId, String userId) {
        // Sign for the switch request: MD5 of "t=", the time, "&", CommentUtil.getSign over the
        // joined ids, then "&" and a constant suffix. For example, hotelId "5" and userId "9" pass
        // "hotelId5userId9" to CommentUtil.getSign, so both ids are bound into the sign.
        return MD5Util.md5("t=" + t + "&" + CommentUtil.getSign("hotelId" + hotelId + "userId" + userId) + "&" + "YOUR_SIGN_SALT");
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with onResume, which restarts the text banner.
        textBannerView.stopViewAnimator();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stops image banner turning; onResume restarts it only when there is more than one page.
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
    }
}
