/*
 * Shows one level of an organisation tree as a pick list: a list of sub-departments and a list of
 * people, each row with a check box, plus a select-all toggle. On resume the fragment asks the
 * presenter for the current level, and the answer comes back in selectStructure. That callback
 * checks rows already present in the selection lists and builds the two adapters. Toggles update
 * sFriend or sPartment, which come from the host SelectPartmentActivity, and post the changed list
 * on EventBus. Tapping an unchecked department row opens a new instance of this fragment one level
 * down.
 */
package com.obtaren.oa.selectperson;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.DetInfoRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.SelectStructureRes;
import com.obtaren.oa.bean.UserInfoRes;
import com.obtaren.oa.event.SelectFriendEvent;
import com.obtaren.oa.event.SelectPartMentEvent;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.work.zzjg.OrganDetailContact;
import com.obtaren.oa.work.zzjg.OrganDetailPresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the OrganDetailContact view; only selectStructure carries data, while the loading and
 * error callbacks are empty.
 */
public class SelectPartmentFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View{


    @BindView(R.id.tv_name1)
    TextView tvName1;  //父类名称
    @BindView(R.id.tv_name2)
    TextView tvName2;  //子项目名称
    @BindView(R.id.recyclerView_friend)
    RecyclerView recyclerViewFriend;
    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerViewDepartMent;
    @BindView(R.id.ll_total_check)
    LinearLayout llCheck;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.rl_wdhy)
    RelativeLayout rlWdhy;


    /**
     * Select-all state, flipped by the header toggle and set back to false whenever a single row
     * is unchecked, so the header icon returns to unselected.
     */
    private boolean isCheck=false;

    /**
     * Argument of this level: hotel id and dept id for the request, and name1/name2 for the two
     * header labels.
     */
    private OrganDetailResBean organDetailResBean;

    private SelectPresonFriendAdapter selectPresonFriendAdapter;
    private SelectPratmentAdapter selectPratmentAdapter;

    /**
     * Selected people and departments; these empty lists are replaced in initView and again in
     * onResume by the lists the host activity returns, and each event posts them.
     */
    private ArrayList<SelectBean> sFriend=new ArrayList<>();
    private   ArrayList<SelectBean> sPartment=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_person;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here so that its results reach selectStructure.
        mPresenter=new OrganDetailPresenter();
        mPresenter.attachView(this);
        rlWdhy.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        LinearLayoutManager friendLayoutManager=new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(linearLayoutManager);
        recyclerViewFriend.setLayoutManager(friendLayoutManager);
        // Requires a "deptid" argument holding an OrganDetailResBean; without arguments
        // getArguments() returns null and this line throws a NullPointerException.
        organDetailResBean= (OrganDetailResBean) getArguments().getSerializable("deptid");
        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());
        // The cast requires the host to be SelectPartmentActivity; any other host fails with a
        // ClassCastException.
        sFriend=((SelectPartmentActivity) getActivity()).getSelectBeans();
        sPartment=((SelectPartmentActivity) getActivity()).getSelectPartBeans();
        setClick();
    }

    private void setClick(){
        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first, then apply: true selects every visible row of both lists, false
                // clears them.
                isCheck=!isCheck;
                if(isCheck) {
                    if(selectPratmentAdapter!=null&&selectPratmentAdapter.getData()!=null) {
                        for (int i = 0; i < selectPratmentAdapter.getData().size(); i++) {
                            selectPratmentAdapter.getData().get(i).setCheck(true);
                            // Adds a department to sPartment only when its id is not already
                            // there; e.g. sPartment holding A with rows A and B gives count 1 for
                            // A (skipped) and 0 for B, so only B is added.
                            if(sPartment.size()>0) {
                                int count = 0;
                                for (int l = 0; l < sPartment.size(); l++) {
                                    if (sPartment.get(l).getId().equals(selectPratmentAdapter.getData().get(i).getId())) {
                                        count++;
                                    }
                                }
                                if(count==0){
                                    SelectBean selectBean = new SelectBean();
                                    selectBean.setIscheck(true);
                                    selectBean.setFaceUrl("");
                                    selectBean.setId(selectPratmentAdapter.getData().get(i).getId());
                                    sPartment.add(selectBean);
                                }
                            }else {
                                // With an empty list no duplicate check is needed, so each row is
                                // added directly.
                                SelectBean selectBean = new SelectBean();
                                selectBean.setIscheck(true);
                                selectBean.setFaceUrl("");
                                selectBean.setId(selectPratmentAdapter.getData().get(i).getId());
                                sPartment.add(selectBean);
                            }
                        }
                    }
                    if(selectPresonFriendAdapter!=null&&selectPresonFriendAdapter.getData()!=null) {
                        for (int j = 0; j < selectPresonFriendAdapter.getData().size(); j++) {
                            selectPresonFriendAdapter.getData().get(j).setCheck(true);
                            if(sFriend.size()>0) {
                                int count = 0;
                                for (int l = 0; l < sFriend.size(); l++) {
                                    // People are matched by userId against the SelectBean id, the
                                    // same key the row callbacks below use.
                                    if (sFriend.get(l).getId().equals(selectPresonFriendAdapter.getData().get(j).getUserId())) {
                                        count++;
                                    }
                                }
                                if(count==0){
                                    SelectBean selectBean = new SelectBean();
                                    selectBean.setIscheck(true);
                                    // A missing avatar is stored as an empty face url instead of
                                    // null.
                                    selectBean.setFaceUrl(selectPresonFriendAdapter.getData().get(j).getAvatar() != null ? selectPresonFriendAdapter.getData().get(j).getAvatar() : "");
                                    selectBean.setId(selectPresonFriendAdapter.getData().get(j).getUserId());
                                    selectBean.setName(selectPresonFriendAdapter.getData().get(j).getNickName());
                                    sFriend.add(selectBean);
                                }
                            }else {
                                SelectBean selectBean = new SelectBean();
                                selectBean.setIscheck(true);
                                selectBean.setFaceUrl(selectPresonFriendAdapter.getData().get(j).getAvatar() != null ? selectPresonFriendAdapter.getData().get(j).getAvatar() : "");
                                selectBean.setId(selectPresonFriendAdapter.getData().get(j).getUserId());
                                selectBean.setName(selectPresonFriendAdapter.getData().get(j).getNickName());
                                sFriend.add(selectBean);
                            }
                        }
                    }
                    imgCheck.setBackgroundResource(R.drawable.icon_select_c);
                }else {
                    if(selectPratmentAdapter!=null&&selectPratmentAdapter.getData()!=null) {
                        for (int i = 0; i < selectPratmentAdapter.getData().size(); i++) {
                            selectPratmentAdapter.getData().get(i).setCheck(false);
                            // Removes sPartment entries whose id matches a visible row, leaving
                            // selections made on other levels in the list.
                            for(int l = 0; l < sPartment.size(); l++){
                                if (sPartment.get(l).getId().equals(selectPratmentAdapter.getData().get(i).getId())) {
                                    sPartment.remove(l);
                                }
                            }
                        }
                    }
                    if(selectPresonFriendAdapter!=null&&selectPresonFriendAdapter.getData()!=null) {
                        for (int j = 0; j < selectPresonFriendAdapter.getData().size(); j++) {
                            selectPresonFriendAdapter.getData().get(j).setCheck(false);
                            for(int l = 0; l < sFriend.size(); l++){
                                if (sFriend.get(l).getId().equals(selectPresonFriendAdapter.getData().get(j).getUserId())) {
                                    sFriend.remove(l);
                                }
                            }
                        }
                    }
                    imgCheck.setBackgroundResource(R.drawable.icon_select_u);
                }
                // Events and refresh happen only for a list whose adapter exists, which requires
                // selectStructure to have received at least one entry of that kind.
                if(selectPresonFriendAdapter!=null){
                    EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                    selectPresonFriendAdapter.notifyDataSetChanged();
                }
                if(selectPratmentAdapter!=null){
                    EventBus.getDefault().post(new SelectPartMentEvent(sPartment));
                    selectPratmentAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void selectStructure(BaseBean<SelectStructureRes> selectStructureBean) {
        // Builds the department list only when the response has at least one department; otherwise
        // the previous adapter, if any, stays in place.
        if(selectStructureBean.getData().getDeptInfoList()!=null&&selectStructureBean.getData().getDeptInfoList().size()>0) {
            ArrayList<DetInfoRes> deptInfos=selectStructureBean.getData().getDeptInfoList();
            // Restores check marks: any row whose id already appears in sPartment, e.g. one picked
            // on an earlier visit, starts checked.
            for(int o=0;o<sPartment.size();o++){
                for(int p=0;p<deptInfos.size();p++){
                   if(deptInfos.get(p).getId().equals(sPartment.get(o).getId())){
                        deptInfos.get(p).setCheck(true);
                    }
                }
            }
            selectPratmentAdapter = new SelectPratmentAdapter(R.layout.item_select_department, deptInfos);
            // A child-view tap toggles selection, while the whole-row click below is used for
            // navigation.
            selectPratmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    selectPratmentAdapter.getData().get(position).setCheck(!selectPratmentAdapter.getData().get(position).isCheck());
                    // Unchecking removes the first matching entry and drops the select-all state,
                    // since not every row is checked any more.
                    if(!selectPratmentAdapter.getData().get(position).isCheck()) {
                        for(int l = 0; l < sPartment.size(); l++){
                            if (selectPratmentAdapter.getData().get(position).getId().equals(sPartment.get(l).getId())) {
                                sPartment.remove(l);
                                break;
                            }
                        }
                        isCheck=false;
                        imgCheck.setBackgroundResource(R.drawable.icon_select_u);
                    }else {
                        // Checking appends a new entry carrying only the id and an empty face url.
                        SelectBean selectBean = new SelectBean();
                        selectBean.setIscheck(true);
                        selectBean.setFaceUrl("");
                        selectBean.setId(selectPratmentAdapter.getData().get(position).getId());
                        sPartment.add(selectBean);
                    }
                    EventBus.getDefault().post(new SelectPartMentEvent(sPartment));
                    // Only the tapped row is redrawn.
                    selectPratmentAdapter.notifyItemChanged(position);
                }
            });
            selectPratmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Checked departments are not opened. An unchecked one opens a child level
                    // where name1 becomes this level's name2 and name2 becomes the tapped
                    // department's name, so the header moves down one step.
                    if(!selectPratmentAdapter.getData().get(position).isCheck()) {
                        SelectPartmentFragment selectPartmentFragment = new SelectPartmentFragment();
                        OrganDetailResBean organDetailResBean1 = new OrganDetailResBean();
                        organDetailResBean1.setHotelId(organDetailResBean.getHotelId());
                        organDetailResBean1.setDeptId(selectPratmentAdapter.getData().get(position).getId());
                        organDetailResBean1.setName1(organDetailResBean.getName2());
                        organDetailResBean1.setName2(selectPratmentAdapter.getData().get(position).getDeptName());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("deptid", organDetailResBean1);
                        selectPartmentFragment.setArguments(bundle);
                        forward(selectPartmentFragment, false);
                    }
                }
            });
            recyclerViewDepartMent.setAdapter(selectPratmentAdapter);
        }

        // Same pattern as the departments: the list is built only when non-empty, and users
        // already in sFriend start checked.
        if(selectStructureBean.getData().getHotelUserRespVoList()!=null&&selectStructureBean.getData().getHotelUserRespVoList().size()>0){
            ArrayList<UserInfoRes> userInfoRes=selectStructureBean.getData().getHotelUserRespVoList();
            for(int s=0;s<sFriend.size();s++){
                for(int m=0;m<userInfoRes.size();m++){
                    if(userInfoRes.get(m).getUserId().equals(sFriend.get(s).getId())){
                        userInfoRes.get(m).setCheck(true);
                    }
                }
            }
            selectPresonFriendAdapter = new SelectPresonFriendAdapter(R.layout.item_select_people, userInfoRes);
            selectPresonFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the ll_check child toggle a person; taps on other child views
                    // are ignored.
                    if(view.getId()==R.id.ll_check) {
                        selectPresonFriendAdapter.getData().get(position).setCheck(!selectPresonFriendAdapter.getData().get(position).isCheck());
                        if(!selectPresonFriendAdapter.getData().get(position).isCheck()) {
                            for(int o = 0; o < sFriend.size(); o++){
                                if (selectPresonFriendAdapter.getData().get(position).getUserId().equals( sFriend.get(o).getId())) {
                                    sFriend.remove(o);
                                    break;
                                }
                            }
                            isCheck=false;
                            imgCheck.setBackgroundResource(R.drawable.icon_select_u);
                        }else {
                            SelectBean selectBean = new SelectBean();
                            selectBean.setIscheck(true);
                            selectBean.setFaceUrl(selectPresonFriendAdapter.getData().get(position).getAvatar() != null ? selectPresonFriendAdapter.getData().get(position).getAvatar() : "");
                            selectBean.setId(selectPresonFriendAdapter.getData().get(position).getUserId());
                            selectBean.setName(selectPresonFriendAdapter.getData().get(position).getNickName());
                            sFriend.add(selectBean);
                        }
                        // Posts the whole sFriend list after each single toggle, so listeners
                        // always receive the full current selection.
                        EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                        selectPresonFriendAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerViewFriend.setAdapter(selectPresonFriendAdapter);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors are not handled here, so after a failed request both lists keep what they showed
     * before.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Ties presenter subscriptions to this fragment's lifecycle and disposes them at ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while visible to the user. It re-reads the selection lists from the
        // activity so that choices made in other fragments show up, then requests this level.
        if(getUserVisibleHint()) {
            sFriend=((SelectPartmentActivity) getActivity()).getSelectBeans();
            sPartment=((SelectPartmentActivity) getActivity()).getSelectPartBeans();
            Log.w("ss","sFriend =="+sFriend.size());
            Log.w("ss","sPartment =="+sPartment.size());
            // The sign is derived from the same timestamp that is sent with it, so both must come
            // from one CommentUtil.getTime call.
            String timeStamp=CommentUtil.getTime();
            System.out.println("............");
            // The response arrives in selectStructure, which recreates the adapters from the fresh
            // data.
            mPresenter.selectStructure(CommentUtil.getGetSign(timeStamp), timeStamp,organDetailResBean.getHotelId(), organDetailResBean.getDeptId());
        }
    }

}
