/*
 * Shows one of six paged journal lists in a RecyclerView, chosen by the int "type" argument.
 * initView sets up the adapter and presenter through initData. The first page is requested there
 * if the fragment is already visible, or later from setUserVisibleHint once it becomes visible.
 * Each response callback stores the total count, replaces the list on the first page or appends to
 * it afterwards, and advances pageNum; onLoadMoreRequested compares pageNum with that total to
 * decide whether to fetch more. Tapping a row opens the journal detail, and tapping its comment
 * area opens the add-comment screen; both receive the entry id.
 */
package com.obtaren.oa.work.journal.journallist;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.journal.dailycomment.AddDailyCommentActivity;
import com.obtaren.oa.work.journal.journaldetail.JournalDetailActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class JournalListFragment extends BaseViewMvpFragment<JournalListPresenter> implements JournalListContact.View ,BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.recyclerView_mail_box)
    RecyclerView recyclerViewMail;
    /**
     * Starting backing list of the adapter. The response handlers replace it with the first page's
     * list, and later pages are appended through the adapter.
     */
    private ArrayList<JournalListRes> journalListRes=new ArrayList<>();
    private JournalListAdapter journalListAdapter;
    /**
     * Next page to request, starting at 1. It is incremented only on a successful response, so
     * after an error the same page is requested again.
     */
    private int pageNum=1;
    /**
     * Sent with every request, and used with pageNum and Count to detect the last page.
     */
    private int pageSize=10;
    /**
     * Selects the endpoint: 0 getDailyRecordByTeam, 1 getDailyRecord, 2 getDailyRecordToMe, 3
     * getUniversalDaily, 4 getHandover, 5 getHandoverDaily. Any other value sends no request.
     */
    private int mType;
    /**
     * True until the first page arrives. It decides whether a response replaces or extends the
     * list, and whether setUserVisibleHint still has to load.
     */
    private boolean isFirst=true;
    private LoadingDialog loadingDialog;
    /**
     * Total item count from the latest response; 0 until one arrives.
     */
    private int Count;
    @Override
    protected void initView(View view) {
        recyclerViewMail.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&isFirst) {
            if(getActivity()==null)
                return;
            // Any exception while reading stored user data or issuing the request is swallowed.
            // isFirst then stays true, so the next visibility change tries again.
            try {
                //获取时间戳
                String time=CommentUtil.getTime();
                // The sign is computed from the same timestamp that is passed as time. The user id
                // comes from the "userid" preference, empty if missing, and the hotel id from the
                // stored CompanyTypeRes.
                switch (mType){
                    case 0:
                        mPresenter.getDailyRecordByTeam(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                                SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                        break;
                    case 1:
                        mPresenter.getDailyRecord(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                                SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                        break;
                    case 2:
                        mPresenter.getDailyRecordToMe(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                                SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                        break;
                    case 3:
                        mPresenter.getUniversalDaily(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                                SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                        break;
                    case 4:
                        mPresenter.getHandover(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                                SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                        break;
                    case 5:
                        mPresenter.getHandoverDaily(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                                SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                        break;
                }
            }catch (Exception e){}
        }
    }
    /**
     * Resets paging to the first page, then builds the dialog, presenter and adapter. It requests
     * page 1 at once only if the fragment is already visible.
     */
    private void initData() {
        isFirst=true;
        pageNum=1;
        if(loadingDialog==null)
            loadingDialog = new LoadingDialog(getActivity());
        // getArguments() must be non-null here. A missing "type" key gives 0, which selects the
        // team endpoint.
        mType=getArguments().getInt("type");
        mPresenter = new JournalListPresenter();
        // The presenter is created and attached before any request below uses it.
        mPresenter.attachView(this);
        journalListAdapter=new JournalListAdapter(R.layout.item_see_journal, journalListRes);
        // Ties load-more to this RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested.
        journalListAdapter.setOnLoadMoreListener(this,recyclerViewMail);
        journalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The entry id is passed under "taskId". position indexes the adapter's current
                // data, which includes appended pages.
                bundle.putString("taskId",journalListAdapter.getData().get(position).getId());
                UIUtil.toNextActivity(getActivity(),JournalDetailActivity.class,bundle);
            }
        });
        // Fires only for views the adapter registered with addOnClickListener, which here is just
        // the comment area.
        journalListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.ll_comment:
                    Bundle bundle_1=new Bundle();
                    bundle_1.putString("taskId",journalListAdapter.getData().get(position).getId());
                    UIUtil.toNextActivity(getActivity(),AddDailyCommentActivity.class,bundle_1);
                    break;
            }
        });
        recyclerViewMail.setAdapter(journalListAdapter);
        // setUserVisibleHint can arrive before the view exists, so the first page is also
        // requested here when the fragment is already visible.
        if (getUserVisibleHint()){
            if (isFirst){
                loadingDialog.show();
            }
            //获取时间戳
            String time=CommentUtil.getTime();
            switch (mType){
                case 0:
                    mPresenter.getDailyRecordByTeam(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                            SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                    break;
                case 1:
                    mPresenter.getDailyRecord(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                            SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                    break;
                case 2:
                    mPresenter.getDailyRecordToMe(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                            SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                    break;
                case 3:
                    mPresenter.getUniversalDaily(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                            SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                    break;
                case 4:
                    mPresenter.getHandover(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                            SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                    break;
                case 5:
                    mPresenter.getHandoverDaily(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                            SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                    break;
            }
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_journal_list;
    }


    @Override
    public void onError(Throwable e) {
        // Only marks the load-more footer as failed. pageNum is unchanged, so a retry asks for the
        // same page, and after a failed first load isFirst stays true.
        journalListAdapter.loadMoreFail();
    }

    @Override
    public void getDailyRecord(BaseBean<JournalRes> journalRes) {
        Count=journalRes.getData().getTotalCount();
        if (isFirst){ //第一次加载
            journalListRes=journalRes.getData().getList();
            journalListAdapter.setNewData(journalListRes);
            isFirst=false;
            pageNum++;
        }else{
            journalListAdapter.addData(journalRes.getData().getList());
            journalListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void getDailyRecordToMe(BaseBean<JournalRes> journalRes) {
        Count=journalRes.getData().getTotalCount();
        if (isFirst){ //第一次加载
            journalListRes=journalRes.getData().getList();
            journalListAdapter.setNewData(journalListRes);
            isFirst=false;
            pageNum++;
        }else{
            journalListAdapter.addData(journalRes.getData().getList());
            journalListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void getDailyRecordByTeam(BaseBean<JournalRes> journalRes) {
        Count=journalRes.getData().getTotalCount();
        if (isFirst){ //第一次加载
            journalListRes=journalRes.getData().getList();
            journalListAdapter.setNewData(journalListRes);
            isFirst=false;
            pageNum++;
        }else{
            journalListAdapter.addData(journalRes.getData().getList());
            journalListAdapter.loadMoreComplete();
            pageNum++;
        }
    }
    @Override
    public void getUniversalDaily(BaseBean<JournalRes> journalRes) {
        Count=journalRes.getData().getTotalCount();
        if (isFirst){ //第一次加载
            journalListRes=journalRes.getData().getList();
            journalListAdapter.setNewData(journalListRes);
            isFirst=false;
            pageNum++;
        }else{
            journalListAdapter.addData(journalRes.getData().getList());
            journalListAdapter.loadMoreComplete();
            pageNum++;
        }
    }
    @Override
    public void getHandover(BaseBean<JournalRes> journalRes) {
        Count=journalRes.getData().getTotalCount();
        if (isFirst){ //第一次加载
            journalListRes=journalRes.getData().getList();
            journalListAdapter.setNewData(journalListRes);
            isFirst=false;
            pageNum++;
        }else{
            journalListAdapter.addData(journalRes.getData().getList());
            journalListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void getHandoverDaily(BaseBean<JournalRes> journalRes) {
        Count=journalRes.getData().getTotalCount();
        if (isFirst){ //第一次加载
            journalListRes=journalRes.getData().getList();
            journalListAdapter.setNewData(journalListRes);
            isFirst=false;
            pageNum++;
        }else{
            journalListAdapter.addData(journalRes.getData().getList());
            journalListAdapter.loadMoreComplete();
            pageNum++;
        }
    }


    @Override
    public void showLoading() {
        // The dialog is created in initData, so this check covers calls made before the view is
        // set up.
        if (loadingDialog!=null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null)
            loadingDialog.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops once the fetched pages cover the total. With Count 25 and pageSize 10, after two
        // pages pageNum is 3 and 2*10=20 < 25, so page 3 is fetched; after that pageNum is 4 and
        // 30 >= 25 ends loading. Before any response Count is 0, so loading ends at once.
        if((pageNum-1)*pageSize>=Count){
            journalListAdapter.loadMoreEnd();
            return;
        }
        //获取时间戳
        String time=CommentUtil.getTime();
        // Requests page pageNum from the same endpoint as the first load, chosen by mType.
        switch (mType){
            case 0:
                mPresenter.getDailyRecordByTeam(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                        SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                break;
            case 1:
                mPresenter.getDailyRecord(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                        SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                break;
            case 2:
                mPresenter.getDailyRecordToMe(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                        SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                break;
            case 3:
                mPresenter.getUniversalDaily(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                        SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                break;
            case 4:
                mPresenter.getHandover(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                        SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                break;
            case 5:
                mPresenter.getHandoverDaily(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(),"userid",""),
                        SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),pageNum,pageSize+"");
                break;
        }
    }

}
