/*
 * Lets a user search one company's staff by name or phone and open a chosen person in the staff
 * edit screen. initView reads the serialized company from the "company" extra, creates the loading
 * dialog and attaches a SearchHotelPersonPresenter. The search button then sends a signed keyword
 * query scoped to that company's hotel id. Results come back through selectUserByKeyword, and the
 * showLoading and hideLoading callbacks drive the single loading dialog. Both the search click and
 * the edit click read companyRes, so it has to be set before either runs.
 */
package com.obtaren.oa.work.manage.search;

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
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.maillist.search.SearchHotelPersonContact;
import com.obtaren.oa.maillist.search.SearchHotelPersonPresenter;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.preson.EditStaffActivity;

public class OrganizationalSearchActivity extends BaseMvpActivity<SearchHotelPersonPresenter> implements SearchHotelPersonContact.View {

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
     * Company handed in by the launching screen. Its hotel id scopes every search, and the whole
     * object is forwarded to the edit screen.
     */
    private CompanyRes companyRes;
    private SearchOriganizationAdapter searchHotelPersonAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hotel_person;
    }

    @Override
    public void initView() {
        // Dark status-bar icons are supported only from API 23. Newer devices get a white bar with
        // dark text, and older ones keep a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }

        companyRes = (CompanyRes) getIntent().getSerializableExtra("company");
        loadingDialog = new LoadingDialog(this);

        tvTitle.setText("公司人员搜索");

        // The search click handler calls mPresenter, so the presenter must be created and attached
        // before any search is sent.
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
                // An empty box shows a prompt toast and sends nothing. TextUtils.isEmpty checks
                // only for length zero, so text made only of spaces still goes through as a
                // keyword.
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    ToastUtil.showMessage(OrganizationalSearchActivity.this, "请输入名称或者电话号码");
                    return;
                }
                // One timestamp feeds both the signature and the request, so the signed value and
                // the sent value are the same.
                String gettime = CommentUtil.getTime();
                mPresenter.selectUserByKeyword(CommentUtil.getGetSign(gettime), gettime, edtSearch.getText().toString(), companyRes.getHotelId());
            }
        });

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void selectUserByKeyword(BaseBean<SearchBeanRes> res) {
        // Each result builds a new adapter and replaces the previous one, which is why the
        // child-click listener is set again on every search.
        searchHotelPersonAdapter = new SearchOriganizationAdapter(R.layout.item_friend_c, res.getData().getUserInfos());
        searchHotelPersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_edit:
                        // Before the record is passed on, its id is copied into userId, so the
                        // record carries its id in that field as well.
                        searchHotelPersonAdapter.getData().get(position).setUserId(searchHotelPersonAdapter.getData().get(position).getId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("userInfo", searchHotelPersonAdapter.getData().get(position));
                        // The whole company object goes under the "deptid" key, next to the user
                        // record.
                        bundle.putSerializable("deptid", companyRes);
                        UIUtil.toNextActivity(OrganizationalSearchActivity.this, EditStaffActivity.class, bundle);
                        break;

                }
            }
        });
        recyclerView.setAdapter(searchHotelPersonAdapter);
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive before initView has created the dialog.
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
}
