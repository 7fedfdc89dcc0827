/*
 * Screen that sends a nail request asking the users passed in through the intent to check in.
 * initData reads the "person" and "company" extras, shows the users' avatars in a horizontal list
 * with their count, and builds the receiver id list that the send button serializes. The switch
 * controls whether a time row is shown and whether the picked time or the current time goes into
 * the request. The request is signed and posted through NoticePresenter; postNail then shows a
 * toast and closes the screen, while the image-upload and error callbacks do nothing here.
 */
package com.obtaren.oa.work.sign.send;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NailRequest;
import com.obtaren.oa.bean.SignDetailRes;
import com.obtaren.oa.chat.notice.NoticeContact;
import com.obtaren.oa.chat.notice.NoticePresenter;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SendDingActivity extends BaseMvpActivity<NoticePresenter> implements NoticeContact.View  {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btnSwitch)
    Switch aSwitch;
    @BindView(R.id.ll_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private SendDingAdapter sendDingAdapter;
    /**
     * Users to notify, from the "person" extra; the same list backs the adapter and supplies the
     * receiver ids.
     */
    private ArrayList<SignDetailRes> staticUnPerson;
    /**
     * Source of the hotel id and name put into the request; read from the "company" extra.
     */
    private CompanyTypeRes companyTypeRes;
    /**
     * Receiver user ids in the same order as staticUnPerson, sent as a JSON array string.
     */
    private ArrayList<String> ids;
    /**
     * Created once in initView; showLoading and hideLoading skip it while it is null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_ding;
    }

    @Override
    public void initView() {

        // On API 23 or newer the status bar is white with dark font, with a black font color for
        // Flyme; older levels get a black bar instead.
        if (Build.VERSION.SDK_INT >= 23) {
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
        tvTitle.setText("新建DING");
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The send handler calls mPresenter.postNail, which relies on the presenter being created
        // and attached here.
        mPresenter = new NoticePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // The "person" extra must be present, because the loop below iterates over it directly; a
        // missing "company" extra surfaces only when send is pressed.
        staticUnPerson = (ArrayList<SignDetailRes>) getIntent().getSerializableExtra("person");
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        ids = new ArrayList<>();
        for (SignDetailRes s : staticUnPerson) {
            ids.add(s.getUserId());
        }
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发送");
        // The count label joins the list size with "人", so three users show "3人".
        tvNumber.setText(staticUnPerson.size() + "人");
        sendDingAdapter = new SendDingAdapter(R.layout.item_send_head, staticUnPerson);
        recyclerView.setAdapter(sendDingAdapter);
    }

    @Override
    public void setClick() {
        rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click splits the current time into separate year, month, day, hour and
                // minute strings so the picker opens at now; for example, an hour formatted as
                // "09" becomes 9 through Integer.valueOf.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdfNian = new SimpleDateFormat("yyyy");
                SimpleDateFormat sdfYue = new SimpleDateFormat("MM");
                SimpleDateFormat sdfRi = new SimpleDateFormat("dd");
                SimpleDateFormat sdfShi = new SimpleDateFormat("HH");
                SimpleDateFormat sdfMinter = new SimpleDateFormat("mm");
                String s_year = sdfNian.format(new Date());
                String s_month = sdfYue.format(new Date());
                String s_day = sdfRi.format(new Date());
                String s_hour = sdfShi.format(new Date());
                String s_minute = sdfMinter.format(new Date());
                DateTimePicker picker = new DateTimePicker(SendDingActivity.this, 3);
                // 01 is an octal literal equal to 1. The current date is preselected below, and
                // the range ends at the close of next year.
                picker.setDateRangeStart(2019, 01, 01);        //年月范围初始化
                picker.setDateRangeEnd(Integer.valueOf(s_year) + 1, 12, 31);
                picker.setSelectedItem(Integer.valueOf(s_year), Integer.valueOf(s_month), Integer.valueOf(s_day), Integer.valueOf(s_hour), Integer.valueOf(s_minute));
                // Hours and minutes cover the whole day, from 00:00 to 23:59.
                picker.setTimeRangeStart(0, 0);        //时分初始化
                picker.setTimeRangeEnd(23, 59);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // While the switch is on, the send request carries this time (seconds
                        // ":00"); otherwise it takes DateUtils.getCurrentTimes().
                        tvTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    }
                });
                picker.show();
            }
        });

        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch shows or hides the time row and decides whether the picked time is sent.
                if (isChecked) {
                    rlTime.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the row does not clear tvTime, so turning the switch back on reuses
                    // the earlier pick, and the send handler ignores it while the switch is off.
                    rlTime.setVisibility(View.GONE);
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no receivers the button does nothing: no request and no message.
                if (ids.size() > 0) {
                    // The same time string is used to sign the body and is passed alongside it to
                    // postNail.
                    String time = CommentUtil.getTime();
                    NailRequest nailRequest = new NailRequest();
                    nailRequest.setHotelId(companyTypeRes.getHotelId());
                    nailRequest.setHotelName(companyTypeRes.getHotelName());
                    // Both the userId and the sender come from the stored "userid" preference, or
                    // an empty string if it is unset.
                    nailRequest.setUserId(SharedUtil.getString(SendDingActivity.this, "userid", ""));
                    // Receivers are serialized as a JSON array of ids, for example ["a","b"] for
                    // two users.
                    nailRequest.setReceivers(new Gson().toJson(ids));
                    // The length check covers the case where the switch is on but no time was
                    // picked; the current time is sent instead.
                    nailRequest.setTime(aSwitch.isChecked() && tvTime.length() > 0 ? tvTime.getText() + ":00" : DateUtils.getCurrentTimes());
                    nailRequest.setContent("到哪儿了，请签个到吧～");
                    nailRequest.setNailType("0");
                    nailRequest.setType("3");
                    nailRequest.setSender(SharedUtil.getString(SendDingActivity.this, "userid", ""));
                    // The signature is computed over the JSON of nailRequest as it stands at this
                    // call, so every field must be set above it.
                    mPresenter.postNail(CommentUtil.getBodySign(new Gson().toJson(nailRequest), time), time, nailRequest, Contacts.vs);
                }
            }
        });

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> data) {

    }

    /**
     * Result callback from NoticePresenter for the post: it shows a confirmation toast and closes
     * the screen, returning the user to the previous one.
     */
    @Override
    public void postNail(BaseBean<EmptyBean> data) {
        ToastUtil.showMessage(SendDingActivity.this, "发送成功");
        finish();
    }

    @Override
    public void showLoading() {
        // The guard covers calls that arrive before initView has created the dialog.
        if(loadingDialog!=null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
}
