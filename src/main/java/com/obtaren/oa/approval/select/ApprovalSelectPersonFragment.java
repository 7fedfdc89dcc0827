/*
 * Shows one level of an organisation tree for picking people: the department named in its
 * arguments, its sub-departments and its staff. On resume it asks the presenter for that
 * department's structure, and selectStructure builds both lists from the reply. Tapping a
 * sub-department opens a new instance of this fragment one level down. Ticking a person edits the
 * selection list taken from the hosting activity and posts the whole list on the event bus. The
 * arguments must hold an OrganDetailResBean under "deptid", and the host must be
 * ApprovalSelectPresonActivity.
 */
package com.obtaren.oa.approval.select;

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
import com.obtaren.oa.bean.DetInfoRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.SelectStructureRes;
import com.obtaren.oa.bean.UserInfoRes;
import com.obtaren.oa.event.SelectFriendEvent;
import com.obtaren.oa.selectperson.SelectPresonFriendAdapter;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.work.zzjg.OrganDetailContact;
import com.obtaren.oa.work.zzjg.OrganDetailDeptAdapter;
import com.obtaren.oa.work.zzjg.OrganDetailPresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ApprovalSelectPersonFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View{

    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.recyclerView_friend)
    RecyclerView recyclerViewFriend;
    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerViewDepartMent;
    private SelectPresonFriendAdapter selectPresonFriendAdapter;
    private OrganDetailDeptAdapter organDetailDeptAdapter;
    /**
     * Department shown by this instance: the hotel and department ids used for the request, the
     * two header labels, and the selection type, where "0" limits the choice to one person.
     */
    private OrganDetailResBean organDetailResBean;
    /**
     * Replaced in initView by the host activity's own list object, since its getter returns its
     * field. Edits made here therefore change the activity's selection directly, and the initial
     * empty list is discarded.
     */
    private ArrayList<SelectBean> sFriend = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_person;
    }


    @Override
    protected void initView(View view) {
        // The presenter is created here rather than passed in, and it must exist before onResume
        // issues the first request.
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(manager);
        recyclerViewFriend.setLayoutManager(manager1);
        // Precondition: the arguments must carry this bean under "deptid", or the label calls
        // below fail on null.
        organDetailResBean = (OrganDetailResBean) getArguments().getSerializable("deptid");
        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());
        // The cast only succeeds when this fragment is hosted by ApprovalSelectPresonActivity.
        sFriend = ((ApprovalSelectPresonActivity)getActivity()).getSelectBeans();

    }

    @Override
    public void selectStructure(BaseBean<SelectStructureRes> bean) {
        // A null or empty department list leaves the department view's adapter as it was.
        if (bean.getData().getDeptInfoList() != null && bean.getData().getDeptInfoList().size() > 0){
            organDetailDeptAdapter = new OrganDetailDeptAdapter(R.layout.item_department,bean.getData().getDeptInfoList());
            organDetailDeptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The child level keeps the same hotel and type and takes the tapped
                    // department's id. The current second label moves to the first, and the tapped
                    // department's name becomes the second, so a root header of fixed label /
                    // hotel name becomes hotel name / department name.
                    ApprovalSelectPersonFragment organDetailFragment = new ApprovalSelectPersonFragment();
                    OrganDetailResBean organDetailResBean1 = new OrganDetailResBean();
                    organDetailResBean1.setHotelId(organDetailResBean.getHotelId());
                    organDetailResBean1.setDeptId(organDetailDeptAdapter.getData().get(i).getId());
                    organDetailResBean1.setName1(organDetailResBean.getName2());
                    organDetailResBean1.setName2(organDetailDeptAdapter.getData().get(i).getDeptName());
                    organDetailResBean1.setType(organDetailResBean.getType());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("deptid",organDetailResBean1);
                    organDetailFragment.setArguments(bundle);
                    forward(organDetailFragment,false);
                }
            });
            recyclerViewDepartMent.setAdapter(organDetailDeptAdapter);

        }
        if (bean.getData().getHotelUserRespVoList() != null && bean.getData().getHotelUserRespVoList().size() > 0){

            // Ticks are restored by comparing every user id with every selection id. With a
            // selection of ids a and c and a reply listing users a and b, only a starts checked; c
            // belongs to another department and stays in the list untouched.
            ArrayList<UserInfoRes> hotelUserRespVoList = bean.getData().getHotelUserRespVoList();
            // mark users that are already in the selection
            for (int i = 0;i < sFriend.size();i++){
                for (int i1 = 0;i1 < hotelUserRespVoList.size();i1++){
                    if (hotelUserRespVoList.get(i1).getUserId().equals(sFriend.get(i).getId())){
                        hotelUserRespVoList.get(i1).setCheck(true);
                    }
                }
            }
            selectPresonFriendAdapter = new SelectPresonFriendAdapter(R.layout.item_select_people,hotelUserRespVoList);
            selectPresonFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    if (view.getId() == R.id.ll_check){
                        // The tick is flipped first, and the branch below reads the new state.
                        selectPresonFriendAdapter.getData().get(i).setCheck(!selectPresonFriendAdapter.getData().get(i).isCheck());
                        if (!selectPresonFriendAdapter.getData().get(i).isCheck()){
                            // Unticking removes only the first selection entry with a matching id.
                            for (int i1 = 0;i1 < sFriend.size();i1++){
                                if (selectPresonFriendAdapter.getData().get(i).getUserId().equals(sFriend.get(i1).getId())){
                                    sFriend.remove(i1);
                                    break;
                                }
                            }
                        }else {
                            // In single-choice mode a second tick is undone before anything is
                            // added, so this path adds nothing while the list is non-empty. A list
                            // that arrived with several entries is caught only by the activity's
                            // confirm button.
                            if (organDetailResBean.getType().equals("0") && sFriend.size() > 0){
                                selectPresonFriendAdapter.getData().get(i).setCheck(false);
                                ToastUtil.showMessage(getActivity(),"只能选择一个");
                                return;
                            }
                            SelectBean selectBean = new SelectBean();
                            selectBean.setIscheck(true);
                            // A missing avatar is stored as an empty string instead of null.
                            selectBean.setFaceUrl(selectPresonFriendAdapter.getData().get(i).getAvatar() != null ? selectPresonFriendAdapter.getData().get(i).getAvatar() : "");
                            selectBean.setId(selectPresonFriendAdapter.getData().get(i).getUserId());
                            selectBean.setName(selectPresonFriendAdapter.getData().get(i).getName());
                            sFriend.add(selectBean);
                        }

                        // The full list is posted after each change so the activity's counter
                        // updates, and then only the touched row is redrawn.
                        EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                        selectPresonFriendAdapter.notifyItemChanged(i);
                    }

                }
            });

            recyclerViewFriend.setAdapter(selectPresonFriendAdapter);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Presenter subscriptions using this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the fragment is reported visible. Each resume reloads, so returning
        // from a child level rebuilds the non-empty lists and works out the ticks again from the
        // shared selection.
        if (getUserVisibleHint() ){
            // One timestamp feeds both the signature and the request, so the two match.
            String time = CommentUtil.getTime();
            mPresenter.selectStructure(CommentUtil.getGetSign(time),time,organDetailResBean.getHotelId(),organDetailResBean.getDeptId());
        }
    }
}
