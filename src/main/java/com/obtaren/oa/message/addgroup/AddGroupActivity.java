/*
 * Member-selection screen that hosts AddGroupFragment and keeps the latest selection sent by
 * SelectFriendEvent. Cancel closes it. Confirm passes the selection to ActivityEStablishGroup
 * under "groupmember", but only when at least one member is chosen. ActivityEStablishGroup
 * finishes this activity after the group is created.
 */
package com.obtaren.oa.message.addgroup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectFriendEvent;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddGroupActivity extends BaseActivity{
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    private ArrayList<SelectBean> selectBeans = new ArrayList<>();


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        AddGroupFragment addGroupFragment = new AddGroupFragment();
        // commitAllowingStateLoss lets the fragment be added even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_group_main,addGroupFragment).commitAllowingStateLoss();
    }

    @Override
    public void setClick() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast instead of moving on, so the next screen always
                // receives at least one member.
                if(selectBeans.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("groupmember",selectBeans);
                    UIUtil.toNextActivity(AddGroupActivity.this, ActivityEStablishGroup.class,bundle);
                }else{
                    ToastUtil.showMessage(AddGroupActivity.this,"至少选择一位成员");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_group;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFriendEvent(SelectFriendEvent event) {
        System.out.println("friend");
        // Each event replaces the whole list rather than adding to it; an event with two members
        // shows "已选择2人".
        selectBeans = event.getSelectBeans();
        tvSelect.setText("已选择"+selectBeans.size()+"人");
    }

    public ArrayList<SelectBean> getSelectBeans() {
        return selectBeans;
    }
}
