/*
 * Runs the sign-in screen, which shows the title, the current date and time, the company of the
 * hosting SignActivity and a map. On init it asks for location permission, and a granted
 * coarse-location result starts one high-accuracy fix that fills the place name, stores the
 * coordinates and drops a marker. The "more" link opens SignMapSelectActivity, whose callback
 * replaces the place text, coordinates and marker with the picked place. Tapping the sign image
 * with a visitor name entered packs coordinates, place text and name into a CurrentSignInfo and
 * opens SignDetailActivity with it and the company. The MapView follows the fragment's lifecycle,
 * and the location client is released with the view.
 */
package com.obtaren.oa.work.sign;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.LocationSearchRes;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class SignFragment extends BaseFragment {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_qiye)
    TextView tvQiye;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_location_more)
    TextView tvLocationMore;
    /**
     * Taken from mapView in initView; both the device fix and the picker callback draw on it
     * through makepoint.
     */
    AMap aMap;
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds "longitude,latitude" after a good fix and goes back to three spaces after a failed
     * one; in this class it is only written and logged.
     */
    private String location = "   ";
    /**
     * Set from the device fix, or from a place picked in SignMapSelectActivity; null until either.
     */
    private String longitude,latitude;
    private int type=1;
    @Override
    protected void initView(View rootView) {
        // From API 23 the bar is white with dark text; older versions get a black bar instead,
        // since dark status-bar text is only requested on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("签到");
        tvTime.setText(DateUtils.getTodayDateTime());
        // Casts the host to SignActivity, so this fragment must live in a SignActivity or it
        // throws ClassCastException here.
        tvQiye.setText("当前企业:" + ((SignActivity) getActivity()).getCompany().getHotelName());
        // aMap must be set before the permission request below, because the location callback
        // draws on it through makepoint.
        aMap = mapView.getMap();
        setClick();
        // Started last, once views, map and click handlers are ready for the location callback.
        requestPermision();

    }

    private void setClick() {
        tvLocationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Bundle bundle = new Bundle();
               // The bundle is empty. The listener is kept statically by SignMapSelectActivity and
               // runs only when a row is confirmed there.
               SignMapSelectActivity.startSelection(MyApplication.getInstance(),bundle,new SignMapSelectActivity.OnCheckReturnListener(){
                   @Override
                   public void onCheckReturn(LocationSearchRes locationSearchRes) {
                       tvHotelName.setText(locationSearchRes.getName());
                       // Coordinates are stored as text, e.g. 116.397 becomes "116.397", because
                       // CurrentSignInfo takes them as strings.
                       longitude = String.valueOf(locationSearchRes.getLatLonPoint().getLongitude());
                       latitude = String.valueOf(locationSearchRes.getLatLonPoint().getLatitude());
                       // Clears the map first so only the picked place keeps a marker; the
                       // device-fix path adds its marker without clearing.
                       aMap.clear();
                       makepoint(locationSearchRes.getLatLonPoint().getLongitude(),locationSearchRes.getLatLonPoint().getLatitude());
                   }
               });
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        imgSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visitor name is checked; coordinates and place text are passed on as
                // they stand.
                if (!TextUtils.isEmpty(edtName.getText().toString())) {
                    CurrentSignInfo currentSignInfo = new CurrentSignInfo();
                    // positionx takes the longitude and positiony the latitude.
                    currentSignInfo.setPositionx(longitude);
                    currentSignInfo.setPositiony(latitude);
                    currentSignInfo.setAddress(tvHotelName.getText().toString());
                    currentSignInfo.setVisitObject(edtName.getText().toString());
                    Bundle bundle = new Bundle();
                    // The whole CurrentSignInfo goes under the key "latitude", so
                    // SignDetailActivity must read it by that key.
                    bundle.putSerializable("latitude",currentSignInfo);
                    bundle.putSerializable("company",((SignActivity) getActivity()).getCompany());
                    UIUtil.toNextActivity(getActivity(),SignDetailActivity.class,bundle);
                } else {
                    ToastUtil.showMessage(getActivity(), "请输入拜访人员名称");
                }
            }
        });

    }

    private void requestPermision() {
        // Tied to this fragment, so the permission dialogs and results go through it.
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per name, so accept runs twice. Only the
        // coarse-location result is acted on, and initLocation is started at most once per
        // request.
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {

                        // If coarse location is refused, both branches below only log: no fix is
                        // taken, the place text keeps its layout value, and the coordinates stay
                        // null unless a place is picked.
                        if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            if (permission.granted) {
                                Log.d("permission", permission.name + " is granted.");
                                initLocation();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，但没有选中『不再询问』（Never ask again）,要不要再弹一次框
                                Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                Log.d("permission", permission.name + " iis denied..");
                            }

                        }


                    }
                });
    }

    /**
     * Creates a new client and option for each call and starts a one-shot fix whose result comes
     * back to the listener below.
     */
    private void initLocation() {
        //声明mLocationOption对象
        //初始化定位
        mlocationClient = new AMapLocationClient(getActivity());
        mLocationOption = new AMapLocationClientOption();
        AMapLocationListener mLocationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 means success; any other code resets location and logs the code
                    // and its message.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        amapLocation.getLatitude();//获取纬度
                        Log.w("SplashActivity", "  ...");
                        amapLocation.getLongitude();//获取经度
                        amapLocation.getPoiName();
                        tvHotelName.setText(amapLocation.getPoiName());
                        longitude = String.valueOf(amapLocation.getLongitude());
                        latitude = String.valueOf(amapLocation.getLatitude());
                        // For example, longitude 116.39 and latitude 39.9 give "116.39,39.9".
                        location = String.valueOf(amapLocation.getLongitude()) + "," + String.valueOf(amapLocation.getLatitude());
                        // makepoint takes longitude first, then latitude.
                        makepoint(amapLocation.getLongitude(),amapLocation.getLatitude());
                        Log.w("SplashActivity", location);
                        Log.w("SplashActivity", amapLocation.getPoiName());

                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        location = "   ";
                        Log.e("SplashActivity", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        //设置定位回调监听
        mlocationClient.setLocationListener(mLocationListener);

        // High-accuracy mode may use both satellite and network positioning.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // With once-location set, the listener gets a single result and the shown place does not
        // follow later movement.
        mLocationOption.setOnceLocation(true);

        mlocationClient.setLocationOption(mLocationOption);
//启动定位
        mlocationClient.startLocation();

    }


    /**
     * Adds a marker at the point and centres the map there at zoom 17. It does not clear earlier
     * markers, so callers that want one marker call aMap.clear() first.
     */
    public void makepoint(double longitude, double latitude){
        System.out.println("mapView ="+longitude+latitude);
        MarkerOptions markerOption = new MarkerOptions();
        // LatLng takes latitude first, the reverse of this method's parameter order.
        markerOption.position(new LatLng(latitude,longitude));
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.location_big)));
        aMap.addMarker(markerOption);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Zoom 17 is a street-level view around the marker.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17);
        aMap.moveCamera(cameraUpdate);
        aMap.invalidate();
    }



    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive the fragment's resume, pause, save and destroy calls to keep its
        // map state and rendering in step.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        // mlocationClient is still null here if coarse location was never granted; it is nulled
        // after release so a later call sees no client.
        CommonMethod.releaseLocation(mlocationClient);
        mlocationClient = null;
        // The map is destroyed with the fragment's view, since the MapView belongs to that view.
        mapView.onDestroy();
        super.onDestroyView();
    }


    @Override
    public void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // MapView.onCreate must run with the saved state before the map is used, so it is
        // forwarded here after the base call.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the ids bound by SignFragment_ViewBinding.
        return R.layout.fragment_sign;
    }
}
