/*
 * Lets the user pick a recipient by post. On start it asks for the current user's posts; the first
 * one returned is marked checked, shown in the post list and used to fetch that post's users.
 * Tapping a post makes it the only checked one and fetches its users, who replace the person list.
 * Tapping a person posts a RoomSelectEvent carrying that PostId on the default EventBus and closes
 * the screen. Both requests read the hotel id from the "login_hotelId" shared value.
 */
package com.obtaren.oa.work.clean.roomperson;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.event.RoomSelectEvent;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.PostIdRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 房务管理，选择人员
 */
public class RoomSelectPersonActivity extends BaseMvpActivity<RoomSelectPersonPresenter> implements RoomSelectPersonContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView_gw)
    RecyclerView recyclerViewGw;

    /**
     * Backs recyclerViewGw, the list of the user's own posts.
     */
    RoomSelectGwAdapter roomSelectGwAdapter;

    private LoadingDialog loadingDialog;

    private RoomSelectPersonAdapter roomSelectPersonAdapter;

    /**
     * postIds holds the users of the selected post and postIdGw the current user's posts. Both
     * start empty and are replaced by lists from responses.
     */
    private ArrayList<PostId> postIds = new ArrayList<>();

    private ArrayList<PostId> postIdGw = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_select_person;
    }

    @Override
    public void initView() {
        // On M and above the status bar is white with dark text; older versions get a black status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewGw.setLayoutManager(new LinearLayoutManager(this));

        // The presenter is created before the listeners below capture it. attachView must come
        // before the first request, because the presenter ignores calls while no view is attached.
        mPresenter = new RoomSelectPersonPresenter();
        roomSelectPersonAdapter = new RoomSelectPersonAdapter(R.layout.item_room_select_person, postIds);

        roomSelectPersonAdapter.setOnItemClickListener((adapter, view, position) -> {

            EventBus.getDefault().post(new RoomSelectEvent(roomSelectPersonAdapter.getData().get(position)));
            finish();

        });
        recyclerView.setAdapter(roomSelectPersonAdapter);

        roomSelectGwAdapter = new RoomSelectGwAdapter(R.layout.item_select_gw, postIdGw);

        roomSelectGwAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Clearing every flag first leaves exactly one post checked after the tap.
            for (PostId id : roomSelectGwAdapter.getData()) {
                id.setCheck(false);
            }

            roomSelectGwAdapter.getData().get(position).setCheck(true);
            roomSelectGwAdapter.notifyDataSetChanged();

            String time = CommentUtil.getTime();
            // A request is sent on every tap, including a tap on the post that is already checked.
            mPresenter.getSuperPostUser(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "login_hotelId", ""), roomSelectGwAdapter.getData().get(position).getPostId());

        });
        recyclerViewGw.setAdapter(roomSelectGwAdapter);

        mPresenter.attachView(this);

        String time = CommentUtil.getTime();
        mPresenter.getPostByUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), SharedUtil.getString(this, "login_hotelId", ""));

    }

    @Override
    public void initData() {
        tvTitle.setText("选择接收人");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(v -> finish());
    }

    @Override
    public void getSuperPostUser(BaseBean<PostIdRes> bean) {
        // An empty result leaves the previous person list on screen and shows a toast instead.
        if (bean.getData().getList().size() > 0) {
            postIds = bean.getData().getList();
            // Each user gets the response's post name, which the person row shows before the
            // user's name.
            for (PostId id : postIds) {
                id.setPostName(bean.getData().getPostName());
            }
            roomSelectPersonAdapter.setNewData(postIds);
        } else {
            ToastUtil.showMessage(this, "上级岗位或者同级岗位为空");
        }
    }

    @Override
    public void getPostByUserId(BaseBean<ArrayList<PostId>> bean) {
        // The first post is used only if the data is non-null and non-empty and its first entry
        // has a non-empty postId. Otherwise a toast asks for a post to be assigned, and both lists
        // stay empty.
        if (bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0) != null && !TextUtils.isEmpty(bean.getData().get(0).getPostId())) {
            //拿到自己的岗位
            String time = CommentUtil.getTime();
            mPresenter.getSuperPostUser(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "login_hotelId", ""), bean.getData().get(0).getPostId());
            postIdGw = bean.getData();
            // Marking the first post checked matches the highlight to the post whose users were
            // just requested.
            postIdGw.get(0).setCheck(true);
            roomSelectGwAdapter.setNewData(postIdGw);
        }else{
            ToastUtil.showMessage(this, "请先分配用户岗位");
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
    public void onError(Throwable e) {

    }
}
