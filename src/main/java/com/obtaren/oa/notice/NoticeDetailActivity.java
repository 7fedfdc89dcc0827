/*
 * Shows a single notice: its title, hotel name, content, read counts, date and attached images.
 * initView attaches a NoticePresenter and requests the detail using a sign computed from the
 * current time. The getNoticeDetail callback then fills in the views. When the notice has a
 * comma-separated contentUrl, the images are listed in the RecyclerView, and tapping one opens
 * BigPhotoActivity at that index with the whole list.
 */
package com.obtaren.oa.notice;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.NoticeDetail;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoticeDetailActivity extends BaseMvpActivity<NoticePresenter> implements NoticeContact.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_notict_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_read)
    TextView tvRead;   //已读未读
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * It is created only when the notice has content image URLs.
     */
    private NoticeDetailImageAdapter noticeDetailImageAdapter;
    /**
     * The notice id is read from the intent extra keyed "hotel_id".
     */
    private String noticeId;

    @Override
    public void initView() {
        // On API 23 and later the status bar is white with dark icons; older versions get a black
        // bar.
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
        // The presenter is attached before the request so that the detail callback reaches this
        // activity.
        mPresenter = new NoticePresenter();
        mPresenter.attachView(this);
        noticeId = getIntent().getStringExtra("hotel_id");
        // The same timestamp is used to compute the sign and is sent with it.
        String time1 = CommentUtil.getTime();
        mPresenter.getNoticeDetail(CommentUtil.getGetSign(time1), time1, SharedUtil.getString(this, "userid", ""), noticeId);
    }

    @Override
    public void initData() {
        tvTitle.setText("公告");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeDetailActivity.this.finish();
            }
        });
    }

    /**
     * This screen only requests the detail, so list results are ignored here.
     */
    @Override
    public void getNoticeList(BaseBean<ArrayList<Notice>> bean) {

    }

    @Override
    public void getNoticeDetail(BaseBean<NoticeDetail> bean) {
        tvNoticeTitle.setText(bean.getData().getNotice().getTitle());
        tvCompany.setText(bean.getData().getNotice().getHotelName());
        tvContent.setText(bean.getData().getNotice().getContent());
        // notSeen is parsed as a number: 0 shows "全部已读" in blue, and otherwise, for example with
        // hasSeen 3 and notSeen 2, it shows "3人已读，2人未读" in grey.
        if (Integer.valueOf(bean.getData().getNotSeen()) == 0) {
            tvRead.setText("全部已读");
            tvRead.setTextColor(getResources().getColor(R.color.c_FF0076FF));
        } else {
            tvRead.setText(bean.getData().getHasSeen() + "人已读，" + bean.getData().getNotSeen() + "人未读");
            tvRead.setTextColor(getResources().getColor(R.color.c_929292));
        }
        // A null creation time becomes an empty string before DateUtils.getYMD formats it.
        tvTime.setText(DateUtils.getYMD(bean.getData().getNotice().getCrtTime() == null ? "" : bean.getData().getNotice().getCrtTime()));
        if (!TextUtils.isEmpty(bean.getData().getNotice().getContentUrl())) {
            // For example, "a.jpg,b.jpg" becomes two URLs; String.split drops trailing empty
            // entries.
            List<String> imageUrls = Arrays.asList(bean.getData().getNotice().getContentUrl().split(","));
            // Declared final so the click listener can capture it; BigPhotoActivity reads it from
            // the bundle.
            final List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                // Each BannerImg stores its URL, its index and the total count as text.
                bannerImgs.add(new BannerImg(imageUrls.get(i), i, imageUrls.size() + ""));
            }
            // The thumbnail adapter gets the plain URL list, and the BannerImg list is used only
            // for the full-screen viewer.
            noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_detail, imageUrls);
            noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The keys "position" and "bigimg" match what BigPhotoActivity reads; the
                    // tapped row's position is the same as its index in bannerImgs.
                    bundle.putInt("position", position);
                    // ArrayList is Serializable, so the cast lets the whole list travel in the
                    // bundle.
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(NoticeDetailActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(noticeDetailImageAdapter);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors leave the screen as it was and show nothing.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
