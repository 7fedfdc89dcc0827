/*
 * Lists the menus a hotel can still add as shortcuts and adds the one picked. initView builds and
 * attaches the presenter and at once requests the menu list for the hotel from the "company"
 * intent extra. The reply arrives in selectDeptMenuByHotelId, which builds the adapter and its
 * click handler. A click on a row's add button stores the row index in pos and posts an add
 * request. addMenuInfo then uses that index to drop the row once the request succeeds. The
 * presenter brackets each request with showLoading and hideLoading.
 */
package com.obtaren.oa.work.setwork.edit;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.HotelIconEditRes;
import com.obtaren.oa.bean.IconRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

public class EditIconActivity extends BaseMvpActivity<EditIconPresenter> implements EditIconContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView_edit)
    RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private EditIconAdapter editIconAdapter;
    private CompanyTypeRes companyTypeRes;
    /**
     * Index of the row whose add request was sent last; addMenuInfo reads it to know which row to
     * remove.
     */
    private int pos=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_icon;
    }

    @Override
    public void initView() {
        // On API 23 and up the status bar is white with dark icons; older versions get a plain
        // black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The presenter must be attached before the request below, because it returns without
        // calling the model when no view is attached.
        mPresenter=new EditIconPresenter();
        mPresenter.attachView(this);
        loadingDialog=new LoadingDialog(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // A CompanyTypeRes must be present under "company"; its hotel id is read here and again
        // for each add.
        companyTypeRes= (CompanyTypeRes) getIntent().getSerializableExtra("company");
        String time= CommentUtil.getTime();
        mPresenter.selectDeptMenuByHotelId(CommentUtil.getGetSign(time),time,companyTypeRes.getHotelId());
    }

    @Override
    public void initData() {
        tvTitle.setText("添加快捷方式");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void selectDeptMenuByHotelId(BaseBean<ArrayList<IconRes>> res) {
        editIconAdapter=new EditIconAdapter(R.layout.item_edit_icon,res.getData());
        editIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                String time = CommentUtil.getTime();
                HotelIconEditRes hotelIconEditRes=new HotelIconEditRes();
                hotelIconEditRes.setHotelId(companyTypeRes.getHotelId());
                hotelIconEditRes.setMenuId(editIconAdapter.getData().get(i).getId());
                pos=i;
                // The body sign is computed over the Gson JSON of the same object that is sent,
                // with the same time; Contacts.vs fills the last argument.
                mPresenter.addMenuInfo(CommentUtil.getBodySign(new Gson().toJson(hotelIconEditRes),time), time,hotelIconEditRes, Contacts.vs);

            }
        });
        recyclerView.setAdapter(editIconAdapter);
    }

    @Override
    public void addMenuInfo(BaseBean<EmptyBean> res) {
        ToastUtil.showMessage(this,"添加成功");
        // The row at the stored index leaves the adapter's list and the whole list is redrawn, so
        // the added menu is no longer offered.
        editIconAdapter.getData().remove(pos);
        editIconAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        if (loadingDialog!=null)
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null)
        loadingDialog.dismiss();
    }
}
