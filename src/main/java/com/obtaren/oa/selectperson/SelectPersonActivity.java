/*
 * Hosts a person picker inside a company's contact tree and, depending on an integer mode taken
 * from the launching intent, either sends the chosen people to the server or hands them back to
 * the caller. initView reads the intent, attaches a SelectPersonPresenter and places a
 * SelectPersonFragment for the company's root department. That fragment, and every copy it opens
 * for a sub-department, edits the selection list obtained from getSelectBeans and reports each
 * change through SelectFriendEvent. The confirm button builds one of three signed requests or
 * returns a result, and the matching View callback closes the screen once the presenter reports
 * success.
 */
package com.obtaren.oa.selectperson;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.AddHotelRes;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.bean.MenuInfoVo;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectFriendEvent;
import com.obtaren.oa.utils.AppManager;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.work.setwork.SetWorkUserActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing the contract's View lets the presenter call updateAdminToHotel, addHotelUserInfo or
 * updateMenuInfo back on this activity when a request completes.
 */
public class SelectPersonActivity extends BaseMvpActivity<SelectPersonPresenter> implements SelectPersonContract.View {


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    /**
     * Taken from the "company" extra and read in every mode: its hotel and department ids seed the
     * root fragment, so the extra must be present or initView throws on the null.
     */
    private CompanyTypeRes companyTypeRes;
    private CreateRes createRes;
    /**
     * The mode comes from the extra keyed "1". A value outside 0 to 3 leaves the title unset and
     * makes the confirm button do nothing.
     */
    private int type = 0;// 0  设置子管理员 1  加入公司  2 加入权限组  3 返回所选人员
    /**
     * Holds the current selection. It starts empty and is replaced by the caller's list in modes 2
     * and 3. Each SelectPersonFragment edits it through getSelectBeans, and the confirm handler
     * reads whatever list this field holds at the moment of the tap.
     */
    private ArrayList<SelectBean> selectBeans = new ArrayList<>();
    private MenuInfoVo menuInfoVo;


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {

        // From API 23 the status bar can show dark icons, so it is white with dark font there.
        // Older versions get a black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        // When the extra is absent the mode defaults to 0, so a caller that leaves it out gets the
        // sub-administrator flow.
        type = getIntent().getIntExtra("1", 0);
        if (type == 0) {
            tvName.setText("设置子管理员");
        } else if (type == 1) {
            tvName.setText("选择人员");
            // Mode 1 also needs the "type" extra, whose hotel and department ids become the target
            // of addHotelUserInfo.
            createRes = (CreateRes) getIntent().getSerializableExtra("type");
        } else if (type == 2) {
            tvName.setText("选择人员");
            // Modes 2 and 3 start from the people the caller already chose, so the fragment shows
            // them checked. The counter label then reads, for example, 已选择3人 for three people.
            selectBeans = (ArrayList<SelectBean>) getIntent().getSerializableExtra("person");
            // Mode 2 also needs the menu item whose id and hotel id are sent to updateMenuInfo.
            menuInfoVo = (MenuInfoVo) getIntent().getSerializableExtra("icon");
            tvSelect.setText("已选择" + selectBeans.size() + "人");
        } else if (type == 3) {
            tvName.setText("选择人员");
            selectBeans = (ArrayList<SelectBean>) getIntent().getSerializableExtra("person");
            tvSelect.setText("已选择" + selectBeans.size() + "人");
        }
        // Attaching the view lets the presenter deliver its results to the callbacks further down.
        mPresenter = new SelectPersonPresenter();
        mPresenter.attachView(this);

        SelectPersonFragment selectPersonFragment = new SelectPersonFragment();
        Bundle bundle = new Bundle();
        // Describes the root level for the fragment: the company's hotel and department ids, a
        // fixed first breadcrumb label, and the company name as the second label.
        OrganDetailResBean organDetailResBean = new OrganDetailResBean();
        organDetailResBean.setHotelId(companyTypeRes.getHotelId());
        organDetailResBean.setDeptId(companyTypeRes.getDeptId());
        organDetailResBean.setName1("联系人");
        organDetailResBean.setName2(companyTypeRes.getHotelName());
        bundle.putSerializable("deptid", organDetailResBean);
        selectPersonFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after the activity's state was
        // saved; the fragment change is then not kept on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_group_main, selectPersonFragment).
                commitAllowingStateLoss();

    }

    @Override
    public void initData() {

        // Cancel closes the screen without sending anything or setting a result.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setClick() {

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every mode requires at least one selected person. With an empty list it only
                // shows a toast and stays open.
                if (type == 0) {
                    if (selectBeans.size() > 0) {
                        CompanyReq req = new CompanyReq();
                        req.setHotelId(companyTypeRes.getHotelId());
                        ArrayList<String> strings = new ArrayList<>();
                        // The server takes the ids as a single JSON array string; for example, ids
                        // a and b become ["a","b"].
                        for (int i = 0; i < selectBeans.size(); i++) {
                            strings.add(selectBeans.get(i).getId());
                        }
                        String time = CommentUtil.getTime();
                        String s = new Gson().toJson(strings);
                        req.setUserIdstr(s);
                        // Mode 0 signs with getSign over the hotel id and the id string. Modes 1
                        // and 2 sign the whole JSON body with CommentUtil.getBodySign instead. In
                        // each mode the same time value goes into both the signature and the call.
                        mPresenter.updateAdminToHotel(getSign(time, companyTypeRes.getHotelId(), s),
                                time, req, Contacts.vs);
                    } else {
                        ToastUtil.showMessage(SelectPersonActivity.this, "请选择至少1人为管理员");
                    }
                } else if (type == 1) {
                    if (selectBeans.size() > 0) {
                        ArrayList<String> strings = new ArrayList<>();
                        for (int i = 0; i < selectBeans.size(); i++) {
                            strings.add(selectBeans.get(i).getId());
                        }

                        String time = CommentUtil.getTime();
                        String s = new Gson().toJson(strings);
                        // Adds the chosen users to the hotel and department given by the "type"
                        // extra.
                        AddHotelRes addHotelRes=new AddHotelRes();
                        addHotelRes.setDeptId(createRes.getDeptId());
                        addHotelRes.setHotelId(createRes.getHotelId());
                        addHotelRes.setUserIdstr(s);
                        mPresenter.addHotelUserInfo(CommentUtil.getBodySign(new Gson().toJson(addHotelRes),time),
                                time,addHotelRes,Contacts.vs);
                    } else {
                        ToastUtil.showMessage(SelectPersonActivity.this, "请选择至少1人加入公司");
                    }
                } else if (type == 2) {
                    if (selectBeans.size() > 0) {

                        ArrayList<String> strings = new ArrayList<>();
                        for (int i = 0; i < selectBeans.size(); i++) {
                            strings.add(selectBeans.get(i).getId());

                        }
                        String time = CommentUtil.getTime();
                        String s = new Gson().toJson(strings);
                        IconVisbRes iconVisb=new IconVisbRes();
                        // Sends visibility status "4" for this menu item together with the
                        // explicit list of user ids.
                        iconVisb.setVisilibeStatus("4");
                        iconVisb.setUserIdArray(s);
                        iconVisb.setId(menuInfoVo.getId());
                        iconVisb.setHotelId(menuInfoVo.getHotelId());
                        mPresenter.updateMenuInfo(CommentUtil.getBodySign(new Gson().toJson(iconVisb),time),time,iconVisb,Contacts.vs);


                    } else {
                        ToastUtil.showMessage(SelectPersonActivity.this, "请选择至少1人加入权限组");
                    }
                } else if (type == 3) {
                    if (selectBeans.size() > 0) {

                        Intent intent = new Intent();
                        intent.putExtra("select", selectBeans);
                        // The caller must check result code Contacts.SELECT_PERSON and read the
                        // list from the "select" extra.
                        setResult(Contacts.SELECT_PERSON, intent);
                        finish();
                    } else {
                        ToastUtil.showMessage(SelectPersonActivity.this, "请选择至少1人");
                    }
                }
            }
        });
    }

    /**
     * 选择好友随时更改
     *
     * @param selectFriendEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFriendEvent(SelectFriendEvent selectFriendEvent) {
        // Replaces the selection with the list the event carries, so that the confirm handler
        // submits the latest picks, and refreshes the counter. It runs on the main thread because
        // it updates a view.
        selectBeans = selectFriendEvent.getSelectBeans();
        tvSelect.setText("已选择" + selectBeans.size() + "人");
    }

    /**
     * Returns the field itself rather than a copy, so a fragment that adds or removes entries
     * changes the list this activity later submits.
     */
    public ArrayList<SelectBean> getSelectBeans() {
        return selectBeans;
    }


    @Override
    public void updateAdminToHotel(BaseBean<EmptyBean> bean) {
        // A successful reply shows a toast and closes the picker.
        ToastUtil.showMessage(this, "添加成功");
        finish();
    }

    @Override
    public void addHotelUserInfo(BaseBean<EmptyBean> bean) {
        ToastUtil.showMessage(this, "添加成功");
        finish();
    }

    @Override
    public void updateMenuInfo(BaseBean<EmptyBean> bean) {
        ToastUtil.showMessage(this, "修改成功");
        // Asks AppManager to finish SetWorkUserActivity as well, then closes this screen.
        AppManager.getInstance().finishActivity(SetWorkUserActivity.class);
        finish();
    }

    /**
     * Builds the mode-0 signature. It is the MD5 of "t=", the time, "&", CommentUtil.getSign of
     * the parameter names and values run together, and a fixed suffix. For example, hotelId "7"
     * and skId ["a"] give the inner argument hotelId7userIdstr["a"].
     */
    private String getSign(String time, String hotelId, String skId) {

        return MD5Util.md5("t=" + time + "&"
                + CommentUtil.getSign("hotelId" + hotelId + "userIdstr" + skId) +
                "&YOUR_SIGN_SALT");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_select_person;
    }


}
