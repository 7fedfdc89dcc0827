/*
 * Runs an attendance check-in screen inside CheckActivity, whose company supplies the title and
 * the hotel id sent with every request. On start it attaches a CheckPresenter, asks for location
 * permission and requests the user's profile and the list of approval flow types. Once permission
 * is granted, a one-shot AMap fix stores the coordinates and place name and calls initCheck, whose
 * answer arrives in getCurrentSignInfo. That callback sets the labels and the sign button and asks
 * for the day's sign list through selectUserSignII. Tapping the sign image calls check(),
 * sometimes after a confirmation dialog, and addUserSign then shows a success dialog and runs both
 * queries again.
 */
package com.obtaren.oa.work.check;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.CommentApprovalActivity;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.DaySignInfoRes;
import com.obtaren.oa.bean.FlowMenuInfo;
import com.obtaren.oa.bean.SignStatusRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.SuccessfulTypingDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * desc 考勤
 */
public class DkFragment extends BaseMvpFragment<CheckPresenter> implements CheckContact.View {
    private static final String TAG = "DkFragment";
    @BindView(R.id.head_img)
    RoundedImageView circleImageView;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_on_time)
    TextView tvOntime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_twice)
    TextView tvTwice;
    @BindView(R.id.ll_Check)
    LinearLayout llCheck;
    /**
     * Rebuilt, not updated, each time selectUserSignII delivers a non-empty list.
     */
    private CheckDkAdapter checkDkAdapter;

    /**
     * Created in initView only after the user-info request has been issued, which is why
     * showLoading and hideLoading check it for null.
     */
    LoadingDialog loadingDialog;
    SuccessfulTypingDialog successfulTypingDialog;
    /**
     * Latest answer from getCurrentSignInfo. It stays null until the first answer arrives, and the
     * sign image ignores taps until then. check() takes the sign type from it.
     */
    private CurrentSignInfoRes currentSignInfoRes;

    /**
     * Built by showSingleAlertDialog when the flow types arrive. A list item's ll_apply child
     * opens it, and its buttons close it.
     */
    private AlertDialog alertDialog2; //单选框dialog
    /**
     * Null until flowListOfKq receives a non-null list. Dialog item indices map one-to-one onto
     * this list.
     */
    private ArrayList<ApplyId> applyIds;
    /**
     * Index picked in the flow-type dialog, with -1 meaning nothing is picked. It is reset only
     * when the dialog is rebuilt.
     */
    private int select = -1;

    /**
     * Replaced on every initLocation. The previous client is released first, and the current one
     * is released in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds "longitude,latitude" after a good fix and goes back to three spaces after a failed
     * one.
     */
    private String location="   ";
    /**
     * Coordinates of the last good fix, kept as strings for the request bean and the signature.
     * They are null before the first fix and keep their old values when a later fix fails.
     */
    private String longitude;
    private String latitude;
    /**
     * Place name of the last fix. getCurrentSignInfo shows it when the server gives no recorded
     * address, and for field sign-ins.
     */
    private String address;
    /**
     * Same place name. addUserSign passes it back into initCheck to refresh the state after a
     * sign-in.
     */
    private String name;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_dk;
    }


    /**
     * The presenter must be attached before any request below is made. The casts to CheckActivity
     * throw ClassCastException if this fragment is hosted by another activity.
     */
    @Override
    protected void initView(View view) {
        mPresenter = new CheckPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        tvTitle.setText(((CheckActivity) getActivity()).getCompany().getHotelName());
        // This text is the date key for the list queries in onResume and the date picker. It is
        // also compared with DateUtils.getCurrentDate to decide whether the check-in panel is
        // shown.
        tvTime.setText(DateUtils.getCurrentDate());
        setClick();
        // Starts the chain permission, then location fix, then initCheck, then getCurrentSignInfo.
        requestPermision();
        // The same timestamp goes both into CommentUtil.getGetSign and into the request itself, so
        // the pair must always come from one getTime call. It is reused for the flow-list request
        // below.
        String t = CommentUtil.getTime();
        mPresenter.getUserInfo(CommentUtil.getGetSign(t), t, SharedUtil.getString(getActivity(), "userid", ""));
        loadingDialog = new LoadingDialog(getActivity());
        successfulTypingDialog = new SuccessfulTypingDialog(getActivity());
        mPresenter.flowListOfKq(CommentUtil.getGetSign(t), t,((CheckActivity) getActivity()).getCompany().getHotelId());
    }


    private void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // The DatePickerDialog(Context) constructor only exists from API 24 (N), so on older
        // devices a tap on the date does nothing.
        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity());
                    datePickerDialog
                            .setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                    // The month index i1 counts from zero, so i1 + 1 is shown, and
                                    // i1 < 9 picks out months 1 to 9 for zero-padding. For
                                    // example, month index 2 and day 5 give "-03-05" after the
                                    // year. This matches the padded form that the comparison with
                                    // today's date relies on.
                                    if (i1 < 9) {
                                        if (i2<10){
                                            tvTime.setText(i + "-0" + (i1 + 1) + "-0" + i2);
                                        }else {
                                            tvTime.setText(i + "-0" + (i1 + 1) + "-" + i2);
                                        }
                                    } else {
                                        if (i2<10){
                                            tvTime.setText(i + "-" + (i1 + 1) + "-0" + i2);
                                        }else {
                                            tvTime.setText(i + "-" + (i1 + 1) + "-" + i2);
                                        }
                                    }
                                    // Sign-in is offered only while today's date is shown, and
                                    // viewing any other day hides the panel.
                                    if (tvTime.getText().toString().trim().equals(DateUtils.getCurrentDate())){
                                        llCheck.setVisibility(View.VISIBLE);
                                    }else {
                                        llCheck.setVisibility(View.GONE);
                                    }
                                    String t = CommentUtil.getTime();
                                    // Loads the sign list for the date just picked.
                                    mPresenter.selectUserSignII(CommentUtil.getGetSign(t), t, SharedUtil.getString(getActivity(), "userid", ""), tvTime.getText().toString().trim(), ((CheckActivity) getActivity()).getCompany().getHotelId());
                                }
                            });
                    datePickerDialog.show();
                }
            }
        });
        // Retries the permission and location flow, which produces a fresh fix and a fresh
        // initCheck query.
        tvTwice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermision();
            }
        });
        imgSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.valueOf throws NumberFormatException for a type or status that is not a
                // number. Type 0 does nothing. Status 2 or 3 under type 1, and type 3, ask for
                // confirmation first. Every other combination signs in directly.
                if (currentSignInfoRes != null) {
                    switch (Integer.valueOf(currentSignInfoRes.getType())) {
                        case 0:
                            break;
                        case 1:
                            switch (Integer.valueOf(currentSignInfoRes.getStatus())) {
                                case 0:
                                    check();
                                    break;
                                case 1:
                                    check();
                                    break;
                                case 2:
                                    setCheckTitle("是否迟到打卡");
                                    break;
                                case 3:
                                    setCheckTitle("是否早退打卡");
                                    break;
                                case 4:
                                    check();
                                    break;
                                default:
                                    check();
                                    break;
                            }
                            break;
                        case 3:
                            setCheckTitle("是否外勤打卡");
                            break;
                        default:
                            check();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Runs on every resume, for example after returning from the approval screen, and reloads the
     * list for whatever date tvTime shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        String t = CommentUtil.getTime();
        mPresenter.selectUserSignII(CommentUtil.getGetSign(t), t, SharedUtil.getString(getActivity(), "userid", ""), tvTime.getText().toString().trim(), ((CheckActivity) getActivity()).getCompany().getHotelId());
    }

    /**
     * Failed requests leave the screen as it was, with no message to the user.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Stores the response for the click handler and check(). When the type is empty, only the
     * working-hours line changes. For types 1 and 4 it reloads the list for the server's
     * attendance date and labels the button by status. Type 3 is a field sign-in, and -1 or any
     * other value shows the no-schedule text.
     */
    @Override
    public void getCurrentSignInfo(BaseBean<CurrentSignInfoRes> data) {
        currentSignInfoRes = data.getData();
        if (data.getData().getOnTime() != null) {
            tvOntime.setText("上班时间 "+data.getData().getOnTime() + " -- " + data.getData().getOffTime());
        } else {
            tvOntime.setText("上班时间  -- --");
        }
        if (!TextUtils.isEmpty(currentSignInfoRes.getType())) {
            switch (Integer.valueOf(currentSignInfoRes.getType())) {
                case 1:
                    String t = CommentUtil.getTime();
                    mPresenter.selectUserSignII(CommentUtil.getGetSign(t), t, SharedUtil.getString(getActivity(), "userid", ""), currentSignInfoRes.getAttenceDate(), ((CheckActivity) getActivity()).getCompany().getHotelId());
                    if (!TextUtils.isEmpty(currentSignInfoRes.getStatus())) {
                        switch (Integer.valueOf(currentSignInfoRes.getStatus())) {
                            case 0:
                                tvType.setText("其他");
                                break;
                            case 1:
                                tvType.setText("正常上班");
                                // Prefers the address the server recorded and falls back to the
                                // place name of the last local fix.
                                tvLocation.setText(!TextUtils.isEmpty(currentSignInfoRes.getAttenceAddress())?currentSignInfoRes.getAttenceAddress():address);
                                imgSign.setBackgroundResource(R.drawable.check_dk);
                                break;
                            case 2:
                                tvType.setText("迟到打卡");
                                tvLocation.setText(!TextUtils.isEmpty(currentSignInfoRes.getAttenceAddress())?currentSignInfoRes.getAttenceAddress():address);
                                imgSign.setBackgroundResource(R.drawable.bg_qd);
                                break;
                            case 3:
                                tvType.setText("早退打卡");
                                tvLocation.setText(!TextUtils.isEmpty(currentSignInfoRes.getAttenceAddress())?currentSignInfoRes.getAttenceAddress():address);
                                imgSign.setBackgroundResource(R.drawable.bg_qd);
                                break;
                            case 4:
                                tvType.setText("正常下班");
                                tvLocation.setText(!TextUtils.isEmpty(currentSignInfoRes.getAttenceAddress())?currentSignInfoRes.getAttenceAddress():address);
                                imgSign.setBackgroundResource(R.drawable.check_dk);
                                break;
                            default:
                                tvType.setText("其他");
                                break;
                        }
                    }
                    break;
                // A field sign-in always shows the locally resolved place name, never a server
                // address.
                case 3:
                    /**外勤规则*/
                    String fieldTime = CommentUtil.getTime();
                    mPresenter.selectUserSignII(CommentUtil.getGetSign(fieldTime), fieldTime, SharedUtil.getString(getActivity(), "userid", ""), currentSignInfoRes.getAttenceDate(), ((CheckActivity) getActivity()).getCompany().getHotelId());
                    tvType.setText("外勤打卡");
                    tvLocation.setText(address);
                    imgSign.setBackgroundResource(R.drawable.bg_qd);
                    break;
                case 4:
                    String time = CommentUtil.getTime();
                    mPresenter.selectUserSignII(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), currentSignInfoRes.getAttenceDate(), ((CheckActivity) getActivity()).getCompany().getHotelId());
                    if (!TextUtils.isEmpty(currentSignInfoRes.getStatus())) {
                        switch (Integer.valueOf(currentSignInfoRes.getStatus())) {
                            case 0:
                                tvType.setText("其他");
                                break;
                            case 1:
                                tvType.setText("正常上班");
                                tvLocation.setText(!TextUtils.isEmpty(currentSignInfoRes.getAttenceAddress())?currentSignInfoRes.getAttenceAddress():address);
                                imgSign.setBackgroundResource(R.drawable.check_dk);
                                break;
                            case 2:
                                tvType.setText("迟到打卡");
                                tvLocation.setText(!TextUtils.isEmpty(currentSignInfoRes.getAttenceAddress())?currentSignInfoRes.getAttenceAddress():address);
                                imgSign.setBackgroundResource(R.drawable.bg_qd);
                                break;
                            case 3:
                                tvType.setText("早退打卡");
                                tvLocation.setText(!TextUtils.isEmpty(currentSignInfoRes.getAttenceAddress())?currentSignInfoRes.getAttenceAddress():address);
                                imgSign.setBackgroundResource(R.drawable.bg_qd);
                                break;
                            case 4:
                                tvType.setText("正常下班");
                                tvLocation.setText(!TextUtils.isEmpty(currentSignInfoRes.getAttenceAddress())?currentSignInfoRes.getAttenceAddress():address);
                                imgSign.setBackgroundResource(R.drawable.check_dk);
                                break;
                            default:
                                tvType.setText("其他");
                                break;
                        }
                    }
                    break;
                case -1:
                    tvType.setText("暂无排班");
                    break;
                default:
                    tvType.setText("暂无排班");
                    break;
            }
        }

    }

    @Override
    public void selectSignStatus(BaseBean<ArrayList<SignStatusRes>> data) {

    }


    /**
     * requestEach emits one Permission per requested name. Only the coarse-location result starts
     * initLocation, so location starts at most once per request even though two results arrive. A
     * denial only logs, and the user can retry through tvTwice.
     */
    private void requestPermision() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                Log.d("permission", permission.name + " is granted.");
                                initLocation();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』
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
     * Releases any earlier client before creating a new one, so repeated retries do not leave
     * several clients running. The listener is set before startLocation so the single result is
     * not missed.
     */
    private void initLocation() {
        CommonMethod.releaseLocation(mlocationClient);
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Only error code 0 counts as a usable fix. Any other code only logs and
                    // resets location.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        aMapLocation.getLocationType();//获取当前定位结果来源
                        aMapLocation.getLatitude();//获取纬度
                        Log.w("SplashActivity", "  ...");
                        aMapLocation.getLongitude();//获取经度

                        aMapLocation.getPoiName();
                        // Shows the place name right away. getCurrentSignInfo may later replace it
                        // with a server-recorded address.
                        tvLocation.setText(aMapLocation.getPoiName());

                        // These fields feed both the initCheck request below and any later
                        // check(), which reads them at tap time.
                        longitude = String.valueOf(aMapLocation.getLongitude());
                        latitude = String.valueOf(aMapLocation.getLatitude());
                        address = aMapLocation.getPoiName();
                        location = String.valueOf(aMapLocation.getLongitude())+ "," + String.valueOf(aMapLocation.getLatitude());
                        name = aMapLocation.getPoiName();
                        Log.w("SplashActivity", location);
                        Log.w("SplashActivity", aMapLocation.getPoiName());
                        //查询打卡信息
                        initCheck(aMapLocation.getPoiName());
                    } else {
                        location="   ";
                        Log.e("SplashActivity", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        // High-accuracy mode with setOnceLocation(true) yields one result per startLocation, so a
        // newer position needs another initLocation, for example through tvTwice.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mLocationOption.setOnceLocation(true);//设置单次定位
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }


    /**
     * Builds the signature for the current-sign-info query. Each key name is joined to its value
     * in a fixed alphabetical order from address to wifiSsid and passed through
     * CommentUtil.getSign. The result is prefixed with "t=" plus the time and "&", followed by "&"
     * and a fixed constant, and hashed with MD5. Key order and values must match the request bean
     * exactly, or the signature will not match the data sent.
     */
    private String getSign(String time, String address, String checkImg, String checkMark, String hotelId,
                           String positionx, String positiony, String type, String userId, String visitObject, String wifiSsid) {
        String md5 = MD5Util.md5(
                "t=" + time + "&" +
                        CommentUtil.getSign(
                                "address" + address +
                                        "checkImg" + checkImg +
                                        "checkMark" + checkMark +
                                        "hotelId" + hotelId +
                                        "positionx" + positionx +
                                        "positiony" + positiony +
                                        "type" + type +
                                        "userId" + userId +
                                        "visitObject" + visitObject +
                                        "wifiSsid" + wifiSsid
                        )
                        + "&YOUR_SIGN_SALT");
        return md5;
    }

    /**
     * Queries the current sign state for the given place with type fixed to "1". Unused fields are
     * single spaces, and the same values are passed to getSign, so a change to any field must be
     * made in both places. The answer arrives in getCurrentSignInfo.
     */
    private void initCheck(String address){
        String t = CommentUtil.getTime();
        CurrentSignInfo currentSignInfo = new CurrentSignInfo();
        currentSignInfo.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
        currentSignInfo.setWifiSsid(" ");
        currentSignInfo.setPositionx(longitude);
        currentSignInfo.setPositiony(latitude);
        currentSignInfo.setType("1");
        currentSignInfo.setHotelId(((CheckActivity) getActivity()).getCompany().getHotelId());
        currentSignInfo.setVisitObject(" ");
        currentSignInfo.setAddress(address);
        currentSignInfo.setCheckMark(" ");
        currentSignInfo.setCheckImg(" ");
        mPresenter.getCurrentSignInfo(getSign(t,address," "," ",((CheckActivity) getActivity()).getCompany().getHotelId(),
                longitude,latitude,"1",SharedUtil.getString(getActivity(), "userid", ""),
                " "," "),t, currentSignInfo, Contacts.vs);
    }

    /**
     * Only the right button leads to check(). Clicks on other views run nothing here.
     */
    private void setCheckTitle(String title) {
        final AlertDialogNew alertDialogNew = new AlertDialogNew(getActivity()).setTitle(title).setButtons("取消", "确定");
        alertDialogNew.show();
        alertDialogNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_right:
                        check();
                        break;
                }
            }
        });
    }

    /**
     * Submits a sign-in using the type from the last server answer. It is only called after
     * currentSignInfoRes is set, because the click handler guards it. The address is whatever
     * tvLocation shows at that moment. The signature is taken over the Gson JSON of the bean plus
     * the time, so every field of the bean is covered without listing keys.
     */
    private void check() {
        String t = CommentUtil.getTime();
        CurrentSignInfo currentSignInfo = new CurrentSignInfo();
        currentSignInfo.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
        currentSignInfo.setWifiSsid(" ");
        currentSignInfo.setPositionx(longitude);
        currentSignInfo.setPositiony(latitude);
        currentSignInfo.setType(currentSignInfoRes.getType());
        currentSignInfo.setHotelId(((CheckActivity) getActivity()).getCompany().getHotelId());
        currentSignInfo.setVisitObject(" ");
        currentSignInfo.setAddress(tvLocation.getText().toString());
        currentSignInfo.setCheckMark(" ");
        currentSignInfo.setCheckImg(" ");
        Gson gson = new Gson();
        mPresenter.addUserSign(CommentUtil.getBodySign(gson.toJson(currentSignInfo),t),t, currentSignInfo, Contacts.vs);
    }

    /**
     * Type 3 (field) uses success dialog style 5 and every other type uses style 1. After showing
     * the signed time it reloads the list for the server's attendance date and runs initCheck with
     * the stored place name, so the labels and the button reflect the new state.
     */
    @Override
    public void addUserSign(BaseBean<CurrentSignInfoRes> data) {
        switch (Integer.valueOf(data.getData().getType())) {
            case 0:
                successfulTypingDialog.setType(1);
                break;
            case 1:
                successfulTypingDialog.setType(1);
                break;
            case 2:
                successfulTypingDialog.setType(1);
                break;
            case 3:
                successfulTypingDialog.setType(5);
                break;
            case 4:
                successfulTypingDialog.setType(1);
                break;
            default:
                successfulTypingDialog.setType(1);
        }
        successfulTypingDialog.setTime(data.getData().getSignTime());
        successfulTypingDialog.show();
        String t = CommentUtil.getTime();
        mPresenter.selectUserSignII(CommentUtil.getGetSign(t), t, SharedUtil.getString(getActivity(), "userid", ""), data.getData().getAttenceDate(), ((CheckActivity) getActivity()).getCompany().getHotelId());
        initCheck(name);
    }

    @Override
    public void selectUserSignII(BaseBean<DaySignInfoRes> data) {
        // An empty list clears the adapter. A non-empty one replaces the adapter
        // on every response.
        if (data.getData().getResultSigns().size() > 0) {
            checkDkAdapter = new CheckDkAdapter(R.layout.item_check_dk, data.getData().getResultSigns());
            checkDkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The dialog exists whenever applyIds is non-null, because flowListOfKq builds
                    // it right after storing a non-null list. Before the list arrives a tap does
                    // nothing.
                    if (view.getId()==R.id.ll_apply){
                        if (applyIds!=null){
                            alertDialog2.show();
                        }
                    }
                }
            });
            recyclerView.setAdapter(checkDkAdapter);
        } else {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * The profile may lack an avatar. Then no load is started, and the image view keeps its layout
     * default. When a load is made, users_s is shown while loading and if it fails.
     */
    @Override
    public void getUserInfo(BaseBean<UserAllRes> userAllResBaseBean) {
        if (userAllResBaseBean != null) {
            tvName.setText(userAllResBaseBean.getData().getNickName());
            if (userAllResBaseBean.getData().getAvatar() != null && !userAllResBaseBean.getData().getAvatar().isEmpty()) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);
                Glide.with(getActivity()).load(CommonMethod.checkUrl(userAllResBaseBean.getData().getAvatar())).apply(options).into(circleImageView);
            }
        }
    }

    /**
     * Only builds the flow-type dialog here. It is shown later from a list item.
     */
    @Override
    public void flowListOfKq(BaseBean<ArrayList<ApplyId>> data) {
        applyIds = data.getData();
        if (applyIds!=null) {
            showSingleAlertDialog();
        }
    }

    /**
     * Rebuilds the dialog from the current applyIds, item i being applyIds.get(i). With an empty
     * list the dialog has no items and confirming only shows the toast. Choosing item 1 and
     * confirming passes a FlowMenuInfo with that entry's id as code and its name as title under
     * "menuflow" to CommentApprovalActivity.
     */
    public void showSingleAlertDialog() {
        select = -1;
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < applyIds.size(); i++) {
            strings.add(applyIds.get(i).getName());
        }
        final String[] items = strings.toArray(new String[strings.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("申请类型");
        // -1 starts the list with nothing checked, which matches select = -1.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                select = which;

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming with nothing picked shows the toast. Confirming with a pick opens the
                // approval screen.
                if (select < 0) {
                    ToastUtil.showMessage(getActivity(), "请选择一个类型");
                } else {
                    alertDialog2.dismiss();
                    FlowMenuInfo flowMenuInfo = new FlowMenuInfo();
                    flowMenuInfo.setCode(applyIds.get(select).getId());
                    flowMenuInfo.setTitle(applyIds.get(select).getName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("menuflow", flowMenuInfo);
                    UIUtil.toNextActivity(getActivity(), CommentApprovalActivity.class, bundle);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog2.dismiss();
            }
        });
        alertDialog2 = builder.create();
    }

    /**
     * Null until initView creates it, so a request made before that point shows no dialog.
     */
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

    /**
     * Releases the location client before the fragment is torn down. Clearing the field keeps the
     * released client from being used again.
     */
    @Override
    public void onDestroy() {
        CommonMethod.releaseLocation(mlocationClient);
        mlocationClient = null;
        super.onDestroy();
    }

    /**
     * Streams bound through this converter are disposed when the fragment reaches ON_DESTROY, so
     * no callback touches views after that.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
