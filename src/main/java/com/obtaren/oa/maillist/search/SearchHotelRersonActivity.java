/*
 * Searches people inside one company by name or phone and opens the detail screen for a chosen
 * result. The hotel id comes from the "hotel_id" extra. Each search press with non-empty text
 * sends a timestamp-signed request through the presenter, and each reply replaces the list with a
 * new adapter. Tapping a result copies its fields into a UserInfo, wraps that in a SearchRes, and
 * passes it to SearchDetailActivity under "FriendRes".
 */
package com.obtaren.oa.maillist.search;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.bean.SearchRes;
import com.obtaren.oa.bean.UserInfo;
import com.obtaren.oa.bean.UserInfoRes;
import com.obtaren.oa.message.addfriend.SearchDetailActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

public class SearchHotelRersonActivity extends BaseMvpActivity<SearchHotelPersonPresenter> implements SearchHotelPersonContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in initView and sent with every search. It is null if the extra is absent.
     */
    private String hotelId;
    private LoadingDialog loadingDialog;
    private SearchHotelPersonAdapter searchHotelPersonAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hotel_person;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).
                    statusBarColor(R.color.white).
                    statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        hotelId = getIntent().getStringExtra("hotel_id");
        loadingDialog = new LoadingDialog(this);
        tvTitle.setText("公司内搜索");
        mPresenter = new SearchHotelPersonPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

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
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected. Text made only of spaces is still
                // sent as the keyword.
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    ToastUtil.showMessage(SearchHotelRersonActivity.this,"请输入名称或者电话号码");
                    return;
                }
                String time=CommentUtil.getTime();
                // Signs only the timestamp. The keyword and hotel id are sent unsigned alongside
                // it.
                mPresenter.selectUserByKeyword(CommentUtil.getGetSign(time),time,edtSearch.getText().toString(),hotelId);
            }
        });
    }

    @Override
    public void selectUserByKeyword(BaseBean<SearchBeanRes> baseBean) {
        // Failures while building the adapter, such as a reply without data, are shown as a retry
        // toast. The click listener runs later, outside this try.
        try {
            // Each search replaces the previous results with a fresh adapter.
            searchHotelPersonAdapter=new SearchHotelPersonAdapter(R.layout.item_search_hotel_person,baseBean.getData().getUserInfos());
            searchHotelPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rebuilds the clicked result in the UserInfo shape the detail screen
                    // receives, with the id converted to Integer.
                    UserInfo userInfo=new UserInfo();
                    userInfo.setAvatar(searchHotelPersonAdapter.getData().get(position).getAvatar());
                    userInfo.setId(Integer.valueOf(searchHotelPersonAdapter.getData().get(position).getId()));
                    userInfo.setNickName(searchHotelPersonAdapter.getData().get(position).getName());
                    userInfo.setPhone(searchHotelPersonAdapter.getData().get(position).getPhone());
                    userInfo.setHotelName(searchHotelPersonAdapter.getData().get(position).getHotelName());
                    SearchRes res=new SearchRes();
                    res.setUserInfo(userInfo);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FriendRes", res);
                    UIUtil.toNextActivity(SearchHotelRersonActivity.this, SearchDetailActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(searchHotelPersonAdapter);
        } catch (Exception e) {
            ToastUtil.showMessage(SearchHotelRersonActivity.this,"数据异常请重试。");
        }
    }

    @Override
    public void showLoading() {
        // Guards against calls that arrive before initView creates the dialog.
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
