/*
 * Shows a list of images full screen in a swipeable pager, starting at the page index passed in
 * the intent, with a "current / total" counter above it. The index comes from the "position" extra
 * and the images from the "bigimg" extra, which NoticeDetailActivity fills when an image is
 * tapped. Each page inflates its own PhotoView, and Glide loads the image into it. The counter is
 * set once in initView and then again whenever a page is selected. A single tap on a photo or a
 * tap on the back row closes the screen.
 */
package com.obtaren.oa.notice;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.widget.PhotoViewPager;

import java.util.List;

public class BigPhotoActivity extends BaseActivity {

    @BindView(R.id.big_img_vp)
    PhotoViewPager viewPager;
    /**
     * Image list taken from the "bigimg" extra; it sets both the page count and the counter total.
     */
    private List<BannerImg> paths;
    /**
     * Zero-based index of the page to show first; it is 0 when the extra is absent.
     */
    private int positions;
    @BindView(R.id.tv_numbers)
    TextView tvNumber;

    @BindView(R.id.ll_right_back)
    LinearLayout llBack;


    @Override
    public void initView() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c_2d2c2b)
                .init();
        Intent intent = getIntent();
        positions = intent.getIntExtra("position", 0);
        paths = (List<BannerImg>) intent.getSerializableExtra("bigimg");
        // The expression is evaluated left to right, so the int addition happens before the string
        // joins: with position 2 and 5 images, 2 + 1 + " / " + 5 gives "3 / 5".
        tvNumber.setText(positions + 1 + " / " + paths.size());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero pages.
                return null == paths ? 0 : paths.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object is the page view itself, because instantiateItem returns the view.
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The view is inflated with no parent and added to the container explicitly
                // further down.
                View view = LayoutInflater.from(BigPhotoActivity.this).inflate(R.layout.item_big_img, null);
                PhotoView photoView = view.findViewById(R.id.flaw_img);
                photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView view, float x, float y) {
                        BigPhotoActivity.this.finish();
                    }
                });
                // The stored URL goes through CommonMethod.checkUrl before Glide loads it.
                Glide.with(BigPhotoActivity.this)
                        .load(CommonMethod.checkUrl(paths.get(position).getImgUrl()))
                        .into(photoView);
                // Adding the view and returning that same view lets isViewFromObject match pages
                // by identity.
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // This is called after the adapter is set so the target page exists; true makes the pager
        // scroll smoothly to it.
        viewPager.setCurrentItem(positions, true);
        // The listener is registered after the initial jump, so the starting counter comes from
        // the text set above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the same one-based "n / total" format as the initial text.
                tvNumber.setText(position + 1 + " / " + paths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_photo;
    }

    @Override
    public void initData() {


    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigPhotoActivity.this.finish();
            }
        });
    }
}
