/*
 * Shows one level of the organisation tree: a breadcrumb from the bundle's OrganDetailResBean, the
 * level's sub-departments and its members, plus rows for adding departments and members and for
 * department settings. Each resume asks OrganDetailPresenter for the structure of the stored hotel
 * and department, and selectStructure rebuilds both lists from the reply. Tapping a department
 * opens a new instance of this fragment for it, so the tree is walked by stacking fragments, each
 * carrying its own OrganDetailResBean. Member edits go to EditStaffActivity, with the company
 * taken from the host activity.
 */
package com.obtaren.oa.work.manage.organizatioal;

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
import com.obtaren.oa.work.manage.AddDepartmentActivity;
import com.obtaren.oa.work.manage.department.DeleteDepartmentActivity;
import com.obtaren.oa.work.preson.AddPersonActivity;
import com.obtaren.oa.work.preson.EditStaffActivity;
import com.obtaren.oa.work.zzjg.OrganDetailContact;
import com.obtaren.oa.work.zzjg.OrganDetailDeptAdapter;
import com.obtaren.oa.work.zzjg.OrganDetailPresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class OrganizationalManageFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View {


    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.recyclerView_friend)
    RecyclerView recyclerViewFriend;
    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerViewDepartMent;
    private OrganDetailDeptAdapter organDetailDeptAdapter;
    private OrganDetailResBean organDetailResBean;
    private OrganManageFriendAdapter organManageFriendAdapter;
    @BindView(R.id.ll_set_dept)
    LinearLayout llSetDept;
    @BindView(R.id.ll_add_dept)
    LinearLayout llAddDept;
    @BindView(R.id.ll_add_friend)
    LinearLayout llAddFriend;
    /**
     * Read from argument "1". A value of 1 hides the set-supervisor row, while 0, which is also
     * returned when the key is absent, shows it.
     */
    private int show = 0;
    @BindView(R.id.ll_u_zg)
    LinearLayout llUzg;


    @Override
    protected void initView(View view) {
        // The presenter is created and attached before any request, since onResume calls it.
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(linearLayoutManager);
        recyclerViewFriend.setLayoutManager(linearLayoutManager1);
        show = getArguments().getInt("1");
        if (show == 1) {
            llSetDept.setVisibility(View.GONE);
        } else {
            llSetDept.setVisibility(View.VISIBLE);
        }
        // The arguments must hold an OrganDetailResBean under "deptid"; its names fill the
        // breadcrumb, and its ids are reused by every click handler and request.
        organDetailResBean = (OrganDetailResBean) getArguments().getSerializable("deptid");
        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());
        setClick();
    }

    private void setClick() {
        // The unowned-department row and the set-supervisor row below both open
        // DeleteDepartmentActivity with the same bean.
        llUzg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除无主管部门
                Bundle bundle = new Bundle();
                bundle.putSerializable("deptid", organDetailResBean);
                UIUtil.toNextActivity(getActivity(), DeleteDepartmentActivity.class, bundle);
            }
        });
        // 设置部门主管
        llSetDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // 各部门
                bundle.putSerializable("deptid", organDetailResBean);
                UIUtil.toNextActivity(getActivity(), DeleteDepartmentActivity.class, bundle);
            }
        });
        //添加部门
        llAddDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("deptid", organDetailResBean);
                UIUtil.toNextActivity(getActivity(), AddDepartmentActivity.class, bundle);
            }
        });
        // 添加成员
        llAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-member screen receives only the hotel and department ids, wrapped in a
                // CreateRes under "type".
                CreateRes typeRes = new CreateRes();
                typeRes.setDeptId(organDetailResBean.getDeptId());
                typeRes.setHotelId(organDetailResBean.getHotelId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", typeRes);
                UIUtil.toNextActivity(getActivity(), AddPersonActivity.class, bundle);
            }
        });
    }

    @Override
    public void selectStructure(BaseBean<SelectStructureRes> selectStructureResBaseBean) {
        //部门列表
        if (selectStructureResBaseBean.getData().getDeptInfoList() != null && selectStructureResBaseBean.getData().getDeptInfoList().size() > 0) {
            // Each reply builds a fresh adapter, and the click listener reads rows through this
            // field, which by then points to the new adapter.
            organDetailDeptAdapter = new OrganDetailDeptAdapter(R.layout.item_department, selectStructureResBaseBean.getData().getDeptInfoList());
            organDetailDeptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrganizationalManageFragment organizationalManageFragment = new OrganizationalManageFragment();
                    // The child level shifts the breadcrumb: its first name is this level's second
                    // name, and its second name is the tapped department. At the root, 我的企业 /
                    // company becomes company / department name.
                    OrganDetailResBean organDetailResBean1 = new OrganDetailResBean();
                    organDetailResBean1.setHotelId(organDetailResBean.getHotelId());
                    organDetailResBean1.setDeptId(organDetailDeptAdapter.getData().get(position).getId());
                    organDetailResBean1.setName1(organDetailResBean.getName2());
                    organDetailResBean1.setName2(organDetailDeptAdapter.getData().get(position).getDeptName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("deptid", organDetailResBean1);
                    // No int "1" is put here, so the child shows the set-supervisor row.
                    organizationalManageFragment.setArguments(bundle);
                    forward(organizationalManageFragment, false);
                }
            });
            recyclerViewDepartMent.setAdapter(organDetailDeptAdapter);
        } else {
            recyclerViewDepartMent.setAdapter(null);
        }
        // 用户列表
        if (selectStructureResBaseBean.getData().getHotelUserRespVoList() != null && selectStructureResBaseBean.getData().getHotelUserRespVoList().size() > 0) {
            organManageFriendAdapter = new OrganManageFriendAdapter(R.layout.item_friend_c, selectStructureResBaseBean.getData().getHotelUserRespVoList());
            organManageFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only ll_edit clicks are handled; the adapter registers no other child view.
                    if (view.getId() == R.id.ll_edit) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("userInfo", organManageFriendAdapter.getData().get(position));
                        // The host activity is cast to OrganizationalManageActivity; under any
                        // other host this throws ClassCastException.
                        bundle.putSerializable("deptid", ((OrganizationalManageActivity) getActivity()).getCompany());
                        UIUtil.toNextActivity(getActivity(), EditStaffActivity.class, bundle);
                    }
                }
            });
            recyclerViewFriend.setAdapter(organManageFriendAdapter);
        } else {
            recyclerViewFriend.setAdapter(null);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_organ_manage;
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
        // Subscriptions bound through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes both lists after returning from the add, edit or
        // delete screens; the request is skipped while getUserVisibleHint is false.
        if (getUserVisibleHint()) {
            // The same timestamp is used to build the sign and is sent alongside it.
            String time = CommentUtil.getTime();
            mPresenter.selectStructure(CommentUtil.getGetSign(time), time, organDetailResBean.getHotelId(), organDetailResBean.getDeptId());
        }
    }
}
