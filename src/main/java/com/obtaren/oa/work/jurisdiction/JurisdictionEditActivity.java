/*
 * Screen for one sub-administrator, passed in the "deptid" extra. Its delete button refuses admin
 * status "2"; otherwise it sends a delete request for that single user and closes the screen on
 * success. Unlike JurisdictionDetailActivity, the signature comes from getSign over the individual
 * fields, not from the serialized body. The right title button has an empty listener, and
 * selectAdminByHotelId does nothing here.
 */
package com.obtaren.oa.work.jurisdiction;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartManageRes;
import com.obtaren.oa.bean.HotelUserRespVoList;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class JurisdictionEditActivity extends BaseMvpActivity<JurisdictionPresenter> implements JurisdictionContact.View{


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.log_out)
    LinearLayout llDelete;
    private HotelUserRespVoList hotelUserInfos;


    @Override
    public void initData() {
        tvTitle.setText("编辑子管理员");
        tvRight.setVisibility(View.VISIBLE);
        // This must be non-null before the delete button is tapped, because its listener
        // dereferences it directly.
        hotelUserInfos=(HotelUserRespVoList) getIntent().getSerializableExtra("deptid");
        // Here the presenter is created in initData rather than initView; it only has to be
        // attached before the first delete click.
        mPresenter=new JurisdictionPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jurisdiction_edit;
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
    }

    @Override
    public void setClick() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotelUserInfos.getAdminStatus().equals("2")){
                    ToastUtil.showMessage(JurisdictionEditActivity.this,"主管理员不能删除");
                    return;
                }
                List<String> mUserArray = new ArrayList<>();
                mUserArray.add(hotelUserInfos.getUserId());
                String t = CommentUtil.getTime();
                DeleteUserRes deleteUserRes = new DeleteUserRes();
                deleteUserRes.setDelStaff("false");
                deleteUserRes.setDeptId(hotelUserInfos.getDeptId());
                deleteUserRes.setHotelId(hotelUserInfos.getHotelId());
                deleteUserRes.setUserArray(new Gson().toJson(mUserArray));
                // getSign receives the same values that were put into deleteUserRes, including the
                // same JSON for userArray, so the signature matches the body being sent.
                mPresenter.deleteDeptUser(getSign(t,"false",hotelUserInfos.getDeptId(),hotelUserInfos.getHotelId(),new Gson().toJson(mUserArray)),
                        t,deleteUserRes, Contacts.vs);
            }
        });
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
    public void selectAdminByHotelId(BaseBean<DepartManageRes> res) {

    }

    @Override
    public void deleteDeptUser(BaseBean<EmptyBean> res) {
        ToastUtil.showMessage(this,"删除子管理员成功");
        finish();
    }
    /**
     * Concatenates key and value pairs with no separators, in the order delStaff, deptId, hotelId,
     * userArray, and passes the result through CommentUtil.getSign. It then MD5-hashes
     * "t=<t>&<that result>&" followed by a fixed string. For example, "false", "7", "3" and ["9"]
     * give the input delStafffalsedeptId7hotelId3userArray["9"].
     */
    private String getSign(String t,String delStaff,String deptId,String hotelId,String userArray){
        String data = CommentUtil.getSign("delStaff"+delStaff
                +"deptId"+deptId
                +"hotelId"+hotelId
                +"userArray"+userArray);
        StringBuilder sb= new StringBuilder();
        sb.append("t=");
        sb.append(t);
        sb.append("&");
        sb.append(data);
        sb.append("&");
        sb.append("YOUR_SIGN_SALT");
        return MD5Util.md5(sb.toString());
    }
}
