/*
 * Shows the details of one patrol record, fetched by the task id passed in the starting intent.
 * initView sets the status bar, creates and attaches the presenter, prepares the loading dialog
 * and a three-column image grid, then requests the record with a time-based signature. The
 * presenter's getPatrolById callback fills the header, result badge and image grid. Tapping an
 * image opens BigPhotoActivity at that position with the full image list. Views are bound in
 * onCreate and the back row closes the screen.
 */
package com.obtaren.oa.work.inspectionroom.inspectionList;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.notice.NoticeDetailImageAdapter;
import com.obtaren.oa.roombean.PatrolList;
import com.obtaren.oa.roombean.PatrolListRes;
import com.obtaren.oa.uikit.component.CircleImageView;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InspectionListDetailActivity extends BaseMvpActivity<InspectionListPresenter> implements InspectionListContact.View {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_quyu)
    TextView tvQuyu;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.recyclerView_sh)
    RecyclerView recyclerViewSh;
    /**
     * Read from the "taskId" intent extra; it is null if the caller did not set it, and is sent as
     * is.
     */
    private String taskId;
    /**
     * Created again on each getPatrolById response that has images.
     */
    NoticeDetailImageAdapter noticeDetailImageAdapter;
    /**
     * Created in initView before the request, so showLoading and hideLoading have a dialog to act
     * on; both still check for null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        // The light status bar with dark font is only applied from API 23, where the platform
        // supports dark status bar icons; older versions get a black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)//默认状态栏背景黑色
                    .fitsSystemWindows(true)
                    .init();
        }

        taskId = getIntent().getStringExtra("taskId");
        // Attached before the request because the presenter does nothing while no view is
        // attached.
        mPresenter = new InspectionListPresenter();
        mPresenter.attachView(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Images are laid out three per row.
        recyclerViewSh.setLayoutManager(new GridLayoutManager(this, 3));
        String time = CommentUtil.getTime();
        // The signature is computed from this same time value, and both are sent together.
        String getSign = CommentUtil.getGetSign(time);
        mPresenter.getPatrolById(getSign, time,taskId);
    }

    @Override
    public void initData() {
        // Sets the fixed screen title for inspection results.
        tvTitle.setText("巡房结果");
    }

    @Override
    public void setClick() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_list_detail;
    }

    @Override
    public void getPatrolList(BaseBean<PatrolListRes> bean) {

    }

    @Override
    public void getPatrolById(BaseBean<PatrolList> bean) {
            RequestOptions options = new RequestOptions().error(R.drawable.icon_mail_box_bg).placeholder(R.drawable.icon_mail_box_bg);
            // A null avatar becomes a single space before checkUrl, as in the list adapter.
            Glide.with(InspectionListDetailActivity.this).load(CommonMethod.checkUrl(bean.getData().getAvatar() != null ? bean.getData().getAvatar() : " ")).apply(options).into(imgHead);
            tvName.setText(bean.getData().getUserName());
            tvCreateTime.setText(bean.getData().getCrtTime());
            tvRoom.setText(bean.getData().getRoom());
            tvQuyu.setText(bean.getData().getArea());
            // Result 1 gives the passing label and pass badge; 2 gives the failing label and fail
            // badge. Other values leave the layout's defaults in place.
            switch (Integer.valueOf(bean.getData().getResult()))
            {
                case 1:
                    tvJg.setText("正常");
                    tvJg.setTextColor(getResources().getColor(R.color.c_2CC532));
                    imgType.setBackgroundResource(R.mipmap.tg_jctg);
                    break;
                case 2:
                    tvJg.setText("不通过");
                    tvJg.setTextColor(getResources().getColor(R.color.c_FA5252));
                    imgType.setBackgroundResource(R.mipmap.tg_jcbtg);
                    break;
            }
            // The image field is a comma-separated list of URLs. For example "a.jpg,b.jpg" gives
            // two cells and BannerImg("a.jpg",0,"2") and BannerImg("b.jpg",1,"2"). An empty or
            // null field sets no adapter, so the grid stays empty.
            if (!TextUtils.isEmpty(bean.getData().getImage())) {
                List<String> signBeans = Arrays.asList(bean.getData().getImage().split(","));
                List<BannerImg> bannerImgs = new ArrayList<>();
                for (int i = 0; i < signBeans.size(); i++) {
                    // Each entry holds its URL, its index and the total count as a string.
                    bannerImgs.add(new BannerImg(signBeans.get(i), i,""+signBeans.size()));
                }
                // The grid adapter gets the plain URL strings, while bannerImgs is kept for the
                // full-screen viewer.
                noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, signBeans);
                noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // The tapped position lets the viewer open at that image. The list is an
                        // ArrayList, so the cast to Serializable holds.
                        bundle.putInt("position", position);
                        bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                        UIUtil.toNextActivity(InspectionListDetailActivity.this, BigPhotoActivity.class,bundle);
                    }
                });
                recyclerViewSh.setAdapter(noticeDetailImageAdapter);
            }
        }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding searches the window's decor view, so the layout from getLayoutId must be in the
        // window by this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onError(Throwable exception) {
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
