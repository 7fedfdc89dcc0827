/*
 * Shows one level of the organization tree for picking a person, with departments in one list and
 * users in another, loaded for the hotel and department passed in the "deptid" argument. Tapping a
 * department builds a new instance of this same fragment for that department and forwards to it.
 * Tapping a user's check control posts a SelectPersonTypeEvent that carries the user plus the host
 * activity's type and index, then closes the activity. Every level therefore expects
 * ApplySelectPersonActivity as its host.
 */
package com.obtaren.oa.work.apply.select;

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
import com.obtaren.oa.event.SelectPersonTypeEvent;
import com.obtaren.oa.selectperson.SelectPresonFriendAdapter;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.work.zzjg.OrganDetailContact;
import com.obtaren.oa.work.zzjg.OrganDetailDeptAdapter;
import com.obtaren.oa.work.zzjg.OrganDetailPresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ApplyselectPersonFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View {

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
    private OrganDetailResBean organDetailResBean;
    @Override
    protected void initView(View view) {
        // The presenter is created and attached here so that it exists before onResume sends the
        // structure request.
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(manager);
        recyclerViewFriend.setLayoutManager(manager1);
        // The "deptid" argument must hold an OrganDetailResBean. Its hotel and department ids are
        // reused for the request on every resume.
        organDetailResBean = (OrganDetailResBean) getArguments().getSerializable("deptid");
        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_person;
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
    public void selectStructure(BaseBean<SelectStructureRes> selectStructureResBaseBean) {
        // Each list is built only when the response has entries. An empty or null list leaves any
        // adapter from an earlier load in place.
        if (selectStructureResBaseBean.getData().getDeptInfoList()!=null&&selectStructureResBaseBean.getData().getDeptInfoList().size()>0){
            organDetailDeptAdapter = new OrganDetailDeptAdapter(R.layout.item_department,selectStructureResBaseBean.getData().getDeptInfoList());
            organDetailDeptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Child level: the hotel id carries over, and the department id and name come
                    // from the tapped row. The current Name2 moves into Name1, so a root showing
                    // contacts / Hotel A opens Hotel A / Front Desk when Front Desk is tapped.
                    ApplyselectPersonFragment enterpriseContactFragment = new ApplyselectPersonFragment();
                    OrganDetailResBean organDetailResBean =new OrganDetailResBean();
                    organDetailResBean.setHotelId(ApplyselectPersonFragment.this.organDetailResBean.getHotelId());
                    organDetailResBean.setDeptId(organDetailDeptAdapter.getData().get(position).getId());
                    organDetailResBean.setName1(ApplyselectPersonFragment.this.organDetailResBean.getName2());
                    organDetailResBean.setName2(organDetailDeptAdapter.getData().get(position).getDeptName());
                    Bundle arg = new Bundle();
                    arg.putSerializable("deptid",organDetailResBean);
                    enterpriseContactFragment.setArguments(arg);
                    forward(enterpriseContactFragment,false);
                }
            });
            recyclerViewDepartMent.setAdapter(organDetailDeptAdapter);
        }
        if (selectStructureResBaseBean.getData().getHotelUserRespVoList()!=null&&selectStructureResBaseBean.getData().getHotelUserRespVoList().size()>0){
            ArrayList<UserInfoRes> userInfoResArrayList =selectStructureResBaseBean.getData().getHotelUserRespVoList();
            selectPresonFriendAdapter = new SelectPresonFriendAdapter(R.layout.item_select_people,userInfoResArrayList);
            selectPresonFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the ll_check child reacts; other child clicks in the row are ignored.
                    if (view.getId()==R.id.ll_check){
                        SelectBean selectBean = new SelectBean();
                        selectBean.setIscheck(true);
                        // A null avatar becomes an empty string, so the event never carries a null
                        // face URL.
                        selectBean.setFaceUrl(selectPresonFriendAdapter.getData().get(position).getAvatar()!=null?selectPresonFriendAdapter.getData().get(position).getAvatar():"");
                        selectBean.setId(selectPresonFriendAdapter.getData().get(position).getUserId());
                        // The display name falls back to the nickname when the name is null or
                        // empty.
                        selectBean.setName(selectPresonFriendAdapter.getData().get(position).getName()==null||selectPresonFriendAdapter.getData().get(position).getName().equals("")?selectPresonFriendAdapter.getData().get(position).getNickName():selectPresonFriendAdapter.getData().get(position).getName());
                        // The cast requires an ApplySelectPersonActivity host. Type and index are
                        // read from it at tap time and carried in the event.
                        EventBus.getDefault().post(new SelectPersonTypeEvent(selectBean,((ApplySelectPersonActivity) getActivity()).getType(),((ApplySelectPersonActivity) getActivity()).getIndex()));
                        // Finishing the activity closes every forwarded level at once, so one pick
                        // ends the whole picker.
                        getActivity().finish();
                    }
                }
            });
            recyclerViewFriend.setAdapter(selectPresonFriendAdapter);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound through this converter are disposed at ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the user-visible hint is true, and reloads on each resume with a fresh
        // timestamp.
        if (getUserVisibleHint()) {
            String nowTime = CommentUtil.getTime();
            // The sign is derived from the same timestamp, and both are sent with the query.
            String userSign = CommentUtil.getGetSign(nowTime);
            mPresenter.selectStructure(userSign,nowTime, organDetailResBean.getHotelId(), organDetailResBean.getDeptId());

        }
    }
}
