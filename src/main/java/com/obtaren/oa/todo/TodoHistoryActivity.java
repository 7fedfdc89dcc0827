package com.obtaren.oa.todo;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.event.RoomSelectEvent;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.roombean.WorkListRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.roomperson.RoomSelectPersonActivity;
import com.obtaren.oa.work.state.RoomStateActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史待办界面
 */
public class TodoHistoryActivity extends BaseMvpActivity<TodoPresenter> implements TodoContact.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayut)
    SwipeRefreshLayout swipeRefreshLayut;

    private TodoWorkAdapter todoWorkAdapter;
    /**
     * Starts empty so the adapter has a list to hold. It is replaced by the first page's list on
     * each reload, so it refers to the adapter's data only after that.
     */
    private ArrayList<WorkItem> workItems = new ArrayList<>();
    private LoadingDialog loadingDialog;

    private int type =0; //是否转发 转发值为 1  默认为0 不转发
    private String orderId = "";//转发定位
    private PostId postId =new PostId();//转发到的人

    /**
     * Number of the next page to request. It is reset to 1 before a reload and incremented only
     * when a response arrives, so after n pages have loaded it is n+1.
     */
    private int pageNum = 1;
    private int pageSize =10;
    /**
     * When true, the next response replaces the list instead of appending to it. onError also
     * reads it to tell a failed first page from a failed load-more.
     */
    private boolean isFirst =true;
    /**
     * Total order count reported by the last response, used by onLoadMoreRequested to decide when
     * paging ends.
     */
    private int Count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_todo_history;
    }

    @Override
    public void initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }

        tvTitle.setText("历史工单");

        if (loadingDialog == null)
            loadingDialog =new LoadingDialog(this);

        // Every request in this screen goes through this presenter, so it has to be attached
        // before the first fetch.
        mPresenter = new TodoPresenter();
        mPresenter.attachView(this);

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              finish();

            }
        });

        swipeRefreshLayut.setOnRefreshListener(this);
        swipeRefreshLayut.setColorSchemeResources(R.color.c_0099FF);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        todoWorkAdapter =new TodoWorkAdapter(R.layout.item_to_do,workItems);
        todoWorkAdapter.setEmptyView(getEmptyView(R.layout.item_empty_daiban));
        // When the list is scrolled to its end, the adapter calls onLoadMoreRequested.
        todoWorkAdapter.setOnLoadMoreListener(this,recyclerView);
        todoWorkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both taps act only on orders whose status is "0". Any other status does nothing
                // here, even where the adapter still shows the forward button.
                switch (view.getId()) {
                    case R.id.ll_view:
                        if (todoWorkAdapter.getData().get(position).getWorkOrderStatus().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("WorkItem", todoWorkAdapter.getData().get(position));
                            UIUtil.toNextActivity(TodoHistoryActivity.this, RoomStateActivity.class, bundle);
                        }
                        break;
                    case R.id.zhuanfa:
                        if (todoWorkAdapter.getData().get(position).getWorkOrderStatus().equals("0")) {
                            // The chosen person comes back later as an EventBus event, so the
                            // pending forward and its order id are kept in fields until
                            // setRoomSelectEvent uses them.
                            type =1;
                            orderId =todoWorkAdapter.getData().get(position).getId();
                            UIUtil.toNextActivity(TodoHistoryActivity.this, RoomSelectPersonActivity.class);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(todoWorkAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 each time the screen comes to the foreground, for example on return from
        // the state or person-picker screen. The sign is computed from the same timestamp that is
        // sent with it.
        String time = CommentUtil.getTime();
        isFirst = true;
        pageNum = 1;
        mPresenter.getHistoryWorkOrder(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), SharedUtil.getString(this, "login_hotelId", ""), pageNum, pageSize + "");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {

    }

    @Override
    public void onRefresh() {

        isFirst = true;
        pageNum = 1;
        // Without a stored hotel id no request is made. The paging state is still reset.
        if (!TextUtils.isEmpty(SharedUtil.getString(this, "login_hotelId", ""))){
            String time=CommentUtil.getTime();
            mPresenter.getHistoryWorkOrder(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), SharedUtil.getString(this, "login_hotelId", ""), pageNum, pageSize + "");
        }

    }
    @Override
    public void getRedisWorkOrder(BaseBean<ArrayList<WorkItem>> response) {

    }

    @Override
    public void getWorkOrder(BaseBean<WorkListRes> response) {

    }

    @Override
    public void getHistoryWorkOrder(BaseBean<WorkListRes> response) {

        swipeRefreshLayut.setRefreshing(false);
        Count = response.getData().getTotalCount();
        // A first page replaces the rows. A later page is appended and ends the adapter's
        // load-more state. Both branches advance pageNum.
        if (isFirst) {
            workItems = response.getData().getList();
            todoWorkAdapter.setNewData(workItems);
            isFirst = false;
            pageNum++;
        } else {
            todoWorkAdapter.addData(response.getData().getList());
            todoWorkAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void forward(BaseBean<EmptyBean> response) {
        ToastUtil.showMessage(this,"发送成功");
        // Reloads from page 1 so the forwarded order's new state is shown.
        onRefresh();
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a failed later page puts the adapter into its load-more-failed state. A failed
        // first page leaves the current rows as they are.
        if (!isFirst)
            todoWorkAdapter.loadMoreFail();
    }

    @Override
    public void showLoading() {
       if (loadingDialog != null)
           loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // Also stops the pull-to-refresh spinner, because every presenter callback goes through
        // here.
        swipeRefreshLayut.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRoomSelectEvent(RoomSelectEvent roomSelectEvent){
        // Runs only while a forward is pending. Resetting type to 0 afterwards stops a later event
        // from sending the same forward again.
        if (type ==1){
            postId =roomSelectEvent.getPostId();
            // The picked person's id is copied into userId, and that value is sent as the forward
            // target.
            postId.setUserId(postId.getId());
            String time =CommentUtil.getTime();
            mPresenter.forward(CommentUtil.getGetSign(time),time, SharedUtil.getString(this,"login_hotelId",""),postId.getUserId(),orderId);
            type =0;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The paging end check: with Count 25 and pageSize 10, pageNum 2 gives 10 < 25 and page 2
        // is fetched, pageNum 3 gives 20 < 25 and page 3 is fetched, and pageNum 4 gives 30 >= 25,
        // so loading ends.
        if ((pageNum - 1) * pageSize >= Count) {
            todoWorkAdapter.loadMoreEnd();
        } else {
            String time = CommentUtil.getTime();
            mPresenter.getHistoryWorkOrder(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), SharedUtil.getString(this, "login_hotelId", ""), pageNum, pageSize + "");
        }
    }
}
