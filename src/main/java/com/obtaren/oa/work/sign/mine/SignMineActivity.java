/*
 * Shows the current user's own sign-in records for one day, with the user's name and avatar and a
 * map marker at the device's present position. initView sets up the status bar and the map and
 * asks for location permission. It then reads the "company" extra, creates and attaches the
 * presenter, and requests user info and that day's records, signing each request with the current
 * time. The presenter answers through getUserInfo and selUserCheckIn, and tapping the date asks
 * again for a picked day. Location starts only once coarse-location permission is granted and
 * takes a single fix. MapView lifecycle calls are forwarded from the activity's own.
 */
package com.obtaren.oa.work.sign.mine;

import android.Manifest;
import android.app.DatePickerDialog;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.SignDetailRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/***
 * 我的签到
 */
public class SignMineActivity extends BaseMvpActivity<SignMinePresenter> implements SignMineContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_head)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Created in initView, so the loading callbacks check it for null before use.
     */
    private LoadingDialog loadingDialog;
    /**
     * Taken from mapView in initView; makepoint draws on it, so it must be set before the first
     * location fix arrives.
     */
    AMap aMap;
    SignMineAdapter signMineAdapter;
    private String longitude;
    private String latitude;
    /**
     * Read from the "company" intent extra. Its hotel id is sent as the company id of every record
     * query, so the intent must carry this extra.
     */
    private CompanyTypeRes companyTypeRes;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created only after coarse-location permission is granted, so it can still be null when
     * onDestroy passes it to releaseLocation.
     */
    public AMapLocationClient mlocationClient;
    /**
     * Holds "longitude,latitude" after a successful fix, and goes back to three spaces after a
     * failed one.
     */
    private String location = "   ";


    /**
     * mapView is a bound field, so it must already be set when super.onCreate returns; the map
     * then receives the saved state through mapView.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_mine;
    }

    @Override
    public void initView() {
        // Dark status-bar icons need Marshmallow or later, so only those versions get the white
        // bar with dark font; older versions get a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The map is fetched before the permission request, so a fix that arrives quickly still
        // has a map to mark.
        aMap = mapView.getMap();
        requestPermision();
        // The same date text shown here is sent as the query day below, so the label and the list
        // agree on first load.
        tvTime.setText(DateUtils.getTodayDateTime1());
        companyTypeRes = ((CompanyTypeRes) getIntent().getSerializableExtra("company"));
        loadingDialog = new LoadingDialog(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The presenter must be created and attached before either request below, or the requests
        // would have no view to report back to.
        mPresenter = new SignMinePresenter();
        mPresenter.attachView(this);
        // The signature is derived from this timestamp, and the two travel together in each
        // request.
        String stringTime = CommentUtil.getTime();
        String sign = CommentUtil.getGetSign(stringTime);
        mPresenter.getUserInfo(sign, stringTime, SharedUtil.getString(this, "userid", ""));
        //我的签到列表（查询一天）
        mPresenter.selUserCheckIn(CommentUtil.getGetSign(stringTime), stringTime, companyTypeRes.getHotelId(), SharedUtil.getString(this, "userid", ""), DateUtils.getTodayDateTime1());
    }

    @Override
    public void initData() {
        // The title is set in initData; the requests are already started in initView.
        tvTitle.setText("我的签到");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePickerDialog(Context) exists only on Nougat and later, so on older versions
                // tapping the date does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DatePickerDialog dateDialog = new DatePickerDialog(SignMineActivity.this);
                    dateDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            // DatePicker 的月份从 0 开始
                            tvTime.setText(year + "-" + (month + 1) + "-" + day);
                            //新日期的签到列表
                            String stringTime = CommentUtil.getTime();
                            // A fresh timestamp and signature are made for each pick. The day
                            // string is not zero-padded, so a single-digit month or day stays one
                            // character both in the label and in the query.
                            mPresenter.selUserCheckIn(CommentUtil.getGetSign(stringTime), stringTime, companyTypeRes.getHotelId(), SharedUtil.getString(SignMineActivity.this, "userid", ""), year + "-" + (month + 1) + "-" + day);
                        }
                    });
                    dateDialog.show();
                }

            }
        });
    }

    @Override
    public void getUserInfo(BaseBean<UserAllRes> userAllRes) {
        // A null response is ignored, but a response without data is not checked before getData is
        // used.
        if (userAllRes != null) {
            tvName.setText(userAllRes.getData().getNickName());
            // The avatar loads only when it is non-empty; otherwise the image view keeps what the
            // layout gives it.
            if (userAllRes.getData().getAvatar() != null && !userAllRes.getData().getAvatar().isEmpty()) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);
                Glide.with(this).load(CommonMethod.checkUrl(userAllRes.getData().getAvatar())).apply(options).into(roundedImageView);
            }
        }
    }

    @Override
    public void selUserCheckIn(BaseBean<ArrayList<SignDetailRes>> signDetailRes) {
        // Each response builds a new adapter, so the list for a newly picked day replaces the
        // previous one rather than adding to it.
        signMineAdapter = new SignMineAdapter(R.layout.item_sign_detail, signDetailRes.getData());
        recyclerView.setAdapter(signMineAdapter);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Guarded because the dialog exists only after initView.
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

    /**
     * 处理定位权限问题
     */
    private void requestPermision() {
        // requestEach emits one Permission result for each requested permission. Only the
        // coarse-location result is acted on, so initLocation runs at most once per request.
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // A granted permission starts location. A denial, with or without the
                        // rationale flag, is only logged and leaves the map without a marker.
                        if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            if (permission.granted) {
                                Log.d("permission", permission.name + " is granted.");
                                initLocation();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                            } else {
                                Log.d("permission", permission.name + " iis denied..");
                            }
                        }
                    }
                });
    }

    //初始化定位
    private void initLocation() {
        // The listener is registered before startLocation, so the single fix is not missed.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // An error code of 0 marks a usable fix; any other code resets location and
                    // logs the error code and error info.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源
                        amapLocation.getLatitude();//获取纬度
                        Log.w("SplashActivity", "  ...");
                        amapLocation.getLongitude();//获取经度
                        amapLocation.getPoiName();
                        longitude = String.valueOf(amapLocation.getLongitude());
                        latitude = String.valueOf(amapLocation.getLatitude());
                        location = String.valueOf(amapLocation.getLongitude()) + "," + String.valueOf(amapLocation.getLatitude());
                        // Longitude is passed first and latitude second, the order makepoint
                        // unpacks.
                        makepoint(amapLocation.getLongitude(), amapLocation.getLatitude());
                        Log.w("SplashActivity", location);
                        Log.w("SplashActivity", amapLocation.getPoiName());
                    } else {
                        location = "   ";
                        //定位失败
                        Log.e("SplashActivity", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });

        // High-accuracy mode combined with setOnceLocation(true) gives one fix per start, so the
        // listener normally runs once and adds one marker.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * Despite the parameter names, the first argument is the longitude and the second the
     * latitude. LatLng takes latitude first, hence the swap: makepoint(120.1, 30.2) places the
     * marker at LatLng(30.2, 120.1).
     */
    public void makepoint(double Lat, double lng) {
        System.out.println("mapView =" + Lat + lng);
        MarkerOptions markerOptions1 = new MarkerOptions();
        markerOptions1.position(new LatLng(lng, Lat));
        markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.location_big)));
        aMap.addMarker(markerOptions1);
        // Zoom buttons are hidden, and the camera jumps to the fix at zoom level 17 without
        // animation.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newLatLngZoom(new LatLng(lng, Lat), 17);
        aMap.moveCamera(cameraUpdate);
        // Asks the map to redraw so the new marker and camera position show at once.
        aMap.invalidate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView does not follow the activity lifecycle on its own, so resume, pause, save and
        // destroy are each passed on here.
        mapView.onResume();//重新绘制加载地图
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map store its own state in the same bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location client is released and dropped before the map is destroyed, so a late fix
        // does not reach a destroyed map.
        CommonMethod.releaseLocation(mlocationClient);
        mlocationClient = null;
        mapView.onDestroy();
        super.onDestroy();
    }
}
