/*
 * Shows one level of the organisation tree: the sub-departments and the staff of the department
 * passed in its arguments, each in its own RecyclerView. initView attaches a new presenter, reads
 * the OrganDetailResBean argument under "deptid" and fills the two header labels. onResume asks
 * the presenter for the structure, and selectStructure builds both adapters from the reply.
 * Tapping a sub-department opens a new instance of this fragment for that department, so the tree
 * is walked by stacking fragments. The add row opens AddPersonActivity for the current department.
 */
package com.obtaren.oa.work.zzjg;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.bean.SelectStructureRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.preson.AddPersonActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class OrganDetailFragment extends BaseMvpFragment<OrganDetailPresenter>  implements OrganDetailContact.View{

    /**
     * Arguments of this level, set in initView and read by onResume and both click handlers, so it
     * must be set before any of them run.
     */
    private OrganDetailResBean organDetailResBean;
    @BindView(R.id.ll_add_friend)
    LinearLayout              llAddFriend;
    @BindView(R.id.tv_name1)
    TextView                  tvName1;
    @BindView(R.id.tv_name2)
    TextView                  tvName2;
    @BindView(R.id.recyclerView_friend)
    RecyclerView              recyclerViewFriend;
    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerViewDepartMent;

    private OrganDetailDeptAdapter   organDetailDeptAdapter;
    private OrganDetailFriendAdapter organDetailFriendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_organ_detail;
    }

    @Override
    protected void initView(View rootView) {
        // The presenter is created and attached here, before onResume can call selectStructure on
        // it.
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(layoutManager);
        recyclerViewFriend.setLayoutManager(layoutManager1);
        // The arguments must carry an OrganDetailResBean under "deptid"; if the bundle or the key
        // is missing, the following lines fail with a NullPointerException.
        organDetailResBean =(OrganDetailResBean)getArguments().getSerializable("deptid");
        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());
        setClick();
    }

    private void setClick() {
        llAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Only the department and hotel ids are passed on, wrapped in a CreateRes
                    // under the key "type".
                    CreateRes  createRes =new CreateRes() ;
                    createRes.setDeptId(organDetailResBean.getDeptId());
                    createRes.setHotelId(organDetailResBean.getHotelId());
                    Bundle bundle=new Bundle() ;
                    bundle.putSerializable("type",createRes);
                    UIUtil.toNextActivity(getActivity(), AddPersonActivity.class,bundle);
            }
        });

    }

    /**
     * The error, showLoading and hideLoading callbacks are left empty, so this fragment shows
     * nothing for them.
     */
    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 获取组织结构
     * @param mSelectStructureRes
     */
    @Override
    public void selectStructure(BaseBean<SelectStructureRes> mSelectStructureRes) {
        // An adapter is set only when its list is non-null and non-empty. A null or empty list
        // clears the adapter of that RecyclerView.
        if (mSelectStructureRes.getData().getDeptInfoList()!=null&&mSelectStructureRes.getData().getDeptInfoList().size()>0){
            // A new adapter is built on every response instead of updating the old one, so each
            // reload replaces the whole list.
            organDetailDeptAdapter =new OrganDetailDeptAdapter(R.layout.item_department,mSelectStructureRes.getData().getDeptInfoList());
            organDetailDeptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrganDetailFragment organDetailFragment =new OrganDetailFragment() ;
                    // This local shadows the field of the same name, which is why the current
                    // level's values are read through OrganDetailFragment.this.
                    OrganDetailResBean organDetailResBean =new OrganDetailResBean() ;
                    organDetailResBean.setHotelId(OrganDetailFragment.this.organDetailResBean.getHotelId());
                    organDetailResBean.setDeptId(organDetailDeptAdapter.getData().get(position).getId());
                    // The labels shift down one level. At the root the labels are 联系人 and the
                    // company name; after tapping a department they become the company name and
                    // that department's name.
                    organDetailResBean.setName1(OrganDetailFragment.this.organDetailResBean.getName2());
                    organDetailResBean.setName2(organDetailDeptAdapter.getData().get(position).getDeptName());
                    Bundle bundle =new Bundle() ;
                    bundle.putSerializable("deptid",organDetailResBean);
                    organDetailFragment.setArguments(bundle);
                    forward(organDetailFragment,false);
                }
            });
            recyclerViewDepartMent.setAdapter(organDetailDeptAdapter);
        } else {
            recyclerViewDepartMent.setAdapter(null);
        }
        if (mSelectStructureRes.getData().getHotelUserRespVoList()!=null&&mSelectStructureRes.getData().getHotelUserRespVoList().size()>0){
            organDetailFriendAdapter =new OrganDetailFriendAdapter(R.layout.item_friend_u,mSelectStructureRes.getData().getHotelUserRespVoList());
            // Staff rows get a click handler that does nothing, so tapping a person has no effect.
            organDetailFriendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            recyclerViewFriend.setAdapter(organDetailFriendAdapter);
        } else {
            recyclerViewFriend.setAdapter(null);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions made with this converter are disposed when the fragment reaches
        // ON_DESTROY, so a late response is not delivered to a destroyed view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));

    }
    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment visible to the user reloads, and it reloads on every resume. The sign is
        // computed from the same time value that is sent with it.
        if (getUserVisibleHint()){
            String time = CommentUtil.getTime();
            mPresenter.selectStructure(CommentUtil.getGetSign(time), time,organDetailResBean.getHotelId(),organDetailResBean.getDeptId());
        }
    }

}
