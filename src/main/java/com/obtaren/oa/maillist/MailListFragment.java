/*
 * Runs the contacts tab: a list of top related users, the user's main company card and the user's
 * avatar, which opens a right-side popup menu. Each time the tab becomes visible or resumes, it
 * sends three signed requests through MailListPresenter. The presenter hands the replies back to
 * getTopRelationUser, selectHotelByRelation and getUserInfo. These fill the RecyclerView and the
 * company card and set the shared fields company and userAllRes. Click handlers then read those
 * two fields. initView creates and attaches the presenter that the request calls use.
 */
package com.obtaren.oa.maillist;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.bean.Lists;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.login.LogingActivity;
import com.obtaren.oa.maillist.contract.ContractActivity;
import com.obtaren.oa.maillist.contract.GroupListActivity;
import com.obtaren.oa.maillist.create.CreateActivity;
import com.obtaren.oa.message.addfriend.AddFriendActivity;
import com.obtaren.oa.mine.preson.PersonDataActivity;
import com.obtaren.oa.mine.setting.SettingActivity;
import com.obtaren.oa.mine.work.WorkHomeActivity;
import com.obtaren.oa.search.SearchDeatilActivity;
import com.obtaren.oa.uikit.component.CircleImageView;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.MyPopWindow;
import com.obtaren.oa.work.preson.AddPersonActivity;
import com.obtaren.oa.work.zzjg.OrganizationalStructureActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.TIMConversationType;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class MailListFragment extends BaseMvpFragment<MailListPresenter> implements MailListContact.View {


    /**
     * Rebuilt from scratch on every getTopRelationUser reply; the item click handler reads rows
     * back from this adapter's data, so positions always match the list on screen.
     */
    UserContractAdapter userContractAdapter;


    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.rl_wdhy)
    RelativeLayout rlMyFriend;

    @BindView(R.id.ll_home)
    LinearLayout llHome;


    @BindView(R.id.rl_wdqz)
    RelativeLayout rlMyQz;

    @BindView(R.id.img_add_friend)
    CircleImageView imgAddFriend;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_cjzz)
    RelativeLayout rlCreate;


    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.rl_zjjg)
    RelativeLayout rlZjjg;

    /**
     * Replaced wholesale by each selectHotelByRelation reply rather than merged, so it always
     * mirrors the latest server list.
     */
    private ArrayList<CompanyTypeRes> companyTypeRes=new ArrayList<CompanyTypeRes>();


    /**
     * Starts as an empty CompanyTypeRes, so the invite and organization clicks have a non-null
     * object before any reply arrives. It is overwritten only when a reply contains an entry of
     * type "1"; otherwise the previous value stays.
     */
    private CompanyTypeRes company = new CompanyTypeRes();

    /**
     * Null until getUserInfo receives non-null data. The avatar click treats null as lost login
     * state.
     */
    private UserAllRes userAllRes;

    /**
     * Shows the chosen company's cover image, loaded in selectHotelByRelation.
     */
    @BindView(R.id.img_work_head)
    RoundedImageView roundedImageView;

    @BindView(R.id.tv_all_group)
    TextView tvGroup;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mail_list;
    }


    /**
     * Used when the fragment sits in a pager-style host that toggles visibility. Styling and the
     * three refresh requests both sit inside the mImmersionBar null check, so nothing is fetched
     * while it is null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mImmersionBar != null) {
                // Dark status-bar icons need API 23 (M), so only M and above get a white bar with
                // dark font; older devices get a black bar that keeps the light icons readable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
                } else {
                    mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
                }
                // One timestamp feeds both the signature and the time parameter, so all three
                // requests carry a sign that matches the time they send.
                String time = CommentUtil.getTime();
                // The user id comes from shared preferences under "userid" and falls back to an
                // empty string when none is stored.
                mPresenter.getTopRelationUser(getSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
                mPresenter.selectHotelByRelation(getSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
                mPresenter.getUserInfo(getSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View v) {
        // Applies the same status-bar styling as setUserVisibleHint, but sends no requests here;
        // loading waits for onResume or a visibility change.
        if (getUserVisibleHint()) {
            if (mImmersionBar != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
                } else {
                    mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
                }

            }
        }
        setClick();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Attaching this fragment lets the presenter's isViewAttached checks pass and gives it the
        // bindAutoDispose scope.
        mPresenter = new MailListPresenter();
        mPresenter.attachView(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors setUserVisibleHint, so returning from a pushed activity (chat, settings, search)
        // refreshes the contacts, company and profile data, but only while this tab is the visible
        // one.
        if (getUserVisibleHint()) {
            if (mImmersionBar != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
                } else {
                    mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
                }
                String time = CommentUtil.getTime();
                mPresenter.getTopRelationUser(getSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
                mPresenter.selectHotelByRelation(getSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
                mPresenter.getUserInfo(getSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
            }
        }

    }

    /**
     * Wires every fixed entry on the page. The invite and organization entries forward the current
     * company, so what they open depends on the last selectHotelByRelation reply.
     */
    private void setClick() {
        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邀请同事
                if (company!=null) {
                    // Passes only the company's dept id and hotel id, wrapped in a CreateRes under
                    // the key "type", to the add-person screen.
                    CreateRes createRes=new CreateRes();
                    createRes.setDeptId(company.getDeptId());
                    createRes.setHotelId(company.getHotelId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", createRes);
                    UIUtil.toNextActivity(getActivity(), AddPersonActivity.class, bundle);
                }

            }
        });
        rlCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(getActivity(), CreateActivity.class);

            }
        });

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索
                Bundle bundle = new Bundle();
                // The search screen receives type 1 under the key "type".
                bundle.putInt("type", 1);
                UIUtil.toNextActivity(getActivity(), SearchDeatilActivity.class, bundle);
            }
        });

        imgAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userAllRes is null when getUserInfo has not delivered data. In that case stored
                // preferences are cleared and the login screen opens with a message instead of the
                // menu.
                if (userAllRes!=null) {
                    showPopwindow();

                }else{
                    SharedUtil.clean_sp(getActivity());
                    UIUtil.toNextActivity(getActivity(), LogingActivity.class);
                    ToastUtil.showMessage(getActivity(), "登录信息丢失，请重新登录。");
                }
            }
        });

        rlMyFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的好友
                UIUtil.toNextActivity(getActivity(), ContractActivity.class);
            }
        });

        rlMyQz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的群组
                UIUtil.toNextActivity(getActivity(),GroupListActivity.class);
            }
        });


        rlZjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //组织架构
                if (company!=null) {
                    Bundle bundle = new Bundle();
                    // Passes the whole selected CompanyTypeRes under the key "hotel_id".
                    bundle.putSerializable("hotel_id", company);
                    UIUtil.toNextActivity(getActivity(), OrganizationalStructureActivity.class, bundle);
                }
            }
        });



        tvGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Builds a fresh adapter from data.list and installs it. Any exception, such as a null data
     * field, is caught and only shows the retry toast, leaving the previous adapter in place.
     */
    @Override
    public void getTopRelationUser(BaseBean<Lists> topRelationUser) {
        try {
            userContractAdapter = new UserContractAdapter(R.layout.item_user_contract, topRelationUser.getData().getList());
            userContractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ChatInfo chatInfo = new ChatInfo();
                    // Tapping a row opens a one-to-one chat keyed by that user's id.
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(userContractAdapter.getData().get(position).getId());
                    // The chat title falls back to the phone number when the name is empty or
                    // null; for example, a row with name "" is titled with its phone.
                    chatInfo.setChatName(TextUtils.isEmpty(userContractAdapter.getData().get(position).getName()) ? userContractAdapter.getData().get(position).getPhone() : userContractAdapter.getData().get(position).getName());
                    Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    // The activity is started from the application context, which Android only
                    // allows with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                }
            });
            recyclerView.setAdapter(userContractAdapter);
        }catch (Exception e){
            ToastUtil.showMessage(getActivity(),"数据异常请重试。");
        }
    }

    /**
     * Stores the reply, shows the company section only for a non-empty list, then picks the first
     * entry whose type is "1". For a list [type "2", type "1" A, type "1" B], A is shown and
     * stored in company, and the break skips B.
     */
    @Override
    public void selectHotelByRelation(BaseBean<ArrayList<CompanyTypeRes>> mCompanyTypeRes) {
        try {
            companyTypeRes=mCompanyTypeRes.getData();
            if (companyTypeRes!=null&&companyTypeRes.size()>0){
                llCompany.setVisibility(View.VISIBLE);
            }else{
                llCompany.setVisibility(View.GONE);
            }
            // When the data is null, the section is hidden first, then this size() call throws and
            // the catch shows the retry toast.
            for (int i = 0; i < companyTypeRes.size(); i++) {
                // A null type on any entry checked before the match throws here and also ends in
                // the catch.
                if (companyTypeRes.get(i).getType().equals("1")) {
                    tvWorkName.setText(companyTypeRes.get(i).getHotelName());
                    // A null cover leaves whatever image the view already shows; a failed load
                    // shows the hotel placeholder.
                    if (companyTypeRes.get(i).getCoverImage() != null) {
                        RequestOptions options = new RequestOptions().error(R.drawable.img_hotel_bg).placeholder(R.drawable.img_hotel_bg);
                        Glide.with(getActivity()).load(CommonMethod.checkUrl(companyTypeRes.get(i).getCoverImage())).apply(options).into(roundedImageView);
                    }
                    company=companyTypeRes.get(i);
                    break;
                }
            }
        }catch (Exception e){
            ToastUtil.showMessage(getActivity(),"数据异常请重试。");
        }
    }


    /**
     * Stores the profile in userAllRes and persists it via SharedUtil.putObject. The avatar is
     * reloaded only when non-empty; a null bean or null data changes nothing.
     */
    @Override
    public void getUserInfo(BaseBean<UserAllRes> bean) {
        if (bean!=null&&bean.getData()!=null){
            userAllRes=bean.getData();
            if (bean.getData().getAvatar()!=null&&!bean.getData().getAvatar().isEmpty()) {
                RequestOptions options = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
                Glide.with(getActivity()).load(CommonMethod.checkUrl(bean.getData().getAvatar())).apply(options).into(imgAddFriend);
            }
            SharedUtil.putObject(getActivity(),bean.getData());
        }
    }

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
     * Ties every presenter subscription to this fragment's ON_DESTROY, so replies arriving after
     * destruction are disposed instead of touching released views.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    //计算签名
    private String getSign(String time) {
        String sb = "t=" +
                time +
                "&SIGN_SALT_PLACEHOLDER";
        return MD5Util.md5(sb);
    }



    /**
     * Inflates the menu into a right-anchored, full-height popup and dims the activity window to
     * 0.7 alpha. Each menu entry restores full alpha, dismisses the popup and opens its screen.
     */
    private void showPopwindow() {

        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_mail_list, null, false);

        MyPopWindow pw = new MyPopWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes key input such as back while shown.
        pw.setFocusable(true);
        // 设置popWindow弹出窗体可点击
        pw.setAnimationStyle(R.style.mypopwindow_anim_style);


        //设置PopupWindow显示在右侧，如果想要显示在左侧则把Gravity.RIGHT改为Gravity.LEFT即可
        getActivity().getWindow().getAttributes().alpha = 0.7f;
        // Changing the returned attributes alone does not apply; setAttributes must be called for
        // the window to redraw at the new alpha.
        getActivity().getWindow().setAttributes(getActivity().getWindow().getAttributes());
        // Shown against llHome's window with Gravity.RIGHT, so the panel hugs the right edge.
        pw.showAtLocation(llHome, Gravity.RIGHT, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        CircleImageView circleImageView = view.findViewById(R.id.img_user_head);
        // Without a non-empty avatar URL, the header keeps the image set in the popup layout.
        if (userAllRes.getAvatar() != null&&!userAllRes.getAvatar().isEmpty()) {
            RequestOptions options = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
            Glide.with(getActivity()).load(CommonMethod.checkUrl(userAllRes.getAvatar())).apply(options).into(circleImageView);
        }

        if (userAllRes!=null){
            TextView tv_userName = view.findViewById(R.id.tv_user_name);
            tv_userName.setText(userAllRes.getName());
            RelativeLayout rl_preson_setting = view.findViewById(R.id.rl_presonsetting);
            rl_preson_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //个人设置
                    getActivity().getWindow().getAttributes().alpha = 1f;
                    getActivity().getWindow().setAttributes(getActivity().getWindow().getAttributes());
                    pw.dismiss();
                    UIUtil.toNextActivity(getActivity(), PersonDataActivity.class);
                }
            });
        }


        // The add-friend, workbench and settings entries follow the same order as the profile
        // entry: restore alpha, dismiss, then navigate.
        RelativeLayout rl_add_friend = view.findViewById(R.id.rl_add_friend);
        rl_add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加好友
                getActivity().getWindow().getAttributes().alpha = 1f;
                getActivity().getWindow().setAttributes(getActivity().getWindow().getAttributes());
                pw.dismiss();
                UIUtil.toNextActivity(getActivity(), AddFriendActivity.class);
            }
        });

        RelativeLayout rel_work_home = view.findViewById(R.id.rl_work_home);
        rel_work_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //工作台
                getActivity().getWindow().getAttributes().alpha = 1f;
                getActivity().getWindow().setAttributes(getActivity().getWindow().getAttributes());
                pw.dismiss();
                UIUtil.toNextActivity(getActivity(), WorkHomeActivity.class);
            }
        });

        RelativeLayout rl_setting = view.findViewById(R.id.rl_setting);
        rl_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置
                getActivity().getWindow().getAttributes().alpha = 1f;
                getActivity().getWindow().setAttributes(getActivity().getWindow().getAttributes());
                pw.dismiss();
                UIUtil.toNextActivity(getActivity(), SettingActivity.class);
            }
        });
        // Restores full alpha for dismissals that bypass the menu entries, such as back or an
        // outside tap; after an entry click it just sets alpha 1 again.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });


    }




}
