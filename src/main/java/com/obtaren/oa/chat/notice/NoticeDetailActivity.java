/*
 * Shows one notice passed in the launching intent: its receiver, time and content, plus a
 * three-column grid of images taken from a comma-separated URL string. initView styles the status
 * bar and sets up the grid, and initData reads the intent and fills the views and the adapter.
 * setClick makes the back button finish the screen, and tapping an image opens BigPhotoActivity
 * with the whole image list and the tapped index.
 */
package com.obtaren.oa.chat.notice;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.CustomMessageBean;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.utils.UIUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通知详情
 *
 */
public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CustomMessageBean customMessageBean;
    private NoticeImageAdapter noticeImageAdapter;

    @Override
    public void initView() {
        // From API 23 a white status bar with dark font is used; older versions get a black bar
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //白色状态栏，深色图标和文字
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The RecyclerView needs this layout manager for the adapter set in initData to show
        // anything.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initData() {
        tvTitle.setText("消息提醒");
        customMessageBean = (CustomMessageBean) getIntent().getSerializableExtra("detail");
        tvName.setText("接收人:"+customMessageBean.getReceiver());
        tvTime.setText(customMessageBean.getTime());
        tvContent.setText(customMessageBean.getContent());
        // With no URL string the grid gets no adapter and stays empty.
        if (!TextUtils.isEmpty(customMessageBean.getTotalUrl())) {
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," gives two entries.
            List<String> imgList = Arrays.asList(customMessageBean.getTotalUrl().split(","));
            final List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i=0; i<imgList.size(); i++) {
                // For that example the list holds (a.jpg, 0, "2") and (b.jpg, 1, "2"): the URL,
                // its index and the total count as text.
                bannerImgs.add(new BannerImg(imgList.get(i), i, ""+imgList.size()));
            }
            // The adapter shows the raw strings while the click handler sends bannerImgs; both are
            // in the same order, so an adapter position is also an index into bannerImgs.
            noticeImageAdapter = new NoticeImageAdapter(R.layout.item_notice_img, imgList);
            noticeImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position );
                    bundle.putSerializable("bigimg", (Serializable)bannerImgs);
                    UIUtil.toNextActivity(NoticeDetailActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(noticeImageAdapter);
        }
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoticeDetailActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_notice_detail;
    }
}
