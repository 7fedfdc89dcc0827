/*
 * Builds a form that creates, edits or deletes a daily-report rule, backed by
 * JournalAddRulePresenter, whose success callbacks close the page. initView reads the extras,
 * seeds weeks with all seven days checked and sets up the person grid. In edit mode it also
 * requests the rule, which getRuleById pours into the form. Three pickers feed the form: a time
 * dialog for each time field, a week checklist over the shared weeks list, and
 * SelectPersonActivity, whose result replaces selectPersonBeans. getRule checks and collects the
 * form for both the add request and the update request.
 */
package com.obtaren.oa.work.journal.addrule;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.AddDailyRule;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.DailyRuleById;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.Week;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 日报规则：名称，提交的开始、结束时间，每周哪几天，提醒开关与提醒时间，内容，需提交的人。
 * 没有 extras 时新增一条 (addDailyRule)；"taskId" 为规则 id 且 "index" 为 1 时编辑这条规则
 * (getRuleById 读出，修改 updateDailyRule，删除 deleteDailyRule)。
 */
public class JournalAddRuleActivity extends BaseMvpActivity<JournalAddRulePresenter> implements JournalAddRuleContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.llcomment)
    LinearLayout llComment;
    @BindView(R.id.rl_week)
    RelativeLayout rlWeek;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    @BindView(R.id.btnSwitch)
    Switch aSwitch;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.rl_remind)
    RelativeLayout rlRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_add_person)
    LinearLayout llAddPerson;
    @BindView(R.id.recyclerView_next)
    RecyclerView recyclerViewNext;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;

    /** 周一 .. 周日，规则里按 1 .. 7 存。 */
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Holds seven entries, where entry i stands for day i + 1. selectWeek's dialog edits this very
     * list, and showWeek, getRule and getRuleById all read or write it.
     */
    private final ArrayList<Week> weeks = new ArrayList<>();
    /**
     * onActivityResult and getRuleById replace this list rather than append to it. Each time it is
     * also handed to the adapter, which keeps the same list, so a person removed in the grid is
     * also gone from what getRule sends.
     */
    private ArrayList<SelectBean> selectPersonBeans = new ArrayList<>();
    private JournalPersonSelectAdapter journalPersonSelectAdapter;
    private LoadingDialog loadingDialog;
    /** 编辑的规则 id；index 为 1 时是编辑，否则新增。 */
    private String ruleId;
    /**
     * A value of 1 means edit mode; any other value, including the default 0 when the extra is
     * absent, means a new rule.
     */
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_journal_add_rule;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset().fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // Created once; showLoading and hideLoading check it for null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Null when the extra is absent. It is only sent from edit mode, for the fetch, the update
        // and the delete.
        ruleId = getIntent().getStringExtra("taskId");
        index = getIntent().getIntExtra("index", 0);
        // 新规则默认每天都要写
        for (String name : WEEK_NAMES) {
            weeks.add(new Week(name, true));
        }
        // Shows 每天 because all seven days start checked.
        showWeek();
        // Lays out six selected people per row.
        recyclerViewNext.setLayoutManager(new GridLayoutManager(this, 6));
        journalPersonSelectAdapter = new JournalPersonSelectAdapter(R.layout.item_journal_person, selectPersonBeans);
        journalPersonSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_delete) {
                // Removes the person from the list that selectPersonBeans also points to, since
                // the adapter holds that list.
                journalPersonSelectAdapter.getData().remove(position);
                journalPersonSelectAdapter.notifyDataSetChanged();
            }
        });
        recyclerViewNext.setAdapter(journalPersonSelectAdapter);
        // The presenter must exist and be attached before the edit-mode fetch below.
        mPresenter = new JournalAddRulePresenter();
        mPresenter.attachView(this);
        if (index == 1) {
            tvTitle.setText("规则设置");
            llEnter.setVisibility(View.GONE);
            llType2.setVisibility(View.VISIBLE);
            String time = CommentUtil.getTime();
            // The sign is made from the same time string that is sent with it, so both must come
            // from one getTime call.
            mPresenter.getRuleById(CommentUtil.getGetSign(time), time, ruleId);
        } else {
            tvTitle.setText("新建规则");
            llEnter.setVisibility(View.VISIBLE);
            llType2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Matches the remind row to the switch's starting state. After that, the listener from
        // setClick keeps the row in step, including when getRuleById sets the switch.
        rlRemind.setVisibility(aSwitch.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(v -> finish());
        // Each time row opens a 24-hour picker that writes HH:mm back into its own text view.
        rlStartTime.setOnClickListener(v -> pickTime(tvStartTime));
        rlEndTime.setOnClickListener(v -> pickTime(tvEndTime));
        rlRemind.setOnClickListener(v -> pickTime(tvRemind));
        aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> rlRemind.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        rlWeek.setOnClickListener(v -> selectWeek());
        llAddPerson.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Sends the saved company and the current selection; the picked list comes back
            // through onActivityResult.
            bundle.putSerializable("company", SharedUtil.getObject(this, CompanyTypeRes.class));
            bundle.putSerializable("person", selectPersonBeans);
            bundle.putInt("1", 3);
            UIUtil.toNextActivity(this, SelectPersonActivity.class, bundle, Contacts.SELECT_REQ);
        });
        llEnter.setOnClickListener(v -> {
            AddDailyRule rule = getRule();
            if (rule != null) {
                String time = CommentUtil.getTime();
                // The signature covers the Gson JSON of the rule, so the rule must not change
                // between signing and sending.
                mPresenter.addDailyRule(CommentUtil.getBodySign(new Gson().toJson(rule), time), time, rule, Contacts.vs);
            }
        });
        llUpdate.setOnClickListener(v -> {
            AddDailyRule rule = getRule();
            if (rule != null) {
                // The id is set before serialising, so it is part of the signed body.
                rule.setId(ruleId);
                String time = CommentUtil.getTime();
                mPresenter.updateDailyRule(CommentUtil.getBodySign(new Gson().toJson(rule), time), time, rule, Contacts.vs);
            }
        });
        tvDelete.setOnClickListener(v -> {
            AlertDialogNew dialog = new AlertDialogNew(this).setTitle("确定删除该规则？").setButtons("取消", "删除");
            dialog.show();
            dialog.setOnClickListener(view -> {
                // Only a tap on btn_right sends the delete request.
                if (view.getId() == R.id.btn_right) {
                    String time = CommentUtil.getTime();
                    mPresenter.deleteDailyRule(CommentUtil.getGetSign(time), time, ruleId);
                }
            });
        });
    }

    /**
     * 页面上的规则；缺名称、时间、日期或提交人时提示并返回 null。
     */
    private AddDailyRule getRule() {
        // Builds the day list as comma-joined numbers: with Monday, Wednesday and Friday checked,
        // it gives "1,3,5".
        String week = "";
        for (int i = 0; i < weeks.size(); i++) {
            if (weeks.get(i).isCheck()) {
                week = TextUtils.isEmpty(week) ? String.valueOf(i + 1) : week + "," + (i + 1);
            }
        }
        // The checks run in the order name, times, days, people. The first gap shows its toast and
        // returns, so only one message appears per tap.
        if (TextUtils.isEmpty(edtInput.getText().toString())) {
            ToastUtil.showMessage(this, "请输入规则名称");
            return null;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
            ToastUtil.showMessage(this, "请选择提交时间");
            return null;
        }
        if (TextUtils.isEmpty(week)) {
            ToastUtil.showMessage(this, "请选择日期");
            return null;
        }
        if (selectPersonBeans.size() == 0) {
            ToastUtil.showMessage(this, "请选择提交人");
            return null;
        }
        // Joins the person ids the same way, so ids a and b give "a,b".
        String userIds = "";
        for (SelectBean bean : selectPersonBeans) {
            userIds = TextUtils.isEmpty(userIds) ? bean.getId() : userIds + "," + bean.getId();
        }
        AddDailyRule rule = new AddDailyRule();
        // The hotel id comes from the saved CompanyTypeRes, and the creator's id comes from the
        // saved userid string.
        rule.setHotelId(SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
        rule.setUserId(SharedUtil.getString(this, "userid", ""));
        rule.setRuleName(edtInput.getText().toString());
        rule.setStartTime(tvStartTime.getText().toString());
        rule.setEndTime(tvEndTime.getText().toString());
        rule.setWeek(week);
        rule.setIsRemind(aSwitch.isChecked() ? "1" : "0");
        // With reminders off, the remind time is sent empty, whatever the text view still shows.
        rule.setRemindTime(aSwitch.isChecked() ? tvRemind.getText().toString() : "");
        rule.setContent(edtContent.getText().toString());
        rule.setUserIds(userIds);
        return rule;
    }

    /**
     * 选时间 "HH:mm" 填进 textView，从它已有的时间 (没有则 09:00) 开始。
     */
    private void pickTime(TextView textView) {
        // Parses the current text, so "18:30" gives 18 and 30. An empty field splits into one part
        // and falls back to 9 and 0.
        String[] old = textView.getText().toString().split(":");
        int hour = old.length == 2 ? Integer.parseInt(old[0]) : 9;
        int minute = old.length == 2 ? Integer.parseInt(old[1]) : 0;
        // The true flag asks for 24-hour mode, and %02d pads each part, so 7 h 5 min is written as
        // "07:05".
        new TimePickerDialog(this, (view, h, m) -> textView.setText(String.format(Locale.CHINA, "%02d:%02d", h, m)),
                hour, minute, true).show();
    }

    /**
     * 一周七天的勾选框，确定后更新显示。
     */
    private void selectWeek() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps weeks itself, so each tap changes the rule's days at once. Closing
        // without 确定 keeps the taps, and both the button and the dismiss only refresh the text.
        WeekSelectAdapter weekSelectAdapter = new WeekSelectAdapter(R.layout.item_week_select, weeks);
        weekSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            weeks.get(position).setCheck(!weeks.get(position).isCheck());
            weekSelectAdapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(weekSelectAdapter);
        new AlertDialog.Builder(this)
                .setTitle("选择日期")
                .setView(recyclerView)
                .setPositiveButton("确定", (dialog, which) -> showWeek())
                .setOnDismissListener(dialog -> showWeek())
                .show();
    }

    /**
     * Joins the checked day names with 、, for example 周一、周三. All seven checked gives 每天, and none
     * checked gives an empty text.
     */
    private void showWeek() {
        String text = "";
        int count = 0;
        for (Week week : weeks) {
            if (week.isCheck()) {
                count++;
                text = TextUtils.isEmpty(text) ? week.getName() : text + "、" + week.getName();
            }
        }
        tvWeek.setText(count == WEEK_NAMES.length ? "每天" : text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. The returned "select" list replaces the selection and becomes the
        // adapter's list, which keeps removal and getRule in sync.
        if (requestCode == Contacts.SELECT_REQ && resultCode == Contacts.SELECT_PERSON) {
            selectPersonBeans = (ArrayList<SelectBean>) data.getSerializableExtra("select");
            journalPersonSelectAdapter.setNewData(selectPersonBeans);
        }
    }

    @Override
    public void getRuleById(BaseBean<DailyRuleById> bean) {
        DailyRuleById rule = bean.getData();
        edtInput.setText(rule.getRuleName());
        tvStartTime.setText(rule.getStartTime());
        tvEndTime.setText(rule.getEndTime());
        // Splits the stored days, for example "1,3", and checks entry i only when i + 1 is among
        // them. A null week becomes "" and leaves every day unchecked.
        List<String> days = Arrays.asList((rule.getWeek() == null ? "" : rule.getWeek()).split(","));
        for (int i = 0; i < weeks.size(); i++) {
            weeks.get(i).setCheck(days.contains(String.valueOf(i + 1)));
        }
        showWeek();
        // Any isRemind other than "1" turns the switch off, and the change listener then shows or
        // hides the remind row.
        aSwitch.setChecked("1".equals(rule.getIsRemind()));
        tvRemind.setText(rule.getRemindTime());
        edtContent.setText(rule.getContent());
        // Without users, the current selection, empty at first, stays as it is.
        if (rule.getUsers() != null) {
            selectPersonBeans = rule.getUsers();
            journalPersonSelectAdapter.setNewData(selectPersonBeans);
        }
    }

    @Override
    public void addDailyRule(BaseBean<String> bean) {
        // The success callbacks don't read the bean; each one shows a toast and closes the page.
        ToastUtil.showMessage(this, "添加成功");
        finish();
    }

    @Override
    public void updateDailyRule(BaseBean<String> bean) {
        ToastUtil.showMessage(this, "修改成功");
        finish();
    }

    @Override
    public void deleteDailyRule(BaseBean<String> bean) {
        ToastUtil.showMessage(this, "删除成功");
        finish();
    }

    /**
     * A failure leaves the form open and filled in, with no message.
     */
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
}
