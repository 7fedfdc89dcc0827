/*
 * Shows one level of a company's organisation chart: sub-departments that can be opened, and the
 * department's people with check boxes. On resume it asks OrganDetailPresenter for the department
 * named in its "deptid" argument, and selectStructure fills both lists from the reply. Opening a
 * department pushes a new instance of this fragment for it. Every instance edits the host
 * activity's selection list, so picks survive drilling down, and each check change is posted as a
 * SelectFriendEvent so the activity's counter follows.
 */
package com.obtaren.oa.selectperson;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.SelectStructureRes;
import com.obtaren.oa.bean.UserInfoRes;
import com.obtaren.oa.event.SelectFriendEvent;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.work.zzjg.OrganDetailContact;
import com.obtaren.oa.work.zzjg.OrganDetailDeptAdapter;
import com.obtaren.oa.work.zzjg.OrganDetailPresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择人员
 */

public class SelectPersonFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View {


    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.recyclerView_friend)
    RecyclerView recyclerViewFriend;
    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerViewDepartMent;

    /**
     * The department this instance shows. It is set from the arguments in initView and read again
     * in onResume and when a sub-department is opened.
     */
    private OrganDetailResBean organDetailResBean;
    private OrganDetailDeptAdapter organDetailDeptAdapter;
    private SelectPresonFriendAdapter selectPresonFriendAdapter;
    /**
     * Replaced in initView by the host activity's own list, so adding or removing here changes
     * what the activity submits.
     */
    private ArrayList<SelectBean> sFriend = new ArrayList<>();


    @Override
    protected void initView(View view) {

        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(linearLayoutManager);
        recyclerViewFriend.setLayoutManager(linearLayoutManager2);
        // The arguments must carry an OrganDetailResBean under "deptid"; its two names fill the
        // breadcrumb labels.
        organDetailResBean = (OrganDetailResBean) getArguments()
                .getSerializable("deptid");

        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());
        // The host must be SelectPersonActivity, or this cast throws.
        sFriend = ((SelectPersonActivity) getActivity()).getSelectBeans();
    }




    @Override
    public void selectStructure(BaseBean<SelectStructureRes> bean) {

     // When either list in the reply is null or empty, its RecyclerView keeps whatever adapter it
     // already had.
     if(bean.getData().getDeptInfoList()!=null&&bean.getData().getDeptInfoList().size()>0){
         organDetailDeptAdapter = new OrganDetailDeptAdapter(R.layout.item_department,
                 bean.getData().getDeptInfoList());
         organDetailDeptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // The child's breadcrumb shifts one step. Opening department X from a level
                 // labelled "联系人" and C gives the labels C and X, and the hotel id carries over
                 // unchanged.
                 SelectPersonFragment selectPersonFragment = new SelectPersonFragment();
                 OrganDetailResBean organDetailResBean1 = new OrganDetailResBean();
                 organDetailResBean1.setHotelId(organDetailResBean.getHotelId());
                 organDetailResBean1.setDeptId(organDetailDeptAdapter.getData().
                         get(position).getId());
                 organDetailResBean1.setName1(organDetailResBean.getName2());
                 organDetailResBean1.setName2(organDetailDeptAdapter.getData().
                         get(position).getDeptName());
                 Bundle bundle = new Bundle();
                 bundle.putSerializable("deptid", organDetailResBean1);
                 selectPersonFragment.setArguments(bundle);
                 forward(selectPersonFragment,false);
             }
         });
         recyclerViewDepartMent.setAdapter(organDetailDeptAdapter);
     }
        if(bean.getData().getHotelUserRespVoList()!=null&&
                bean.getData().getHotelUserRespVoList().size()>0){
            ArrayList<UserInfoRes> strings=bean.getData().getHotelUserRespVoList();
            // Checks every user whose userId equals an id already selected, so picks made
            // elsewhere show when a department is shown again. It compares every pair, selected
            // count times user count.
            for(int i=0;i<sFriend.size();i++){
                for(int j=0;j<strings.size();j++){
                    if(strings.get(j).getUserId().equals(sFriend.get(i).getId())){
                        strings.get(j).setCheck(true);
                    }
                }
            }
            selectPresonFriendAdapter = new SelectPresonFriendAdapter(R.layout.item_select_people, strings);

            selectPresonFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_check) {
                        // Flips the row's check state first; the branch below then follows the new
                        // state.
                        selectPresonFriendAdapter.getData().get(position).setCheck
                                (!selectPresonFriendAdapter.getData().get(position).isCheck());

                        if (!selectPresonFriendAdapter.getData().get(position).isCheck()) {
                            // Unchecking removes only the first entry with the same id.
                            for (int i = 0; i < sFriend.size(); i++) {
                                if (selectPresonFriendAdapter.getData().get(position).getUserId().
                                        equals(sFriend.get(i).getId())) {
                                    sFriend.remove(i);

                                    break;
                                }
                            }

                        } else {
                            // Checking appends a new SelectBean built from the row. The face URL
                            // is set to an empty string when the avatar is null.
                            SelectBean selectBean = new SelectBean();
                            selectBean.setIscheck(true);
                            selectBean.setFaceUrl(selectPresonFriendAdapter.getData().get(position).getAvatar()!=null?
                                    selectPresonFriendAdapter.getData().get(position).getAvatar(): "");
                            selectBean.setId(selectPresonFriendAdapter.getData().get(position).getUserId());
                            selectBean.setName(selectPresonFriendAdapter.getData().get(position).
                                    getName());
                            sFriend.add(selectBean);
                        }
                        // Posting after every toggle keeps the activity's field and counter in
                        // step. Only the toggled row is redrawn.
                        EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                        selectPresonFriendAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerViewFriend.setAdapter(selectPresonFriendAdapter);
        }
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound with this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the fragment is marked visible to the user. The same time value goes
        // into both the GET signature and the request.
        if (getUserVisibleHint()) {
            String time=CommentUtil.getTime();
            mPresenter.selectStructure(CommentUtil.getGetSign(time),time,organDetailResBean.getHotelId(),
                    organDetailResBean.getDeptId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_person;
    }


}
