/*
 * Shows one level of an organisation tree, with its sub-departments and its members, and lets the
 * user tick members into the selection list taken from AddGroupActivity. The hotel and department
 * ids arrive as a serialized bean under "deptid". onResume asks the presenter for that level, and
 * selectStructure fills the two lists from the reply. Tapping a sub-department opens a new
 * instance of this fragment one level down. Ticking or unticking a member edits the selection list
 * and posts it in full on EventBus.
 */
package com.obtaren.oa.message.addgroup;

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

public class SelectZjjgPersonFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View {
    private static final String TAG = "SelectZjjgPersonFragment";

    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.recyclerView_friend)
    RecyclerView recyclerViewFriend;

    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerViewDepartMent;

    /**
     * Rebuilt on every selectStructure reply that has members.
     */
    private SelectPresonFriendAdapter selectPresonFriendAdapter;
    private OrganDetailDeptAdapter organDetailDeptAdapter;
    private OrganDetailResBean organDetailResBean;
    /**
     * Replaced in initView by the host activity's list; every tick and untick below changes that
     * list.
     */
    private ArrayList<SelectBean> sFriend = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_person;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached here so that the request in onResume, which runs later, has a
        // view to report back to.
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(manager);
        recyclerViewFriend.setLayoutManager(manager1);
        // The "deptid" argument is required; both labels and the request read this bean.
        organDetailResBean = (OrganDetailResBean) getArguments().getSerializable("deptid");
        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());
        // The host must be an AddGroupActivity, or the cast throws.
        sFriend = ((AddGroupActivity) getActivity()).getSelectBeans();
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
    public void selectStructure(BaseBean<SelectStructureRes> baseBean) {
        // If either part of the reply is null or empty, its RecyclerView is left unchanged.
        if (baseBean.getData().getDeptInfoList() != null && baseBean.getData().getDeptInfoList().size() > 0) {
            organDetailDeptAdapter = new OrganDetailDeptAdapter(R.layout.item_department, baseBean.getData().getDeptInfoList());
            organDetailDeptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The child's name1 becomes this level's name2, and its name2 becomes the
                    // tapped department name, so the labels show the parent and the current level.
                    // For example, at "Hotel / Sales", tapping "East" gives "Sales / East".
                    SelectZjjgPersonFragment fragment = new SelectZjjgPersonFragment();
                    OrganDetailResBean bean = new OrganDetailResBean();
                    bean.setHotelId(organDetailResBean.getHotelId());
                    bean.setDeptId(organDetailDeptAdapter.getData().get(position).getId());
                    bean.setName1(organDetailResBean.getName2());
                    bean.setName2(organDetailDeptAdapter.getData().get(position).getDeptName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("deptid", bean);
                    fragment.setArguments(bundle);
                    // The hotel id is carried down unchanged; only the department id changes per
                    // level.
                    forward(fragment, false);
                }
            });
            recyclerViewDepartMent.setAdapter(organDetailDeptAdapter);
        }
        if (baseBean.getData().getHotelUserRespVoList() != null && baseBean.getData().getHotelUserRespVoList().size() > 0) {
            ArrayList<UserInfoRes> userInfoRes = baseBean.getData().getHotelUserRespVoList();
            // Pre-ticks members who are already selected, so the ticks survive moving between
            // levels. For example, if the selected ids are {A, C} and the members are [A, B, C],
            // then A and C start ticked. Each pair is compared, so the cost is selected count
            // times member count.
            for (int i = 0; i < sFriend.size(); i++) {
                for (int j = 0; j < userInfoRes.size(); j++) {
                    if (userInfoRes.get(j).getUserId().equals(sFriend.get(i).getId())) {
                        userInfoRes.get(j).setCheck(true);
                    }
                }
            }
            selectPresonFriendAdapter = new SelectPresonFriendAdapter(R.layout.item_select_people, userInfoRes);
            selectPresonFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_check) {
                        // Flips the tick first; the branch below then reads the new state.
                        selectPresonFriendAdapter.getData().get(position).setCheck(!selectPresonFriendAdapter.getData().get(position).isCheck());
                        if (!selectPresonFriendAdapter.getData().get(position).isCheck()) {
                            // Removes only the first entry with a matching id. The break stops the
                            // loop right after the removal, so the shifted indexes are never read.
                            for (int i = 0; i < sFriend.size(); i++) {
                                if (selectPresonFriendAdapter.getData().get(position).getUserId().equals(sFriend.get(i).getId())) {
                                    sFriend.remove(i);
                                    break;
                                }
                            }
                        } else {
                            SelectBean selectBean = new SelectBean();
                            selectBean.setIscheck(true);
                            // A member with a null avatar is stored with an empty string instead
                            // of null.
                            selectBean.setFaceUrl(selectPresonFriendAdapter.getData().get(position).getAvatar() != null ? selectPresonFriendAdapter.getData().get(position).getAvatar() : "");
                            selectBean.setId(selectPresonFriendAdapter.getData().get(position).getUserId());
                            selectBean.setName(selectPresonFriendAdapter.getData().get(position).getName());
                            sFriend.add(selectBean);
                        }
                        // The whole list is posted after each change, so subscribers get the
                        // current selection rather than a single change.
                        EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                        // Redraws just the tapped row to show its new tick state.
                        selectPresonFriendAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerViewFriend.setAdapter(selectPresonFriendAdapter);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Requests bound with this converter are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // No request is sent on this resume if the fragment's user-visible hint is false.
        if (getUserVisibleHint()) {
            // The signature is built from this same timestamp, and both are sent with the request.
            String time = CommentUtil.getTime();
            mPresenter.selectStructure(CommentUtil.getGetSign(time), time, organDetailResBean.getHotelId(), organDetailResBean.getDeptId());
        }
    }
}
