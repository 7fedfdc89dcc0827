package com.obtaren.oa.notice;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.NoticeDetail;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import java.util.ArrayList;

public class NoticeActivity extends BaseMvpActivity<NoticePresenter> implements NoticeContact.View {

    private NoticeAdapter noticeAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.view)
    View viewLine;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private int status = 0;
    private String permission = "0";
    private static final String TAG = "NoticeActivity";
    private CompanyTypeRes companyTypeRes;


    @Override
    public void initView() {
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
        mPresenter = new NoticePresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        tvTitle.setText("公告");
        permission = getIntent().getStringExtra("ischange");
        Log.w(TAG, "permission = " + permission);
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
    }

    @Override
    protected void onResume() {
        super.onResume();
        setNoticeLayout(status);
    }

    @Override
    public void initData() {
        if (permission.equals("1")) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("发布公告");
        } else {
            tvRight.setVisibility(View.GONE);
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", companyTypeRes);
                UIUtil.toNextActivity(NoticeActivity.this, NoticePublishActivityOne.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeActivity.this.finish();
            }
        });
        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopBottom(status);
            }
        });
    }

    @Override
    public void getNoticeList(BaseBean<ArrayList<Notice>> bean) {
        noticeAdapter = new NoticeAdapter(R.layout.item_notice, bean.getData());
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("hotel_id", noticeAdapter.getData().get(position).getId());
                UIUtil.toNextActivity(NoticeActivity.this, NoticeDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(noticeAdapter);
    }

    @Override
    public void getNoticeDetail(BaseBean<NoticeDetail> bean) {

    }


    private void showPopBottom(final int type) {
        View popView = LayoutInflater.from(NoticeActivity.this).inflate(R.layout.pop_notice_type_layout, null, false);
        final PopupWindow popWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout typeLayout1 = popView.findViewById(R.id.rl_1);
        RelativeLayout typeLayout2 = popView.findViewById(R.id.rl_2);
        RelativeLayout typeLayout3 = popView.findViewById(R.id.rl_3);
        TextView typeName1 = popView.findViewById(R.id.tv_name1);
        TextView typeName2 = popView.findViewById(R.id.tv_name2);
        TextView typeName3 = popView.findViewById(R.id.tv_name3);
        ImageView typeCheck1 = popView.findViewById(R.id.img_check1);
        ImageView typeCheck2 = popView.findViewById(R.id.img_check2);
        ImageView typeCheck3 = popView.findViewById(R.id.img_check3);
        switch (type) {
            case 0:
                typeName1.setTextColor(getResources().getColor(R.color.c_0099FF));
                typeName2.setTextColor(getResources().getColor(R.color.c_0B111F));
                typeName3.setTextColor(getResources().getColor(R.color.c_0B111F));
                typeCheck1.setVisibility(View.VISIBLE);
                typeCheck2.setVisibility(View.GONE);
                typeCheck3.setVisibility(View.GONE);
                break;
            case 1:
                typeName1.setTextColor(getResources().getColor(R.color.c_0B111F));
                typeName2.setTextColor(getResources().getColor(R.color.c_0099FF));
                typeName3.setTextColor(getResources().getColor(R.color.c_0B111F));
                typeCheck1.setVisibility(View.GONE);
                typeCheck2.setVisibility(View.VISIBLE);
                typeCheck3.setVisibility(View.GONE);
                break;
            case 2:
                typeName1.setTextColor(getResources().getColor(R.color.c_0B111F));
                typeName2.setTextColor(getResources().getColor(R.color.c_0B111F));
                typeName3.setTextColor(getResources().getColor(R.color.c_0099FF));
                typeCheck1.setVisibility(View.GONE);
                typeCheck2.setVisibility(View.GONE);
                typeCheck3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        typeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 0) {
                    status = 0;
                    tvType.setText("全部");
                    popWindow.dismiss();
                    setNoticeLayout(status);
                } else {
                    popWindow.dismiss();
                }

            }
        });
        typeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 1) {
                    status = 1;
                    tvType.setText("未读");
                    popWindow.dismiss();
                    setNoticeLayout(status);
                } else {
                    popWindow.dismiss();
                }
            }
        });
        typeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 2) {
                    status = 2;
                    tvType.setText("已读");
                    popWindow.dismiss();
                    setNoticeLayout(status);
                } else {
                    popWindow.dismiss();
                }
            }
        });
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popWindow.showAsDropDown(viewLine, 0, 0);
    }


    private void setNoticeLayout(int status) {
        switch (status) {
            case 0:
                String time1 = CommentUtil.getTime();
                mPresenter.getNoticeList(CommentUtil.getGetSign(time1), time1, SharedUtil.getString(this, "userid", ""), companyTypeRes.getHotelId(),"");
                break;
            case 1:
                String time2 = CommentUtil.getTime();
                mPresenter.getNoticeList(CommentUtil.getGetSign(time2), time2, SharedUtil.getString(this, "userid", ""), companyTypeRes.getHotelId(), "0");
                break;
            case 2:
                String time3 = CommentUtil.getTime();
                mPresenter.getNoticeList(CommentUtil.getGetSign(time3), time3, SharedUtil.getString(this, "userid", ""), companyTypeRes.getHotelId(), "1");
                break;
            default:
                break;
        }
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
}
