/*
 * Shows one journal record chosen by the taskId intent extra: author, date, shift rule, content
 * and images, an optional handover section, comments, and who has or has not read it. initView
 * attaches the presenter and requests the record. getRecordById then fills every view from the
 * first element of the response and builds the adapters. The read and unread tabs share one
 * adapter and swap its data. Tapping the author name opens JournalAssignUserActivity with the
 * record's user and hotel, then closes this screen.
 */
package com.obtaren.oa.work.journal.journaldetail;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.bean.JournalUser;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.notice.NoticeDetailImageAdapter;
import com.obtaren.oa.uikit.component.CircleImageView;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JournalDetailActivity extends BaseMvpActivity<JournalDetailPresenter> implements JournalDetailContact.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_read)
    LinearLayout llRead;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.view_read)
    View viewRead;
    @BindView(R.id.ll_un_read)
    LinearLayout llUnRead;
    @BindView(R.id.tv_un_read)
    TextView tvUnRead;
    @BindView(R.id.view_un_read)
    View viewUnread;
    @BindView(R.id.recyclerView_read)
    RecyclerView recyclerViewRead;
    @BindView(R.id.circle_img)
    CircleImageView circleImageView;
    @BindView(R.id.tv_title_time)
    TextView tvTime;
    @BindView(R.id.tv_bc)
    TextView tvBc;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.circle_img2)
    CircleImageView circleImg2;
    @BindView(R.id.tv_title_name2)
    TextView tvTitleName2;
    @BindView(R.id.tv_jiaofu)
    TextView tvJiaofu;
    @BindView(R.id.recyclerView_next_img)
    RecyclerView recyclerViewNext;
    @BindView(R.id.tv_total_coment)
    TextView tvTotalComent;
    @BindView(R.id.recyclerView_total_coment)
    RecyclerView recyclerViewTotalComent;
    @BindView(R.id.ll_comment)
    LinearLayout llComent;

    /**
     * Set by getRecordById and null until the record arrives; the tab click handlers check for
     * null before swapping them in.
     */
    private ArrayList<JournalUser> readReceivers;
    private ArrayList<JournalUser> unReadReceivers;


    private JournalDetailReadAdapter journalDetailReadAdapter;
    private JournalDetailTotalComentAdapter journalDetailTotalComentAdapter;
    private String taskId;
    private JournalListRes journalListRes;
    /**
     * Author and hotel of the loaded record, forwarded when the name is tapped; both stay null if
     * it is tapped before the response.
     */
    private String userId;
    private String hotelId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to views in its layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    public void initView() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }
        // The dialog is created only once; showLoading and hideLoading do nothing while it is
        // null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The two image grids and the reader grid show four items per row; comments form a single
        // vertical list.
        recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewNext.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewRead.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewTotalComent.setLayoutManager(new LinearLayoutManager(this));
        taskId = getIntent().getStringExtra("taskId");
        mPresenter = new JournalDetailPresenter();
        mPresenter.attachView(this);
        String time = CommentUtil.getTime();
        // The signature is computed from the same timestamp that is sent alongside it.
        mPresenter.getRecordById(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), taskId);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(v -> {
            finish();
        });
        tvName.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("person", userId);
            bundle.putString("hotel_id", hotelId);
            bundle.putString("title", tvName.getText().toString());
            UIUtil.toNextActivity(JournalDetailActivity.this, JournalAssignUserActivity.class, bundle);
            // This screen finishes after it launches the list, so going back from the list does
            // not return here.
            finish();
        });
        llRead.setOnClickListener(v -> {
            // The chosen tab gets dark text and a blue underline and the other tab is greyed,
            // whatever the adapter currently shows.
            tvRead.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewRead.setBackgroundResource(R.color.c_0099FF);
            tvUnRead.setTextColor(getResources().getColor(R.color.c_999999));
            viewUnread.setBackgroundResource(R.color.c_D9D9D9);
            if (readReceivers != null) {
                journalDetailReadAdapter.setNewData(readReceivers);
            }
        });
        llUnRead.setOnClickListener(v -> {
            tvUnRead.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewUnread.setBackgroundResource(R.color.c_0099FF);
            tvRead.setTextColor(getResources().getColor(R.color.c_999999));
            viewRead.setBackgroundResource(R.color.c_D9D9D9);
            if (unReadReceivers != null) {
                journalDetailReadAdapter.setNewData(unReadReceivers);
            }

        });
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Adapters for the cover grid and the handover grid, built each time a record response
     * arrives.
     */
    NoticeDetailImageAdapter noticeDetailImageAdapter;
    NoticeDetailImageAdapter noticeDetailImageAdapter1;

    @Override
    public void getRecordById(BaseBean<ArrayList<JournalListRes>> journalListResBaseBean) {
        // Only the first element of the returned list is used.
        journalListRes = journalListResBaseBean.getData().get(0);
        readReceivers = journalListRes.getReadReceivers();
        unReadReceivers = journalListRes.getUnReadReceivers();
        userId = journalListResBaseBean.getData().get(0).getUserId();
        hotelId = journalListResBaseBean.getData().get(0).getHotelId();
        tvTitle.setText(journalListRes.getTitle());
        // The toolbar title and the tappable name both show the record's title, and that text
        // becomes the title of the list screen opened from the name.
        tvName.setText(journalListRes.getTitle());
        // The counts come from server fields, not from the sizes of the reader lists.
        tvRead.setText("已读" + journalListRes.getReadCount());
        tvUnRead.setText("未读" + journalListRes.getUnReadCount());
        // The comment block appears only when there is at least one comment, with the count added
        // to its label; with none the whole block is hidden.
        if (journalListRes.getDailyCommentVos().size() > 0) {
            tvTotalComent.setText("评论" + journalListRes.getDailyCommentVos().size());
            journalDetailTotalComentAdapter = new JournalDetailTotalComentAdapter(R.layout.item_journal_total_coment, journalListRes.getDailyCommentVos());
            recyclerViewTotalComent.setAdapter(journalDetailTotalComentAdapter);
            llComent.setVisibility(View.VISIBLE);
        } else {
            llComent.setVisibility(View.GONE);
        }
        // Records of type "1" show the handover section with its content and images; getType() is
        // dereferenced, so it must be non-null here.
        if (journalListRes.getType().equals("1")) {
            llType.setVisibility(View.VISIBLE);
            tvJiaofu.setText(journalListRes.getNextContent());
            if (journalListRes.getNextCoverImage() != null) {

                // Image URLs arrive as one comma-separated string; "a.jpg,b.jpg" gives two
                // thumbnails and the BannerImg entries (a.jpg, 0, "2") and (b.jpg, 1, "2"),
                // holding the url, its index and the total as text.
                List<String> mList = Arrays.asList(journalListRes.getNextCoverImage().split(","));
                List<BannerImg> bannerImgs1 = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    bannerImgs1.add(new BannerImg(mList.get(i), i, "" + mList.size()));
                }

                noticeDetailImageAdapter1 = new NoticeDetailImageAdapter(R.layout.item_img_statics, mList);
                noticeDetailImageAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        // The tapped position and the whole BannerImg list go into the bundle,
                        // with the list cast to Serializable.
                        bundle.putSerializable("bigimg", (Serializable) bannerImgs1);
                        UIUtil.toNextActivity(JournalDetailActivity.this, BigPhotoActivity.class, bundle);
                    }
                });
                recyclerViewNext.setAdapter(noticeDetailImageAdapter1);

            }
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        // Both avatars use the same placeholder and error drawable, and a null URL reaches
        // checkUrl as a single space.
        Glide.with(this)
                .load(CommonMethod.checkUrl(journalListRes.getAvatar() == null ? " " : journalListRes.getAvatar())).apply(options).into(circleImageView);
        tvTitleName.setText(journalListRes.getName());

        RequestOptions options1 = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        Glide.with(this)
                .load(CommonMethod.checkUrl(journalListRes.getNextAvatar() == null ? " " : journalListRes.getNextAvatar())).apply(options1).into(circleImg2);
        tvTitleName2.setText(journalListRes.getNextUserName());

        tvTime.setText(journalListRes.getDailyDate());
        tvContent.setText(journalListRes.getContent());
        tvBc.setText(journalListRes.getRuleName());
        // The main cover images go through the same split-and-wrap steps as the handover images
        // but fill the upper grid.
        if (journalListRes.getCoverImage() != null) {

            List<String> mList = Arrays.asList(journalListRes.getCoverImage().split(","));
            final List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                bannerImgs.add(new BannerImg(mList.get(i), i, "" + mList.size()));
            }

            noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, mList);
            noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(JournalDetailActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerViewImg.setAdapter(noticeDetailImageAdapter);

        }
        // The reader grid starts on the read list, and the tab handlers later swap lists through
        // setNewData.
        journalDetailReadAdapter = new JournalDetailReadAdapter(R.layout.item_statistics_un, readReceivers);
        recyclerViewRead.setAdapter(journalDetailReadAdapter);


    }

    @Override
    public void getUserDailyRecord(BaseBean<JournalRes> journalListResBaseBean) {

    }

    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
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
    public int getLayoutId() {
        return R.layout.activity_journal_detail;
    }

}
