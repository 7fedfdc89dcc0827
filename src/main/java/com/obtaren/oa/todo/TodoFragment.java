/*
 * Shows the signed-in user's pending work orders in a swipe-to-refresh list and keeps that list
 * current. Each load needs a stored login_hotelId, builds a timestamp and a signature from it, and
 * asks the presenter. Loads come from becoming visible, resuming, a swipe, a forward, or a timer
 * Runnable. The result callbacks replace the list and re-arm that one Runnable five minutes out.
 * Forwarding takes two steps: the item's forward control records the order id and opens a person
 * picker, and the RoomSelectEvent that arrives over EventBus sends the request. The fragment also
 * installs an application-wide push handler that opens screens or shows dialogs, and it removes
 * the handler, the timer and the sound player in onDestroy.
 */
package com.obtaren.oa.todo;

import android.arch.lifecycle.Lifecycle;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.ApprovalDetailActivity;
import com.obtaren.oa.approval.menu.RovalPushBean;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.event.RoomSelectEvent;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.roombean.WorkListRes;
import com.obtaren.oa.utils.AppManager;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.MyPopWindow;
import com.obtaren.oa.work.clean.roomperson.RoomSelectPersonActivity;
import com.obtaren.oa.work.state.RoomStateActivity;
import com.obtaren.oa.work.workoOrderDistribution.WorkOrderDistributionActivity;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待办
 */
public class TodoFragment extends BaseMvpFragment<TodoPresenter> implements TodoContact.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These four fields are filled by ButterKnife.bind in onCreateView and reset to null when
     * onDestroyView unbinds, so code that runs outside that window sees null views.
     */
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayut)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.more)
    TextView more;
    /**
     * Holds the binding created in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;
    /**
     * Starts as the adapter's backing list; each result callback swaps in the new list rather than
     * mutating this one.
     */
    private ArrayList<WorkItem> workItems = new ArrayList<WorkItem>();
    private TodoWorkAdapter todoWorkAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Forward-mode flag: 1 means the person picker was opened from an item's forward control, so
     * the next RoomSelectEvent should forward orderId; it is reset to 0 after sending, and events
     * that arrive while it is 0 are ignored.
     */
    private int type = 0;
    /**
     * Id of the work order chosen for forwarding; it is read only when the picker's event comes
     * back.
     */
    private String orderId = "";
    /**
     * Replaced by the picker's result in setRoomSelectEvent; its initial instance is never read.
     */
    private PostId postId = new PostId();
    //定时器
    Handler handler = new Handler();
    /**
     * Periodic refresh: the success callbacks and onError each remove any pending post and re-post
     * it with a 5 * 60 * 1000 = 300000 ms delay, so it fires only after five minutes with no
     * completed load. When the hotel id is empty it sends nothing, so no callback re-arms it and
     * the cycle stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(SharedUtil.getString(getActivity(), "login_hotelId", ""))) {
                String timestamp = CommentUtil.getTime();
                mPresenter.getRedisWorkOrder(CommentUtil.getGetSign(timestamp), timestamp,
                        SharedUtil.getString(getActivity(), "userid", ""),
                        SharedUtil.getString(getActivity(), "login_hotelId", ""));
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_to_do;
    }

    @Override
    protected void initView(View v) {
        // Status-bar styling is applied only while this tab is the visible one; the same block is
        // repeated in setUserVisibleHint and onResume. API 23 and above get a white bar with dark
        // icons, while older devices get a black bar because dark status-bar icons need API 23.
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar
                        .reset()
                        .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                        .statusBarColor(R.color.white)//指定状态栏颜色
                        .statusBarDarkFont(true)//指定状态栏字体颜色
                        .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                        .init();
            } else {
                mImmersionBar
                        .reset()
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
        }
        // Every loader and the timer call mPresenter, so it is created and attached here before
        // any of them can run.
        mPresenter = new TodoPresenter();
        mPresenter.attachView(this);
        setClick();
        loadingDialog = new LoadingDialog(getActivity());

        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The adapter starts on the shared workItems list; later results reach it through
        // setNewData.
        todoWorkAdapter = new TodoWorkAdapter(R.layout.item_to_do, workItems);
        // Shown by the adapter whenever the list is empty, for example after a load returns no
        // orders.
        todoWorkAdapter.setEmptyView(getEmptyView(R.layout.item_empty_daiban));
        todoWorkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ll_view opens the room-state screen for that item. zhuanfa arms forward mode
                // with the item's id and opens the person picker, and the choice comes back as a
                // RoomSelectEvent.
                switch (view.getId()) {
                    case R.id.ll_view:
                        Bundle bundle = new Bundle();
                        // The cast requires WorkItem to be Serializable; otherwise this throws
                        // ClassCastException on tap.
                        bundle.putSerializable("WorkItem", (Serializable) todoWorkAdapter.getData().get(position));
                        UIUtil.toNextActivity(getActivity(), RoomStateActivity.class, bundle);
                        break;
                    case R.id.zhuanfa:
                        type = 1;
                        orderId = todoWorkAdapter.getData().get(position).getId();
                        UIUtil.toNextActivity(getActivity(), RoomSelectPersonActivity.class);
                        break;
                }
            }
        });
        recyclerView.setAdapter(todoWorkAdapter);

        // Push handler registered on the application until onDestroy. msg.what 0 opens the target
        // screen directly after 2000 ms, and 1 first shows a dialog after 1000 ms. Other values do
        // nothing.
        MyApplication.setOnHandlerListener(new MyApplication.HandlerListener() {
            @Override
            public void heandleMessage(Message msg) {
                // The try covers only the cast and the scheduling; the delayed Runnables run
                // later, outside it. Any exception raised here is dropped silently.
                try {

                    switch (msg.what) {
                        case 0:
                            // msg.obj must be a MobPushNotifyMessage for this cast to succeed.
                            final MobPushNotifyMessage message1 = (MobPushNotifyMessage) msg.obj;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The workOrder extra holds a WorkItem as JSON. Gson parses it
                                    // and the result opens the room-state screen on whichever
                                    // activity is on top, and then the alert sound plays.
                                    if (message1.getExtrasMap().containsKey("workOrder")) {
                                        Bundle bundle = new Bundle();
                                        Type type2 = new TypeToken<WorkItem>() {
                                        }.getType();
                                        bundle.putSerializable("WorkItem", new Gson().fromJson(message1.getExtrasMap().get("workOrder")
                                                , type2));
                                        UIUtil.toNextActivity(AppManager.getInstance().getTopActivity(), RoomStateActivity.class, bundle);
                                        // The player is created on first use from R.raw.ss and
                                        // reused after that; onDestroy releases it.
                                        if (mediaPlayer01 != null) {
                                            mediaPlayer01.start();
                                        } else {
                                            mediaPlayer01 = MediaPlayer.create(getActivity(), R.raw.ss);
                                            mediaPlayer01.start();
                                        }
                                    } else if (message1.getExtrasMap().containsKey("flowMsg")) {
                                        Type type2 = new TypeToken<RovalPushBean>() {
                                        }.getType();
                                        RovalPushBean flowMsg = new Gson().fromJson(message1.getExtrasMap().get("flowMsg"), type2);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderno", flowMsg.getId());
                                        bundle.putString("accessid", flowMsg.getProcessId());
                                        bundle.putInt("orderstate", flowMsg.getOrderState());
                                        bundle.putInt("index", flowMsg.getType());
                                        UIUtil.toNextActivity(AppManager.getInstance().getTopActivity(), ApprovalDetailActivity.class, bundle);
                                    }
                                }
                            }, 2000);

                            break;
                        case 1:
                            // Unlike case 0, this path asks the user first: it shows a dialog one
                            // second later and navigates only when the right-hand button is
                            // pressed.
                            final MobPushNotifyMessage message = (MobPushNotifyMessage) msg.obj;
                            Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (message.getExtrasMap().containsKey("workOrder")) {

                                        // New-task dialog with a fixed title; its sound plays
                                        // right after the dialog is shown, whether or not the user
                                        // responds.
                                        AlertDialogNew adn =
                                                new AlertDialogNew(AppManager.getInstance().getTopActivity())
                                                        .setTitle("您有一条的新任务，待处理！")
                                                        .setButtons("取消", "去处理");
                                        adn.show();
                                        //设置点击事件
                                        adn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                switch (view.getId()) {
                                                    case R.id.btn_right:
                                                        // Brings MainActivity forward and switches it to the
                                                        // first tab. The cast assumes this fragment's host
                                                        // activity is MainActivity.
                                                        UIUtil.toNextActivity(AppManager.getInstance().getTopActivity(), MainActivity.class);
                                                        ((MainActivity) getActivity()).changeTabIndex(0);

                                                        break;
                                                }
                                            }
                                        });
                                        if (mediaPlayer01 != null) {
                                            mediaPlayer01.start();
                                        } else {
                                            mediaPlayer01 = MediaPlayer.create(getActivity(), R.raw.ss);
                                            mediaPlayer01.start();
                                        }
                                    } else if (message.getExtrasMap().containsKey("flowMsg")) {
                                        // The push content becomes the title. The flowMsg JSON is
                                        // parsed only if the user confirms, so a malformed payload
                                        // fails at that click and not when the dialog is shown.
                                        AlertDialogNew adn =
                                                new AlertDialogNew(AppManager.getInstance().getTopActivity())
                                                        .setTitle(message.getContent())
                                                        .setButtons("取消", "去处理");
                                        adn.show();
                                        //设置点击事件
                                        adn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                switch (view.getId()) {
                                                    case R.id.btn_right:
                                                        Type type2 = new TypeToken<RovalPushBean>() {
                                                        }.getType();
                                                        RovalPushBean flowMsg = new Gson().fromJson(message.getExtrasMap().get("flowMsg"), type2);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("orderno", flowMsg.getId());
                                                        bundle.putString("accessid", flowMsg.getProcessId());
                                                        bundle.putInt("orderstate", flowMsg.getOrderState());
                                                        bundle.putInt("index", flowMsg.getType());
                                                        UIUtil.toNextActivity(AppManager.getInstance().getTopActivity(), ApprovalDetailActivity.class, bundle);
                                                        break;
                                                }
                                            }
                                        });
                                        if (mediaPlayer01 != null) {
                                            mediaPlayer01.start();
                                        } else {
                                            mediaPlayer01 = MediaPlayer.create(getActivity(), R.raw.ss);
                                            mediaPlayer01.start();
                                        }
                                    }
                                }
                            }, 1000);
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shared by every push path; it is null until the first alert sound and again after onDestroy.
     */
    MediaPlayer mediaPlayer01;

    /**
     * Runs each time the user-visible hint changes; only the change to visible restyles the status
     * bar and reloads the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar
                        .reset()
                        .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                        .statusBarColor(R.color.white)//指定状态栏颜色
                        .statusBarDarkFont(true)//指定状态栏字体颜色
                        .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                        .init();
            } else {
                mImmersionBar
                        .reset()
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
            //可见时刷新待办列表
            if (!TextUtils.isEmpty(SharedUtil.getString(getActivity(), "login_hotelId", ""))) {
                String timestamp = CommentUtil.getTime();
                mPresenter.getRedisWorkOrder(CommentUtil.getGetSign(timestamp), timestamp,
                        SharedUtil.getString(getActivity(), "userid", ""),
                        SharedUtil.getString(getActivity(), "login_hotelId", ""));
            }

        }
    }

    /**
     * Uses the same remove-then-post step as the success callbacks, so a failure re-arms the timer
     * instead of leaving a second pending post.
     */
    @Override
    public void onError(Throwable e) {
        // Keep the periodic refresh alive after a failed request.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5 * 60 * 1000);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops the pull-to-refresh spinner, which a swipe starts and nothing else clears after a
     * load.
     */
    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The image button bypasses the usual list source and requests the paged list, page 1 with
     * size "100". The text button opens the options popup, and both act only when a hotel id is
     * stored.
     */
    private void setClick() {
        imgMore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(SharedUtil.getString(getActivity(), "login_hotelId", ""))) {
                String timestamp = CommentUtil.getTime();
                mPresenter.getWorkOrder(CommentUtil.getGetSign(timestamp), timestamp,
                        SharedUtil.getString(getActivity(), "userid", ""),
                        SharedUtil.getString(getActivity(), "login_hotelId", ""), 1, "100");
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(SharedUtil.getString(getActivity(), "login_hotelId", ""))) {
                    showPopwindow2();
                }
            }
        });
    }

    /**
     * Ties subscriptions that use this converter to the fragment, disposing them at ON_DESTROY so
     * no result reaches a destroyed fragment.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(TodoFragment.this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Repeats the visible-tab work, so coming back to the activity while this tab is showing
     * restyles the bar and reloads the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar
                        .reset()
                        .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                        .statusBarColor(R.color.white)//指定状态栏颜色
                        .statusBarDarkFont(true)//指定状态栏字体颜色
                        .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                        .init();
            } else {
                mImmersionBar
                        .reset()
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
            //可见时刷新待办列表
            if (!TextUtils.isEmpty(SharedUtil.getString(getActivity(), "login_hotelId", ""))) {
                String timestamp = CommentUtil.getTime();
                mPresenter.getRedisWorkOrder(CommentUtil.getGetSign(timestamp), timestamp,
                        SharedUtil.getString(getActivity(), "userid", ""),
                        SharedUtil.getString(getActivity(), "login_hotelId", ""));
            }

        }
    }

    /**
     * Drops a popup below the text button, shifted 40 px to the right, and dims the window to
     * alpha 0.7. Each option restores alpha 1, closes the popup and opens its screen with the
     * stored CompanyTypeRes. The first option opens work-order distribution and the second opens
     * the to-do history.
     */
    private void showPopwindow2() {

        View viewPop = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_more2, null);
        final MyPopWindow window = new MyPopWindow(viewPop,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        int offsetX = 40;//相对于锚点控件的x轴偏移量
        int offsetY = 0;//相对于锚点控件的y轴偏移量
        // The anchor is found through the activity by id, not through the bound field, so the id
        // must exist in the activity's view tree.
        View parent = getActivity().findViewById(R.id.more);//锚点控件
        window.showAsDropDown(parent, offsetX, offsetY);
        LinearLayout ll_1 = viewPop.findViewById(R.id.ll_1);
        LinearLayout ll_2 = viewPop.findViewById(R.id.ll_2);

        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                window.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", SharedUtil.getObject(getActivity(), CompanyTypeRes.class));
                UIUtil.toNextActivity(getActivity(), WorkOrderDistributionActivity.class, bundle);
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                window.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", SharedUtil.getObject(getActivity(), CompanyTypeRes.class));
                UIUtil.toNextActivity(getActivity(), TodoHistoryActivity.class, bundle);
            }
        });
        // Restores full opacity when the popup closes any other way, such as an outside tap or
        // back. After an option click alpha 1 is just set a second time.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Same popup pattern on the pop_more layout anchored under the image button with no offset;
     * both of its options only close it and restore opacity.
     */
    private void showPopwindow() {
        View viewPop = LayoutInflater.from(getActivity()).inflate(
                R.layout.pop_more, null);
        final MyPopWindow window = new MyPopWindow(viewPop,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        int offsetX = 0;//相对于锚点控件的x轴偏移量
        int offsetY = 0;//相对于锚点控件的y轴偏移量
        View parent = getActivity().findViewById(R.id.img_more);//锚点控件
        window.showAsDropDown(parent, offsetX, offsetY);
        LinearLayout ll_1 = viewPop.findViewById(R.id.ll_1);
        LinearLayout ll_2 = viewPop.findViewById(R.id.ll_2);


        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                window.dismiss();

            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                window.dismiss();


            }
        });


        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * Takes the list from inside the WorkListRes wrapper. It assumes getData() is non-null and
     * throws NullPointerException otherwise, then re-arms the five-minute timer.
     */
    @Override
    public void getWorkOrder(BaseBean<WorkListRes> workListRes) {
        workItems = workListRes.getData().getList();
        todoWorkAdapter.setNewData(workItems);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler.postDelayed(runnable, 5 * 60 * 1000);
    }

    /**
     * Left empty: no history results are shown here.
     */
    @Override
    public void getHistoryWorkOrder(BaseBean<WorkListRes> workListRes) {

    }

    /**
     * Here the payload is the list itself, with no wrapper. Like the paged callback, it replaces
     * the adapter data and re-arms the timer.
     */
    @Override
    public void getRedisWorkOrder(BaseBean<ArrayList<WorkItem>> workItems) {
        this.workItems = workItems.getData();
        todoWorkAdapter.setNewData(this.workItems);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler.postDelayed(runnable, 5 * 60 * 1000);
    }

    /**
     * After a successful forward the order should leave this list, so the list is reloaded at once
     * instead of waiting for the timer.
     */
    @Override
    public void forward(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(getActivity(), "发送成功");
        onRefresh();
    }

    /**
     * Acts only in forward mode, which skips picker events started elsewhere. For example, a
     * picked person with id "u7" has userId set to "u7", and forward receives the hotel id, "u7"
     * and the stored orderId. The mode is then cleared so a later event does not resend.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRoomSelectEvent(RoomSelectEvent roomSelectEvent) {
        if (type == 1) {
            postId = roomSelectEvent.getPostId();
            postId.setUserId(postId.getId());
            String timestamp = CommentUtil.getTime();
            mPresenter.forward(CommentUtil.getGetSign(timestamp), timestamp, SharedUtil.getString(getActivity(), "login_hotelId", ""),
                    postId.getUserId(), orderId);
            type = 0;
        }
    }

    /**
     * The base class inflates the layout; binding happens here so the annotated fields point at
     * that view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls the view fields, so the timer is cancelled too; otherwise its result
     * callback could reach the adapter after the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        handler.removeCallbacks(runnable);
    }

    /**
     * Clearing the application's handler stops later pushes from calling into this destroyed
     * fragment, and releasing the player frees its audio resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        MyApplication.setOnHandlerListener(null);
        if (mediaPlayer01 != null) {
            mediaPlayer01.release();
            mediaPlayer01 = null;
        }
    }

    /**
     * Without a hotel id no request is sent, so nothing would end the spinner; it is stopped here
     * directly.
     */
    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(SharedUtil.getString(getActivity(), "login_hotelId", ""))) {
            String timestamp = CommentUtil.getTime();
            mPresenter.getRedisWorkOrder(CommentUtil.getGetSign(timestamp), timestamp,
                    SharedUtil.getString(getActivity(), "userid", ""),
                    SharedUtil.getString(getActivity(), "login_hotelId", ""));
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returning true opts this fragment into EventBus registration, which setRoomSelectEvent needs
     * in order to receive the picker result.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
