/*
 * Lists a hotel's sub-administrators and lets one be removed. Each onResume requests the admin
 * list for the hotel id in the "company" extra, and each result rebuilds the adapter. A detail tap
 * opens a confirm dialog unless the row's admin status is "2". Confirming sends a delete request
 * signed over its Gson body, and on success the row at pos is removed locally. The add button
 * opens SelectPersonActivity with the same company object.
 */
package com.obtaren.oa.work.jurisdiction;

import android.os.Build;
import android.os.Bundle;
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
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartManageRes;
import com.obtaren.oa.bean.HotelUserRespVoList;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;

import java.util.ArrayList;
import java.util.List;

public class JurisdictionDetailActivity extends BaseMvpActivity<JurisdictionPresenter> implements JurisdictionContact.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private JurisDictionAdapter jurisDictionAdapter;
    private CompanyTypeRes companyTypeRes;
    /**
     * Row index of the pending deletion. It is set before the dialog opens and read in
     * deleteDeptUser, so it must still point at the same row when the response arrives.
     */
    private int pos;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jurisdiction_detail;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
           mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)//修改flyme OS状态栏字体颜色
                    .init();
        }else {
            mImmersionBar.statusBarColor(R.color.black)     //顶部状态栏颜色
                    .fitsSystemWindows(true)
                    .init();
        }
        tvTitle.setText("设置子管理员");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        companyTypeRes=(CompanyTypeRes) getIntent().getSerializableExtra("company");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // onResume calls mPresenter directly, so the presenter must be created and attached before
        // the first onResume.
        mPresenter=new JurisdictionPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void setClick() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("company",companyTypeRes);
                bundle.putInt("1",0);
                UIUtil.toNextActivity(JurisdictionDetailActivity.this,SelectPersonActivity.class,bundle);
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void selectAdminByHotelId(BaseBean<DepartManageRes> res) {
        // A new adapter and listener replace the old ones on every response. res.getData() must be
        // non-null or this line throws.
        jurisDictionAdapter = new JurisDictionAdapter(R.layout.item_jurisdiction_detail, res.getData().getHotelUserRespVoList());
        jurisDictionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_detail:
                        // getAdminStatus() must be non-null because equals is called on it. Status
                        // "2" rows only show the toast saying the main administrator cannot be
                        // deleted.
                        if (jurisDictionAdapter.getData().get(position).getAdminStatus().equals("2")){
                            ToastUtil.showMessage(JurisdictionDetailActivity.this,"主管理员不能删除");
                        }else {
                            pos=position;
                            Clear(pos);
                        }

                        break;
                        default:
                }
            }
        });
        recyclerView.setAdapter(jurisDictionAdapter);
    }

    @Override
    public void deleteDeptUser(BaseBean<EmptyBean> res) {
        ToastUtil.showMessage(this,"删除子管理员成功");
        // Removal uses the stored pos, not the position of the latest tap, so a second tap before
        // the response would shift which row is removed.
        jurisDictionAdapter.remove(pos);
        jurisDictionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        String t = CommentUtil.getTime();
        // This runs on every return to the screen, so the list reloads after SelectPersonActivity.
        // companyTypeRes must be non-null here.
        mPresenter.selectAdminByHotelId(CommentUtil.getGetSign(t),t,companyTypeRes.getHotelId());
    }

    /**
     * Shows a two-button confirm dialog whose single listener receives clicks from both buttons.
     * The row is read through the position argument when the click happens, not through pos.
     */
    private void Clear(int position) {
        AlertDialogNew adn = new AlertDialogNew(this).setTitle
                ("确定要删除管理员？").setButtons("取消", "确定");

        adn.show();
        adn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a click from the view with id btn_right sends the request; any other button
                // click returns without doing anything.
                if (v.getId() != R.id.btn_right) return;
                List<String>mUserArray=new ArrayList<>();
                mUserArray.add(jurisDictionAdapter.getData().get(position).getUserId());
                String t = CommentUtil.getTime();
                DeleteUserRes deleteUserRes=new DeleteUserRes();
                deleteUserRes.setDelStaff("false");
                deleteUserRes.setDeptId(jurisDictionAdapter.getData().get(position).getDeptId());
                deleteUserRes.setHotelId(jurisDictionAdapter.getData().get(position).getHotelId());
                // userArray is sent as a JSON string holding a one-element array, for example
                // ["u1"], not as a list.
                deleteUserRes.setUserArray(new Gson().toJson(mUserArray));
                // The signature covers the whole DeleteUserRes as serialized by Gson, so every
                // field must be set before this line; changing a field afterwards would make the
                // sign and the sent body differ.
                String md5 = CommentUtil.getBodySign(new Gson().toJson(deleteUserRes), t);
                mPresenter.deleteDeptUser(md5,t,deleteUserRes,Contacts.vs);
            }
        });
    }
}
