/*
 * Shows the people passed in the launching Intent as a horizontal row of avatars and sends them a
 * fixed reminder message, either now or at a time the user picks. initView sets up the status bar,
 * loading dialog, list layout and NoticePresenter. initData reads the "person" and "company"
 * extras, builds the receiver id list and fills the adapter. setClick's send handler reads ids and
 * companyTypeRes, so it only works after initData has run. It builds a NailRequest, signs its JSON
 * with a timestamp and passes it to the presenter, whose postNail callback shows a toast and
 * closes the screen.
 */
package com.obtaren.oa.work.check.manage.send;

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
import com.obtaren.oa.bean.DkDetailRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NailRequest;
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

/**
 * description:发送dk钉消息
 */
public class DkSendDingActivity extends BaseMvpActivity<NoticePresenter> implements NoticeContact.View {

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
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Holds the avatar adapter, which shares the same list instance as staticUnPerson.
     */
    private DkSendDingAdapter sendDingAdapter;

    /**
     * Shown and hidden only through the presenter's showLoading and hideLoading callbacks, which
     * guard against it being null.
     */
    private LoadingDialog loadingDialog;
    /**
     * The people to remind, taken from the "person" extra; both the id list and the avatar row
     * come from it.
     */
    private ArrayList<DkDetailRes> staticUnPerson;
    /**
     * Supplies the hotel id and name written into every request sent from this screen.
     */
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_ding;
    }

    @Override
    public void initView() {
        //设置 padding top
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("新建DING");
        // This label repeats the content string sent in the send handler, so changing one means
        // changing the other.
        tvSend.setText("是不是忘打卡了？快来打开啊～");
        // The dialog is created only once, even if initView runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(DkSendDingActivity.this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the avatars scroll in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mPresenter = new NoticePresenter();
        // Attaching this activity as the view routes the presenter's callbacks (loading, postNail,
        // onError) back here.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

        // The "person" extra must be present, because the loop below dereferences the list without
        // a null check.
        staticUnPerson = (ArrayList<DkDetailRes>) getIntent().getSerializableExtra("person");
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        ids = new ArrayList<>();
        // Keeps one id per person in list order, duplicates included; this JSON array becomes the
        // receivers field.
        for (DkDetailRes personRes : staticUnPerson) {
            ids.add(personRes.getUserId());
        }
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发送");
        // The count is the list size, so three people show "3人".
        tvNumber.setText(staticUnPerson.size() + "人");
        sendDingAdapter = new DkSendDingAdapter(R.layout.item_send_head, staticUnPerson);
        recyclerView.setAdapter(sendDingAdapter);
    }

    @Override
    public void setClick() {
        rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                SimpleDateFormat sYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat sMonth = new SimpleDateFormat("MM");
                SimpleDateFormat sDay = new SimpleDateFormat("dd");
                SimpleDateFormat sHour = new SimpleDateFormat("HH");
                SimpleDateFormat sMinute = new SimpleDateFormat("mm");
                // Each part is formatted from its own new Date(), and Integer.valueOf strips
                // leading zeros, so "05" becomes 5 for the picker.
                String year = sYear.format(new Date());
                String month = sMonth.format(new Date());
                String day = sDay.format(new Date());
                String hour = sHour.format(new Date());
                String minute = sMinute.format(new Date());

                final DateTimePicker picker = new DateTimePicker(DkSendDingActivity.this, 3);
                picker.setDateRangeStart(2019, 1, 1);
                // The selectable range ends on December 31 of the year after the current one, so
                // for a current year Y the last choice is Y+1-12-31.
                picker.setDateRangeEnd(Integer.valueOf(year) + 1, 12, 31);
                // The picker opens on the current time to the minute.
                picker.setSelectedItem(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), Integer.valueOf(hour), Integer.valueOf(minute));
                picker.setTimeRangeStart(0, 0);
                picker.setTimeRangeEnd(23, 59);
                picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // The stored text has no seconds; the send handler appends ":00" to make a
                        // full time string.
                        tvTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    }
                });
                picker.show();
            }
        });

        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The time row is shown only while the switch is on. Turning it off hides the row
                // but keeps the picked text, which the send handler then ignores because it also
                // checks isChecked.
                if (isChecked) {
                    rlTime.setVisibility(View.VISIBLE);
                } else {
                    rlTime.setVisibility(View.GONE);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty id list, tapping send does nothing and shows nothing.
                if (ids.size() > 0) {
                    // The same timestamp must go into the body signature and the separate
                    // timestamp argument, so it is read once and reused for both.
                    String timestamp = CommentUtil.getTime();
                    NailRequest nailRequest = new NailRequest();
                    nailRequest.setHotelId(companyTypeRes.getHotelId());
                    nailRequest.setHotelName(companyTypeRes.getHotelName());
                    // Both the user id and the sender come from the shared "userid" preference,
                    // defaulting to an empty string when it is unset.
                    nailRequest.setUserId(SharedUtil.getString(DkSendDingActivity.this, "userid", ""));
                    nailRequest.setReceivers(new Gson().toJson(ids));
                    // The picked time is used only when the switch is on and a time has been
                    // chosen; in every other case the current time from DateUtils is sent.
                    nailRequest.setTime(aSwitch.isChecked() && tvTime.length() > 0 ? tvTime.getText() + ":00" : DateUtils.getCurrentTimes());
                    nailRequest.setContent("是不是忘打卡了？快来打开啊～");
                    nailRequest.setNailType("0");
                    nailRequest.setType("2");
                    nailRequest.setSender(SharedUtil.getString(DkSendDingActivity.this, "userid", ""));
                    //开始提交
                    mPresenter.postNail(CommentUtil.getBodySign(new Gson().toJson(nailRequest), timestamp), timestamp, nailRequest, Contacts.vs);
                }
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * No image upload happens on this screen, so this callback is left empty.
     */
    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> response) {

    }

    /**
     * Filled in initData and read by the send handler; its placement here does not affect when it
     * is set.
     */
    private ArrayList<String> ids;

    /**
     * Failures show no message and leave the screen open, so the user can tap send again.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * The response body is not read. Any successful callback shows a toast and closes the screen.
     */
    @Override
    public void postNail(BaseBean<EmptyBean> response) {
        ToastUtil.showMessage(DkSendDingActivity.this, "发送成功");
        finish();

    }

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

}
