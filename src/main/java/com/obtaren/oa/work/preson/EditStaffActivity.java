/*
 * Lets a user edit one staff member's record. On start it reads the company and user objects from
 * the launching intent, asks the presenter for the member's relation record, and fills the form
 * when that reply arrives in getUserRelation. Department choices go out to
 * SelectDepartPersonActivity in a bundle and come back through the SelectDepartPersonEvent
 * subscriber, which replaces selectPartmentBeans. The header's right action packs the form into a
 * HotelUserRes and sends it through updateHotelUser, and the log_out row removes the user from the
 * department through deleteDeptUser. Both success callbacks show a message and close the screen,
 * while the save and profile-edit actions wait until departMemberRes has arrived.
 */
package com.obtaren.oa.work.preson;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartMemberRes;
import com.obtaren.oa.bean.HotelUserInfos;
import com.obtaren.oa.bean.HotelUserRes;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.UserInfoRes;
import com.obtaren.oa.event.SelectDepartPersonEvent;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.CusPicker;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.preson.depart.SelectDepartPersonActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditStaffActivity extends BaseMvpActivity<EditStaffPresenter> implements EditStaffContact.View {
    private static final String TAG = "EditStaffActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.log_out)
    LinearLayout llLogout;
    /**
     * Built in initView before the first request, so showLoading and hideLoading always find it
     * set once the presenter starts working.
     */
    LoadingDialog loadingDialog;
    @BindView(R.id.edt_remarks)
    EditText edtRemarks;
    @BindView(R.id.rl_bjgrda)
    RelativeLayout rlEdit;
    @BindView(R.id.edt_gh)
    EditText editTextGh;
    @BindView(R.id.ll_gotime)
    LinearLayout llGotime;
    @BindView(R.id.tv_go_time)
    TextView tvGoTime;
    @BindView(R.id.tv_ld)
    TextView tvLd;
    @BindView(R.id.btnSwitch)
    Switch aSwitchbutton;
    @BindView(R.id.rl_zw)
    RelativeLayout rlZw;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.rl_dwzw)
    RelativeLayout rlDwzw;
    @BindView(R.id.rl_bmgl)
    RelativeLayout rlBmLd;
    @BindView(R.id.tv_depart_name)
    TextView tvDepartName;
    /**
     * Mirrors the hide switch; it also follows the server value, because setChecked in
     * getUserRelation fires the change listener when the state differs.
     */
    private boolean isCheck = false;
    /**
     * Comes from the "deptid" extra and is only passed on, as "company" to the department picker
     * and as "deptid" to the profile editor.
     */
    private CompanyRes companyRes;
    /**
     * Null until the relation reply arrives; the save and profile-edit handlers do nothing while
     * it is null, since the save needs its record id.
     */
    private DepartMemberRes departMemberRes;
    /**
     * Current department selection: seeded from the relation reply with every entry marked
     * selected, replaced wholesale by the picker event, and turned into deptIdArray on save.
     */
    private ArrayList<SelectBean> selectPartmentBeans = new ArrayList<>();
    private ArrayList<HotelUserInfos> hotelUserInfos;
    /**
     * From the "userInfo" extra; supplies the hotel id, user id and department id that every
     * request in this screen uses.
     */
    private UserInfoRes userInfoRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_staff;
    }

    @Override
    public void initView() {
        // API 23 and later get a white bar with dark text; older devices get a black bar, because
        // dark status bar icons need API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }

        tvTitle.setText("编辑员工");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        // The intent must carry both extras; userInfoRes is dereferenced a few lines below without
        // a null check.
        companyRes = (CompanyRes) getIntent().getSerializableExtra("deptid");
        userInfoRes = (UserInfoRes) getIntent().getSerializableExtra("userInfo");
        // The presenter is created and attached here, before the request below; any earlier
        // presenter call would find no view.
        mPresenter = new EditStaffPresenter();
        mPresenter.attachView(this);

        loadingDialog = new LoadingDialog(this);
        // The same timestamp is used to build the signature and is sent alongside it, so the two
        // stay consistent.
        String times = CommentUtil.getTime();
        mPresenter.getUserRelation(CommentUtil.getGetSign(times), times, userInfoRes.getHotelId(), userInfoRes.getUserId());
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        // The picker gets the current selection to show as checked; its result comes back through
        // the event subscriber, not an activity result.
        rlBmLd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", companyRes);
                bundle.putSerializable("selectBEan", selectPartmentBeans);
                UIUtil.toNextActivity(EditStaffActivity.this, SelectDepartPersonActivity.class, bundle);
            }
        });
        rlZw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "职位");
                bundle.putInt("type", 1);

                // The text the user enters comes back through OnReturnListener and only updates
                // the field; nothing is sent until the save action.
                EditRemarkActivity.startTextSelection(MyApplication.getInstance(), bundle, new EditRemarkActivity.OnReturnListener() {
                    @Override
                    public void onReturn(Object obj) {
                        tvZw.setText(obj.toString());
                    }
                });
            }
        });

        rlDwzw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "对外职务");
                bundle.putInt("type", 1);
                // Same pattern as the position row, but the result lands in tvLd, which the save
                // handler sends as the foreign position.
                EditRemarkActivity.startTextSelection(MyApplication.getInstance(), bundle, new EditRemarkActivity.OnReturnListener() {
                    @Override
                    public void onReturn(Object obj) {
                        tvLd.setText(obj.toString());
                    }
                });
            }
        });
        aSwitchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });
        llGotime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onYearMonthDayPicker();
            }
        });

        // Save: only the name is required. Empty optional text fields are sent as "" rather than
        // left unset, and the entry time is set only when a date is shown.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HotelUserRes hotelUserRes = new HotelUserRes();
                if (!TextUtils.isEmpty(tvName.getText().toString())) {
                    hotelUserRes.setName(tvName.getText().toString());
                } else {
                    ToastUtil.showMessage(EditStaffActivity.this, "请输入真实姓名");
                    return;
                }

                if (!TextUtils.isEmpty(tvZw.getText().toString())) {
                    hotelUserRes.setPosition(tvZw.getText().toString());
                } else {
                    hotelUserRes.setPosition("");
                }
                if (!TextUtils.isEmpty(editTextGh.getText().toString())) {
                    hotelUserRes.setWorkNumber(editTextGh.getText().toString());
                } else {
                    hotelUserRes.setWorkNumber("");
                }
                if (!TextUtils.isEmpty(edtRemarks.getText().toString())) {
                    hotelUserRes.setRemark(edtRemarks.getText().toString());
                } else {
                    hotelUserRes.setRemark("");
                }
                if (!TextUtils.isEmpty(tvGoTime.getText().toString())) {
                    // Sends goTime, the raw value set by the date picker, not the formatted text
                    // on screen.
                    hotelUserRes.setEntryTime(goTime);
                }

                if (!TextUtils.isEmpty(tvLd.getText().toString())) {
                    hotelUserRes.setForeiginPosition(tvLd.getText().toString());
                } else {
                    hotelUserRes.setForeiginPosition("");
                }


                // The switch is sent as a string flag: "1" when checked, "0" otherwise.
                hotelUserRes.setIsHidden(isCheck ? "1" : "0");
                String times = CommentUtil.getTime();

                // Selected ids become a JSON string, e.g. ids "3" and "7" give ["3","7"], sent as
                // one field rather than a list.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < selectPartmentBeans.size(); i++) {
                    list.add(selectPartmentBeans.get(i).getId());
                }
                hotelUserRes.setDeptIdArray(new Gson().toJson(list));
                hotelUserRes.setHotelId(userInfoRes.getHotelId());
                hotelUserRes.setUserId(userInfoRes.getUserId());
                // The record id comes from the relation response; nothing is sent until it has
                // arrived.
                if (departMemberRes == null) {
                    return;
                }
                // The body signature is computed over the JSON of this same object with the same
                // timestamp, so no field may change after this point or the signature would not
                // match the body.
                hotelUserRes.setId(departMemberRes.getHotel().getId());
                mPresenter.updateHotelUser(CommentUtil.getBodySign(new Gson().toJson(hotelUserRes), times), times, hotelUserRes, Contacts.vs);
            }
        });


        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String times = CommentUtil.getTime();

                // The same strings set on the request object are passed, in the same order, to
                // getSign, so the signature covers exactly what is sent.
                DeleteUserRes deleteUserRes = new DeleteUserRes();
                deleteUserRes.setDelStaff("false");
                deleteUserRes.setDeptId(userInfoRes.getDeptId());
                deleteUserRes.setHotelId(userInfoRes.getHotelId());
                // The user array is a hand-built one-element string, e.g. user id 42 gives "[42]".
                deleteUserRes.setUserArray("[" + userInfoRes.getUserId() + "]");
                mPresenter.deleteDeptUser(getSign(times, "false", userInfoRes.getDeptId(), userInfoRes.getHotelId(), "[" + userInfoRes.getUserId() + "]"), times, deleteUserRes, Contacts.vs);
            }
        });


        // Opens the full profile editor with the loaded relation record and the company, then
        // closes this screen, so returning does not land back on this form.
        rlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 编辑个人档案
                if (departMemberRes != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("company", departMemberRes);
                    bundle.putSerializable("deptid", companyRes);
                    UIUtil.toNextActivity(EditStaffActivity.this, EditStaffDetailActivity.class, bundle);
                    finish();
                }
            }
        });

    }


    @Override
    public void onError(Throwable e) {

    }

    /**
     * Success callback from the presenter: confirms with a message and closes the screen.
     */
    @Override
    public void deleteDeptUser(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(this, "删除员工成功");
        finish();
    }

    /**
     * Called when the update succeeds; shows a message and closes the screen, discarding any form
     * state.
     */
    @Override
    public void updateHotelUser(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(this, "更新信息成功");
        finish();
    }

    /**
     * Fills the form from the relation reply and seeds the department selection. The label gives
     * each name two leading spaces and one trailing space, e.g. departments A and B give "  A   B
     * ".
     */
    @Override
    public void getUserRelation(BaseBean<DepartMemberRes> departMemberResBaseBean) {
        departMemberRes = departMemberResBaseBean.getData();
        hotelUserInfos = departMemberRes.getHotelUserInfos();
        String departName = "";
        for (int i = 0; i < hotelUserInfos.size(); i++) {
            departName += "  " + hotelUserInfos.get(i).getDeptName() + " ";
            SelectBean selectBean = new SelectBean(hotelUserInfos.get(i).getDeptId(), hotelUserInfos.get(i).getDeptName(), "", true);
            selectPartmentBeans.add(selectBean);
        }
        tvDepartName.setText(departName);
        // Position is always overwritten, with "" when null; the other optional fields below keep
        // their layout text when the server value is empty.
        tvZw.setText(departMemberRes.getHotel().getPosition() != null ? departMemberRes.getHotel().getPosition() : "");
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getWorkNumber())) {
            editTextGh.setText(departMemberRes.getHotel().getWorkNumber());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getRemark())) {
            edtRemarks.setText(departMemberRes.getHotel().getRemark());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getForeiginPosition())) {
            tvLd.setText(departMemberRes.getHotel().getForeiginPosition());
        }
        if (!TextUtils.isEmpty(departMemberRes.getHotel().getEntryTime())) {
            // The stored entry time is shown through DateUtils.getYMDS, the same formatter the
            // picker result uses.
            tvGoTime.setText(DateUtils.getYMDS(departMemberRes.getHotel().getEntryTime()));
        }

        if (!TextUtils.isEmpty(departMemberRes.getHotel().getIsHidden())) {
            // Any value other than "1" turns the switch off.
            aSwitchbutton.setChecked(departMemberRes.getHotel().getIsHidden().equals("1") ? true : false);
        }
        tvPhoneNumber.setText(departMemberResBaseBean.getData().getHotel().getPhone());
        tvName.setText(departMemberResBaseBean.getData().getHotel().getName());
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * MD5 of "t=<times>&", then CommentUtil.getSign over the key/value pairs joined in
     * alphabetical key order with no separators, then a fixed trailing segment. For example,
     * delStaff "false", deptId "5", hotelId "9" and userArray "[42]" give
     * "delStafffalsedeptId5hotelId9userArray[42]" as the getSign input.
     */
    private String getSign(String times, String dfmDel, String deptId, String hotelId, String userIds) {
        return MD5Util.md5("t=" + times + "&" + CommentUtil.getSign("delStaff" + dfmDel + "deptId" + deptId + "hotelId" + hotelId + "userArray" + userIds) + "&SIGN_SECRET_PLACEHOLDER");
    }

    private String getUpdateSign(String times, String deptIdArray, String hotelId, String id, String position, String remark) {
        return MD5Util.md5("t=" + times + "&" + CommentUtil.getSign("deptIdArray" + deptIdArray + "hotelId" + hotelId + "id" + id + "position" + position + "remark" + remark) + "&SIGN_SECRET_PLACEHOLDER");
    }

    /**
     * Set only by the date picker, as year-month-day from the picker's strings followed by "
     * 00:00:00"; it stays null until a date is picked.
     */
    private String goTime;

    /**
     * Entry-date picker limited to 1950-01-01 through 2099-12-31, opening at 2000-01-01.
     */
    public void onYearMonthDayPicker() {
        final CusPicker picker = new CusPicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setRangeEnd(2099, 12, 31);
        picker.setRangeStart(1950, 1, 1);
        picker.setSelectedItem(2000, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(getResources().getColor(R.color.white));
        picker.setOffset(2);
        picker.setLineSpaceMultiplier(3);
        picker.setLabelTextColor(getResources().getColor(R.color.c_FF262626));
        picker.setContentPadding(20, 10);
        picker.setTextColor(getResources().getColor(R.color.c_FF262626));
        picker.setDividerColor(getResources().getColor(R.color.c_D9D9D9));
        picker.setLabel("年", "月", "日");
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {
                // Stores the full timestamp for the save request but shows it through the same
                // formatter used for server values.
                goTime = year + "-" + month + "-" + day + " 00:00:00";
                tvGoTime.setText(DateUtils.getYMDS(goTime));
            }

        });
        // Each wheel listener rebuilds the title from the wheel that moved plus the other two
        // wheels' current selections, so the title tracks the date while scrolling.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {

            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });

        picker.show();

    }

    /**
     * 监听事件
     *
     * @param selectDepartPersonEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDePartPersonEvent(SelectDepartPersonEvent selectDepartPersonEvent) {
        // Replaces the whole selection with the event's list rather than merging, then rebuilds
        // the label in the same "  name " format as getUserRelation.
        selectPartmentBeans = selectDepartPersonEvent.getSelectPartBeans();
        String departName = "";
        for (int i = 0; i < selectPartmentBeans.size(); i++) {
            departName += "  " + selectPartmentBeans.get(i).getName() + " ";
        }
        tvDepartName.setText(departName);
    }
}
