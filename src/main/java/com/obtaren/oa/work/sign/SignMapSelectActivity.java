/*
 * Lets the user pick a nearby place for sign-in. On start it takes one high-accuracy fix, marks it
 * on the map and runs an asynchronous search for up to 50 places of the listed categories within
 * 500 metres; onPoiSearched turns the results into LocationSearchRes rows in a list. Tapping a row
 * checks it alone, records its index and moves the marker there. The confirm button passes the
 * checked row to the listener set by startSelection, held in a static field, then closes; back
 * closes with no result. The location client, the map and the listener are released in onDestroy.
 */
package com.obtaren.oa.work.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.LocationSearchRes;

import java.util.ArrayList;

public class SignMapSelectActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.log_enter)
    LinearLayout llEnter;
    AMap aMap;
    /**
     * Index of the checked row in locationSearchResArrayList; -1 means no row is chosen, and
     * confirm then returns nothing.
     */
    private int check = -1;
    /**
     * Shared by the adapter; search results are appended to it, and a confirmed index reads from
     * it.
     */
    private ArrayList<LocationSearchRes> locationSearchResArrayList = new ArrayList<>();
    SignSelectAdapter signSelectAdapter;
    /**
     * Static so the caller's callback is reachable from this activity after the Intent launch; it
     * keeps the caller's listener alive until onDestroy.
     */
    private static OnCheckReturnListener onCheckReturnListener;
    public interface OnCheckReturnListener {
        void   onCheckReturn(LocationSearchRes locationSearchRes);
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        aMap = mapView.getMap();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so the view binding must be done by then or
        // this throws.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        tvTitle.setText("地点微调");
        initLocation();
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing checked, or with no listener, only closes the screen.
                if(onCheckReturnListener!=null&&check!=-1){
                    onCheckReturnListener.onCheckReturn(locationSearchResArrayList.get(check));
                }
                finish();
            }
        });
    }

    private void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        AMapLocationListener mLocationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        amapLocation.getLatitude();//获取纬度
                        amapLocation.getLongitude();//获取经度
                        amapLocation.getPoiName();
                        makepoint(amapLocation.getLongitude(),amapLocation.getLatitude());
                        // The first argument is a "|" separated list of category keywords.
                        PoiSearch.Query query = new PoiSearch.Query("公司企业|地名地址信息|生活服务|汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|公共设施", "", "");
                        // keyWord表示搜索字符串，
                        // 第二个参数表示POI搜索类型
                        // 第三个参数表示POI搜索区域（空字符串代表全国）

                        query.setPageSize(50);
                        PoiSearch poiSearch = new PoiSearch(SignMapSelectActivity.this, query);
                        // LatLonPoint takes latitude first; the search covers a 500 metre radius
                        // around the fix.
                        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude()), 500));
                        // Results come back asynchronously to onPoiSearched on this activity.
                        poiSearch.setOnPoiSearchListener(SignMapSelectActivity.this);
                        poiSearch.searchPOIAsyn();
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        Log.e("SplashActivity", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        //设置定位回调监听
        mlocationClient.setLocationListener(mLocationListener);

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        mLocationOption.setOnceLocation(true);

        mlocationClient.setLocationOption(mLocationOption);
//启动定位
        mlocationClient.startLocation();

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A failed search (rCode other than 1000, e.g. no connection) comes without a result and
        // lists no places.
        ArrayList<PoiItem> poiItems = result == null ? new ArrayList<>() : result.getPois();

        for (PoiItem poi : poiItems) {
            LocationSearchRes locationSearchRes = new LocationSearchRes();
            // The address row is built by joining province, city, direction and snippet with no
            // separator.
            locationSearchRes.setAddress(poi.getProvinceName()+poi.getCityName()+poi.getDirection()+poi.getSnippet());
            // The row name is what SignFragment shows as the place after confirm.
            locationSearchRes.setName(poi.toString());
            locationSearchRes.setLatLonPoint(poi.getLatLonPoint());
            locationSearchRes.setIscheck(false);
            System.out.println("poi.toString()");
            locationSearchResArrayList.add(locationSearchRes);
        }
        // A new adapter is built on each result, over the same shared list.
        signSelectAdapter = new SignSelectAdapter(R.layout.item_select_map,locationSearchResArrayList);
        signSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Walks every row so exactly one ends up checked: the tapped one is set true and
                // all others false.
                for(int i=0;i<signSelectAdapter.getData().size();i++){
                    if(i==position){
                        check = position;
                        signSelectAdapter.getData().get(i).setIscheck(true);
                        // Clears the fix marker and any earlier pick before marking the tapped
                        // place.
                        aMap.clear();
                        makepoint(signSelectAdapter.getData().get(i).getLatLonPoint().getLongitude(),signSelectAdapter.getData().get(i).getLatLonPoint().getLatitude());
                    }else{
                        signSelectAdapter.getData().get(i).setIscheck(false);
                    }
                }
                // Redraws all rows so the previous check mark disappears.
                signSelectAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(signSelectAdapter);

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        System.out.println("poiss =="+poiItem.toString());
    }

    /**
     * Adds a marker at the point and centres the map there at zoom 17; LatLng takes latitude
     * first, the reverse of this method's parameters.
     */
    public void makepoint(double longitude, double latitude){
        System.out.println("mapView ="+longitude+latitude);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(latitude,longitude));
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.location_big)));
        aMap.addMarker(markerOption);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17);
        aMap.moveCamera(cameraUpdate);
        aMap.invalidate();
    }
    /**
     * The bundle is stored under "content" and is not read in this class. A second call replaces
     * the stored listener, so only the latest caller gets the result.
     */
    public static void startSelection(Context context,Bundle bundle, OnCheckReturnListener onCheckReturnListener) {
        Intent starter = new Intent(context, SignMapSelectActivity.class);
        starter.putExtra("content", bundle);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context
        // SignFragment passes, start this activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
        // Set after startActivity, which still works because the activity starts later and its
        // confirm button reads the field only on click.
        SignMapSelectActivity.onCheckReturnListener = onCheckReturnListener;
    }

    @Override
    protected void onDestroy() {
        // Releases the fix client and then nulls it so no later callback uses a released client.
        CommonMethod.releaseLocation(mlocationClient);
        mlocationClient = null;
        // MapView must be destroyed with the activity to free its map resources.
        mapView.onDestroy();
        // Dropped only at destroy, so a confirm after a stop and return still reaches the caller.
        onCheckReturnListener = null;
        super.onDestroy();
    }
    @Override
    public int getLayoutId() {
        // Layout that holds the map, the place list, and the back and confirm buttons bound above.
        return R.layout.activity_sign_map;
    }
}
