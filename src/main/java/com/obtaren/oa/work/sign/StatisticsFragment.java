/*
 * Shows one day's check-in statistics for the company of the hosting SignActivity, with a map
 * marker at the device's position. On view creation it wires click handlers, asks for location
 * permission, and requests today's statistics; each date picked later repeats the request. The
 * response fills two counters and two lists: user signs go in a vertical list and hotel users in a
 * four-column grid, and the hotel users are kept for SendDingActivity. The map view must receive
 * each lifecycle call from the fragment, and the one-shot location client is destroyed with the
 * view.
 */
package com.obtaren.oa.work.sign;

import android.Manifest;
import android.app.DatePickerDialog;
import android.arch.lifecycle.Lifecycle;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CheckInRes;
import com.obtaren.oa.bean.SignDetailRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.sign.mine.SignMineActivity;
import com.obtaren.oa.work.sign.send.SendDingActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class StatisticsFragment extends BaseMvpFragment<StaticsticsPresenter> implements StaticsticsContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.rl_un)
    RelativeLayout rlUn;
    @BindView(R.id.recyclerView_new)
    RecyclerView recyclerViewNew;
    @BindView(R.id.recyclerView_un)
    RecyclerView recyclerViewUn;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * Taken from mapView in initView before location is requested, and makepoint runs only from
     * the location listener, so it finds this set.
     */
    AMap aMap;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_ding)
    LinearLayout llDing;
    @BindView(R.id.ll_select_name)
    LinearLayout llSelectName;
    private StatisticsNewAdapter statisticsNewAdapter;
    private StatisticsUnAdapter statisticsUnAdapter;
    /**
     * Hotel users from the latest response, handed to SendDingActivity; null until the first
     * response arrives.
     */
    private ArrayList<SignDetailRes>staticUnPerson;

    /**
     * Created only after coarse-location permission is granted; otherwise it stays null, and
     * onDestroyView sets it back to null.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds "longitude,latitude" from the last good fix and is reset to three spaces after a
     * failed fix; here it is only written and logged.
     */
    private String location = "   ";
    private int type = 1;
    /**
     * Text forms of the last fix's coordinates, written by the location listener and not read
     * elsewhere in this class.
     */
    private String longitude;
    private String latitude;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView(View view) {
        // Listeners are attached first; they read tvTime and mPresenter only when tapped, and both
        // are set further down in this method.
        setClick();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的");
        tvTitle.setText("签到统计");
        tvTime.setText(DateUtils.getTodayDateTime1());
        // aMap must be set before requestPermision, because a granted permission leads to
        // makepoint, which draws on it.
        aMap = mapView.getMap();
        requestPermision();
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerViewNew.setLayoutManager(layoutManager);
        // The hotel-user grid places four entries per row, while the user-sign list is a single
        // column.
        GridLayoutManager gridLayoutManager =new GridLayoutManager(getActivity(),4);
        recyclerViewUn.setLayoutManager(gridLayoutManager);

        // The presenter is created and attached here, before the first request; the date listener
        // also relies on this instance.
        mPresenter=new StaticsticsPresenter();
        mPresenter.attachView(this);
        String time = CommentUtil.getTime();
        // The request is signed by pairing a fresh time with CommentUtil.getGetSign of that same
        // time. The hotel id comes from the host SignActivity, so the cast throws
        // ClassCastException under any other host. The date sent is whatever text tvTime holds.
        mPresenter.selDateCheckInv2(CommentUtil.getGetSign(time),time,((SignActivity)getActivity()).getCompany().getHotelId(),tvTime.getText().toString());
    }

    private void setClick() {
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the user-sign panel is hidden. tv1 and tv2 take c_0099FF and tv3
                // and tv4 take c_0B111F, the reverse of the ll2 handler, so the highlighted pair
                // marks the visible panel.
                if(llNew.getVisibility()!=View.VISIBLE){
                    llNew.setVisibility(View.VISIBLE);
                    rlUn.setVisibility(View.GONE);
                    tv1.setTextColor(getResources().getColor(R.color.c_0099FF));
                    tv2.setTextColor(getResources().getColor(R.color.c_0099FF));
                    tv3.setTextColor(getResources().getColor(R.color.c_0B111F));
                    tv4.setTextColor(getResources().getColor(R.color.c_0B111F));
                }
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the ll1 handler; the visibility check makes repeated taps on the active
                // tab do nothing.
                if(rlUn.getVisibility()!=View.VISIBLE){
                    llNew.setVisibility(View.GONE);
                    rlUn.setVisibility(View.VISIBLE);
                    tv1.setTextColor(getResources().getColor(R.color.c_0B111F));
                    tv2.setTextColor(getResources().getColor(R.color.c_0B111F));
                    tv3.setTextColor(getResources().getColor(R.color.c_0099FF));
                    tv4.setTextColor(getResources().getColor(R.color.c_0099FF));
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The company object from the host activity is passed as a Serializable under the
                // key "company", the same key used for SendDingActivity.
                bundle.putSerializable("company",((SignActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), SignMineActivity.class,bundle);
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android N the tap has no effect, because the DatePickerDialog(Context)
                // constructor used in the else branch exists only from API 24.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                } else {
                    // This constructor starts the dialog on the current date, not on the date
                    // shown in tvTime.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity());
                    datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are 0-based, hence the +1, and no zero padding is
                            // added; for month 0 and day 7 the text ends in "-1-7".
                            tvTime.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                            String time = CommentUtil.getTime();
                            // Each picked date sends a fresh request with a new time and
                            // signature. Its response replaces both adapters and both counters.
                            mPresenter.selDateCheckInv2(CommentUtil.getGetSign(time),time,((SignActivity)getActivity()).getCompany().getHotelId(),tvTime.getText().toString());
                        }
                    });
                    datePickerDialog.show();
                }
            }
        });
        llSelectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        llDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The hotel users from the latest response are sent under "person"; llDing is only
                // made visible once that list has entries.
                bundle.putSerializable("person",staticUnPerson);
                bundle.putSerializable("company",((SignActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), SendDingActivity.class,bundle);
            }
        });
    }

    private void requestPermision() {
        RxPermissions rxPermissions=new RxPermissions(this);
        // requestEach emits one Permission per requested name, so accept runs once for coarse
        // location and once for fine location.
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Only the coarse-location result is acted on. This keeps initLocation from
                // starting twice; the fine-location result is ignored.
                if(permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                    if(permission.granted){
                        Log.d("permission",permission.name+" is granted.");
                        // Location starts only once coarse permission is granted; if it is
                        // refused, no fix arrives and no marker is drawn.
                        initLocation();
                    }else if(permission.shouldShowRequestPermissionRationale){
                        Log.d("permission",permission.name+" is houldShowRequestPermissionRationale.");
                    }else{
                        Log.d("permission",permission.name+" iis denied..");
                    }
                }
            }
        });

    }

    private void initLocation() {
        // A new client is made on each call, but only the single coarse-location result per
        // initView reaches this method.
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Null fixes are ignored. Error code 0 means a good fix; any other code resets
                // location and logs the code and message.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        int i = aMapLocation.getLocationType();
                        //获取纬度
                        double latitude = aMapLocation.getLatitude();
                        Log.w("SplashActivity", "  ...");
                        //获取经度
                        double longitude = aMapLocation.getLongitude();
                        //获取位置
                        String s = aMapLocation.getPoiName();
                        StatisticsFragment.this.longitude = String.valueOf(longitude);
                        StatisticsFragment.this.latitude = String.valueOf(latitude);
                        // Longitude comes first; for example, longitude 121.5 and latitude 31.2
                        // give "121.5,31.2".
                        StatisticsFragment.this.location = String.valueOf(longitude) + "," + String.valueOf(latitude);

                        // makepoint takes longitude before latitude, the reverse of LatLng's
                        // order, and swaps them back when it builds the LatLng.
                        makepoint(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                        Log.w("SplashActivity",location);
                        Log.w("SplashActivity", aMapLocation.getPoiName());
                    } else {

                        //显示错误信息ErrCode是错误码，errInfo是错误信息
                        location = "   ";
                        Log.e("SplashActivity", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());

                    }
                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: the client delivers a single fix and then stops, so one request adds a
        // marker at most once.
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * Adds a marker at the fix and centres the camera there at zoom level 17. Earlier markers are
     * not removed, so each call adds another.
     */
    public void makepoint(double longitude, double latitude) {
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.location_big)));
        aMap.addMarker(markerOptions);

        // Zoom buttons are turned off each time a point is drawn; the camera zoom is set directly
        // instead.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17);
        aMap.moveCamera(cameraUpdate);
        aMap.invalidate();
    }
    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }
    @Override
    public void onDestroyView() {
        //在fragment执行onDestroyView时执行mapView.onDestroy ()，实现地图生命周期管理
        mapView.onDestroy();
        // The location client is released with the view so that its listener no longer touches the
        // map. The null check covers the case where permission was never granted.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroyView();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }
    @Override
    public void initMap(Bundle savedInstanceState) {
        super.initMap(savedInstanceState);
        // mapView.onCreate receives the saved state so the map can restore itself;
        // onSaveInstanceState above writes into that same bundle.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Both loading hooks are empty, so the presenter's showLoading and hideLoading calls have no
     * visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions made through the presenter are disposed when this fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void selDateCheckInv2(BaseBean<CheckInRes> checkInResBaseBean) {
        // Counters come from list sizes, with a null list shown as "0"; for example, three user
        // signs set tv1 to "3".
        if(checkInResBaseBean.getData().getUserSigns()==null){
            tv1.setText("0");
        }else{
            tv1.setText(checkInResBaseBean.getData().getUserSigns().size()+"");
        }
        // A new adapter replaces the old one on every response, so rows from an earlier date never
        // mix with the current ones.
        statisticsNewAdapter=new StatisticsNewAdapter(R.layout.item_sign_person_detail,checkInResBaseBean.getData().getUserSigns());
        recyclerViewNew.setAdapter(statisticsNewAdapter);
        if(checkInResBaseBean.getData().getHotelUserVos()==null){
            tv3.setText("0");
        }else{
            tv3.setText(checkInResBaseBean.getData().getHotelUserVos().size()+"");
        }
        // Kept so the llDing handler sends the hotel users from the most recent response, not from
        // the first one.
        staticUnPerson = checkInResBaseBean.getData().getHotelUserVos();
        // The unsigned adapter is replaced when the list has entries and cleared otherwise.
        if(staticUnPerson!=null&&staticUnPerson.size()>0){
            statisticsUnAdapter=new StatisticsUnAdapter(R.layout.item_statistics_un,checkInResBaseBean.getData().getHotelUserVos());
            recyclerViewUn.setAdapter(statisticsUnAdapter);
            // llDing is shown only while there are hotel users to pass on, and hidden again when a
            // later date returns none.
            llDing.setVisibility(View.VISIBLE);
        }else{
            recyclerViewUn.setAdapter(null);
            llDing.setVisibility(View.GONE);
        }
    }
}
