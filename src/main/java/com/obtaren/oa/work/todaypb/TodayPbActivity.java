/*
 * Shows the people scheduled for one day in one attendance group and lets the user change the
 * groups assigned to a person. initData asks the presenter for the attendance groups. Its callback
 * fills attenceNameLists, starts the week calendar and registers the date listener, so no date can
 * be chosen and no user list requested before that response arrives. A date change, an
 * attendance-group pick, a shift pick, a finished update or an incoming REvent each call
 * getUserSign with the hotel id, the group at index kq, the selected date at midnight, and the
 * shift id at index bc or an empty string. The response is kept in assignList, and the two header
 * tabs switch the list between its assign and no-assign parts through isAp.
 */
package com.obtaren.oa.work.todaypb;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.calendar.component.CalendarViewAdapter;
import com.obtaren.oa.event.REvent;
import com.obtaren.oa.necer.calendar.BaseCalendar;
import com.obtaren.oa.necer.calendar.WeekCalendar;
import com.obtaren.oa.necer.enumeration.CheckModel;
import com.obtaren.oa.necer.enumeration.DateChangeBehavior;
import com.obtaren.oa.necer.listener.OnCalendarChangedListener;
import com.obtaren.oa.roombean.AssignList;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.SelRegularAttence;
import com.obtaren.oa.roombean.SignGroupVo;
import com.obtaren.oa.roombean.SignList;
import com.obtaren.oa.roombean.UpdateByUserId;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogBc;
import com.obtaren.oa.widget.AlertDialogBcChange;
import com.obtaren.oa.widget.AlertDialogKqz;
import com.obtaren.oa.widget.LoadingDialog;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

/*今日排班*/
public class TodayPbActivity extends BaseMvpActivity<SelectPbPresenter> implements SelectPbContact.View {

    @BindView(R.id.week_calendar)
    WeekCalendar weekCalendar;
    @BindView(R.id.leftButton)
    LinearLayout llLeft;
    @BindView(R.id.rightButton)
    LinearLayout llRight;
    @BindView(R.id.tv_pb)
    TextView tvPb;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_kqz)
    TextView tvKq;
    @BindView(R.id.tv_bc)
    TextView tvBc;
    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_head1)
    TextView tvhead1;
    @BindView(R.id.tv_head2)
    TextView tvhead2;
    @BindView(R.id.view_head1)
    View viewhead1;
    @BindView(R.id.view_head2)
    View viewhead2;
    @BindView(R.id.ll_head1)
    LinearLayout llHead1;
    @BindView(R.id.ll_head2)
    LinearLayout llHead2;

    /**
     * The calendar date last selected. It stays null until the first calendar change, and the
     * click handlers return early while it is null.
     */
    LocalDate localDateIndex;
    private SelectPbAdapter selectPbAdapter;
    private LoadingDialog loadingDialog;
    private CalendarViewAdapter calendarAdapter;
    /**
     * A new list holding the current group's sign groups, handed to the change dialog.
     */
    private ArrayList<SignGroupVo> signGroupInfos;
    /**
     * True shows the assign list and false the no-assign list. The header tabs set it, and
     * getUserSign reads it again on every response.
     */
    private boolean isAp = true;
    CompanyTypeRes companyTypeRes;
    ArrayList<SignList> signLists = new ArrayList<>();
    ArrayList<AttenceNameList> attenceNameLists = new ArrayList<>();
    /**
     * Holds the last getUserSign response. It starts as an empty object, so a tab tap before any
     * response reads from this object instead of from null.
     */
    private AssignList assignList = new AssignList();
    private int choosemonth = 0;
    String selectUserId;
    /**
     * Index into attenceNameLists of the chosen attendance group. It starts at 0, so the first
     * group is used until the user picks another.
     */
    int kq = 0;
    /**
     * Index into the chosen group's getSignGroupInfos, or -1 for no shift filter, which is sent as
     * an empty string.
     */
    int bc = -1;
    /**
     * Month offset handed to DateUtils.getMonthAgo2 and getMonthHz. The arrow buttons change it by
     * one, and the calendar listener resets it from the picked date.
     */
    private int month = 0;

    @Override
    public void initView() {
        // On API 23 and up the status bar gets a white background with dark icons. Older versions
        // get a black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter must be attached here, because initData runs its first request through it.
        mPresenter = new SelectPbPresenter();
        mPresenter.attachView(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        tvYear.setText(DateUtils.getTodayDateTimes2());

        // The hotel id of this extra is sent with every request on this screen, so the screen
        // depends on the "company" extra being present.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        weekCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectPbAdapter = new SelectPbAdapter(R.layout.item_select_pb, signLists);
        // Tapping a user opens the group-change dialog for that user, but only after a date is
        // selected.
        selectPbAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (localDateIndex == null) return;
            selectUserId = selectPbAdapter.getData().get(position).getId();
            // The dialog opens only if the current attendance group has sign groups. It gets a new
            // list of the same entries.
            if (attenceNameLists.get(kq).getSignGroupInfos().size() > 0) {
                signGroupInfos = new ArrayList<>();
                signGroupInfos.addAll(attenceNameLists.get(kq).getSignGroupInfos());
                new AlertDialogBcChange(TodayPbActivity.this, signGroupInfos)
                        .setOnBcChangeEnterClick(new AlertDialogBcChange.OnBcChangeEnterClick() {
                            @Override
                            public void onClick(ArrayList<SignGroupVo> signGroupVoArrayList) {
                                // Collects the ids of checked entries in order. A checked entry
                                // with id "0000" empties what was gathered before it, but entries
                                // checked after it are still added: checked [A, 0000, B] gives
                                // [B].
                                ArrayList<String> strings = new ArrayList<>();
                                for (SignGroupVo signGroupVo : signGroupVoArrayList) {
                                    if (signGroupVo.isCheck()) {
                                        if (signGroupVo.getId().equals("0000")) {
                                            strings.clear();
                                        } else {
                                            strings.add(signGroupVo.getId());
                                        }
                                    }
                                }
                                UpdateByUserId updateByUserId = new UpdateByUserId();
                                // ArrayList.toString sends the ids in bracketed form, for example
                                // "[A, B]", or "[]" when nothing is left.
                                updateByUserId.setGroupIdArray(strings.toString());
                                updateByUserId.setHotelId(companyTypeRes.getHotelId());
                                updateByUserId.setUserId(selectUserId);
                                updateByUserId.setAttenceId(attenceNameLists.get(kq).getId());
                                // LocalDate.toString gives yyyy-MM-dd, so the start time becomes
                                // the selected day at midnight.
                                updateByUserId.setStartTime(localDateIndex.toString() + " 00:00:00");
                                String time = CommentUtil.getTime();
                                // The JSON body is signed together with the same timestamp. On
                                // success, updateByUserId reloads the list.
                                mPresenter.updateByUserId(CommentUtil.getBodySign(new Gson().toJson(updateByUserId), time), time, updateByUserId, Contacts.vs);
                            }
                        }).show();
            }
        });
        recyclerView.setAdapter(selectPbAdapter);
    }

    @Override
    public void initData() {
        String time = CommentUtil.getTime();
        // Loads the attendance groups for the stored "userid" and this hotel. The result arrives
        // in getAttenceGroupInfoByHotelIdAndUserId.
        mPresenter.getAttenceGroupInfoByHotelIdAndUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), companyTypeRes.getHotelId());
    }

    @Override
    public void setClick() {
        // Opens SelectPbPersonActivity with the company, the current group id and the selected
        // date.
        tvPb.setOnClickListener(v -> {
            if (localDateIndex == null) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            bundle.putString("attendceId", attenceNameLists.get(kq).getId());
            bundle.putString("date", localDateIndex.toString());
            UIUtil.toNextActivity(TodayPbActivity.this, SelectPbPersonActivity.class, bundle);
        });

        // Shift picker. Picking the entry with id "0000" sets bc to -1, which removes the filter.
        // Any other entry stores its position.
        tvBc.setOnClickListener(v -> {
            if (attenceNameLists.size() > 0 && attenceNameLists.get(kq).getSignGroupInfos().size() > 0) {
                new AlertDialogBc(TodayPbActivity.this, attenceNameLists.get(kq).getSignGroupInfos()).setOnEnterClick(new AlertDialogBc.OnEnterClick() {
                    @Override
                    public void onClick(SignGroupVo signGroupVo, int p) {
                        if (signGroupVo.getId().equals("0000")) {
                            bc = -1;
                        } else {
                            bc = p;
                        }
                        // bc is updated even when no date is selected, so the choice still applies
                        // to the next date change.
                        if (localDateIndex == null) return;
                        String time = CommentUtil.getTime();
                        mPresenter.getUserSign(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(),
                                attenceNameLists.get(kq).getId(),
                                localDateIndex + " 00:00:00",
                                bc == -1 ? "" : attenceNameLists.get(kq).getSignGroupInfos().get(bc).getId());
                    }
                }).show();
            }

        });

        // Attendance-group picker. bc resets to -1 because the shift indexes belong to the
        // previously chosen group.
        tvKq.setOnClickListener(v -> {
            if (attenceNameLists.size() > 0) {
                new AlertDialogKqz(TodayPbActivity.this, attenceNameLists).setOnEnterClick(new AlertDialogKqz.OnEnterKqzClick() {
                    @Override
                    public void onClick(AttenceNameList attenceNameList, int p) {
                        kq = p;
                        bc = -1;
                        tvKq.setText(attenceNameLists.get(kq).getAttenceName());
                        if (localDateIndex == null) return;
                        String time = CommentUtil.getTime();
                        mPresenter.getUserSign(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(),
                                attenceNameLists.get(kq).getId(),
                                localDateIndex + " 00:00:00",
                                bc == -1 ? "" : attenceNameLists.get(kq).getSignGroupInfos().get(bc).getId());
                    }
                }).show();
            }
        });
        llBack.setOnClickListener(v -> {
            finish();
        });
        // Each arrow press moves the calendar by one month from the first day of the current month
        // and relabels the header to match.
        llLeft.setOnClickListener(v -> {
            month--;
            weekCalendar.setInitializeDate(DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), 1);
            tvYear.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        });

        llRight.setOnClickListener(v -> {
            month++;
            weekCalendar.setInitializeDate(DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), 1);
            tvYear.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        });

        // Both tabs only recolor their headers, set isAp and swap the adapter data from the cached
        // assignList. No new request is made.
        llHead1.setOnClickListener(v -> {
            tvhead1.setTextColor(getResources().getColor(R.color.c_0099FF));
            tvhead2.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewhead1.setBackgroundResource(R.color.c_0099FF);
            viewhead2.setBackgroundResource(R.color.c_E8E8E8);
            isAp = true;
            selectPbAdapter.setNewData(assignList.getAssignList());
            selectPbAdapter.notifyDataSetChanged();
        });
        llHead2.setOnClickListener(v -> {
            tvhead2.setTextColor(getResources().getColor(R.color.c_0099FF));
            tvhead1.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewhead2.setBackgroundResource(R.color.c_0099FF);
            viewhead1.setBackgroundResource(R.color.c_E8E8E8);
            isAp = false;
            selectPbAdapter.setNewData(assignList.getNoAssignList());
            selectPbAdapter.notifyDataSetChanged();
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Keeps the whole response so a later tab switch can show the other list without reloading.
     */
    @Override
    public void getUserSign(BaseBean<AssignList> assignListBaseBean) {
        assignList = assignListBaseBean.getData();
        if (isAp) {
            selectPbAdapter.setNewData(assignListBaseBean.getData().getAssignList());
        } else {
            selectPbAdapter.setNewData(assignListBaseBean.getData().getNoAssignList());
        }
    }

    @Override
    public void selRegularAttence(BaseBean<SelRegularAttence> selRegularAttenceBaseBean) {
    }


    /**
     * The received list replaces attenceNameLists. When it is empty, the calendar gets no start
     * date and no listener, so no date is ever chosen and every handler that needs a date does
     * nothing.
     */
    @Override
    public void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> attenceNameListBaseBean) {
        attenceNameLists = attenceNameListBaseBean.getData();
        if (attenceNameLists.size() > 0) {
            tvKq.setText(attenceNameLists.get(kq).getAttenceName());
            weekCalendar.setInitializeDate(DateUtils.getCurrentDate(), 1);
            weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
                @Override
                public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                    // The date is stored before the month math, so it is set even if parsing
                    // fails.
                    localDateIndex = localDate;
                    try {
                        // Converts the picked date back into the arrow offset. If countMonths
                        // returns 2, month becomes -2, and the next right press makes it -1.
                        choosemonth = DateUtils.countMonths(localDate + "", DateUtils.getCurrentDate());
                        TodayPbActivity.this.month = -choosemonth;
                        System.out.println("choosemonth = " + choosemonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (localDate != null) {
                        System.out.println("localDate = " + localDate);
                        System.out.println("year --" + year + "  " + month);
                        // Here month is the listener's own parameter, which hides the field. The
                        // field is set only through TodayPbActivity.this.month.
                        tvYear.setText(year + "年" + month + "月");

                        String time = CommentUtil.getTime();
                        mPresenter.getUserSign(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(),
                                attenceNameLists.get(kq).getId(),
                                localDateIndex + " 00:00:00",
                                bc == -1 ? "" : attenceNameLists.get(kq).getSignGroupInfos().get(bc).getId());
                    }
                }
            });
        }
    }


    @Override
    public void updScheduleUserSignGroupsByDay(BaseBean<EmptyBean> emptyBaseBean) {

    }

    /**
     * After a successful change, reloads the list with the current group, date and shift.
     */
    @Override
    public void updateByUserId(BaseBean<EmptyBean> emptyBaseBean) {
        ToastUtil.showMessage(this, "修改完成");
        String time = CommentUtil.getTime();
        mPresenter.getUserSign(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(),
                attenceNameLists.get(kq).getId(),
                localDateIndex + " 00:00:00",
                bc == -1 ? "" : attenceNameLists.get(kq).getSignGroupInfos().get(bc).getId());
    }

    @Override
    public void onError(Throwable e) {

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

    /**
     * Runs on the main thread. Registration is turned on by isRegisterEventBus, and every REvent
     * reloads the list for the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setREvent(REvent rEvent) {
        String time = CommentUtil.getTime();
        mPresenter.getUserSign(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(),
                attenceNameLists.get(kq).getId(),
                localDateIndex + " 00:00:00",
                bc == -1 ? "" : attenceNameLists.get(kq).getSignGroupInfos().get(bc).getId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_today_pb;
    }

    /**
     * Returning true makes this screen receive REvent through setREvent.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
