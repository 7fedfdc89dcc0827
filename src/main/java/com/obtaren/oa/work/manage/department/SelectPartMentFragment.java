/*
 * Lists the members of one department, each with a check control, for choosing supervisors. Each
 * onResume loads the structure through OrganDetailPresenter, and selectStructure pre-checks
 * members whose executive value is "1". The selection is kept in sFriend. After every rebuild or
 * toggle, sFriend is posted as a SelectFriendEvent, so the host activity always holds the current
 * list for its count label and its confirm request.
 */
package com.obtaren.oa.work.manage.department;

import android.arch.lifecycle.Lifecycle;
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

public class SelectPartMentFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View {

    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.recyclerView_friend)
    RecyclerView recyclerViewFriend;
    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerViewDepartMent;
    /**
     * Taken from the "deptid" argument; the names are shown on screen, and the hotel and
     * department ids select what onResume loads.
     */
    private OrganDetailResBean organDetailResBean;
    private OrganDetailDeptAdapter organDetailDeptAdapter;
    private SelectDepartFriendAdapter selectDepartFriendAdapter;
    /**
     * The running selection; it is posted after every change, so any edit must be followed by a
     * post or the activity will fall out of step.
     */
    private ArrayList<SelectBean> sFriend = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_person;
    }

    @Override
    protected void initView(View view) {
        // Attached here, before onResume, which is the first place the presenter is used.
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager managerSwitch = new LinearLayoutManager(getActivity());
        LinearLayoutManager managerMain = new LinearLayoutManager(getActivity());
        // The department list only gets a layout manager here; only the member list is given an
        // adapter in selectStructure.
        recyclerViewDepartMent.setLayoutManager(managerSwitch);
        recyclerViewFriend.setLayoutManager(managerMain);
        organDetailResBean = (OrganDetailResBean) getArguments().getSerializable("deptid");
        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());
    }

    @Override
    public void selectStructure(BaseBean<SelectStructureRes> selectStructureResBaseBean) {
        // A null or empty member list changes nothing: the adapter stays as it was, no event is
        // posted and the previous selection remains.
        if (selectStructureResBaseBean.getData().getHotelUserRespVoList() != null && selectStructureResBaseBean.getData().getHotelUserRespVoList().size() > 0) {
            ArrayList<UserInfoRes> uList = selectStructureResBaseBean.getData().getHotelUserRespVoList();
            // The selection is rebuilt from each freshly loaded list
            sFriend.clear();
            for (int i = 0; i < uList.size(); i++) {
                // Existing supervisors start checked, e.g. executive values "1", "0", "1" give two
                // entries in sFriend and a count of 2.
                if (uList.get(i).getExecutive().equals("1")) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setIscheck(true);
                    // A null avatar becomes an empty string, so faceUrl is never null.
                    selectBean.setFaceUrl(uList.get(i).getAvatar() != null ? uList.get(i).getAvatar() : "");
                    selectBean.setId(uList.get(i).getUserId());
                    selectBean.setName(uList.get(i).getName());
                    sFriend.add(selectBean);
                }
            }
            // Posted even when no member is a supervisor, so the activity's count drops to 0 after
            // a reload.
            EventBus.getDefault().post(new SelectFriendEvent(sFriend));
            // The adapter holds uList itself, so toggling a row edits the loaded UserInfoRes
            // objects; each reload builds a new adapter and listener.
            selectDepartFriendAdapter = new SelectDepartFriendAdapter(R.layout.item_select_people, uList);
            selectDepartFriendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the ll_check child toggle a row; other child clicks are
                    // ignored.
                    if (view.getId() == R.id.ll_check) {
                        selectDepartFriendAdapter.getData().get(position).setCheck(!selectDepartFriendAdapter.getData().get(position).isCheck());
                        if (!selectDepartFriendAdapter.getData().get(position).isCheck()) {
                            // The row's executive value follows its check state, "0" when
                            // unchecked and "1" when checked.
                            selectDepartFriendAdapter.getData().get(position).setExecutive("0");
                            // Removes the first entry with the same user id; break stops after
                            // one, so an id that was added twice loses only one entry.
                            for (int i = 0; i < sFriend.size(); i++) {
                                if (selectDepartFriendAdapter.getData().get(position).getUserId().equals(sFriend.get(i).getId())) {
                                    sFriend.remove(i);
                                    break;
                                }
                            }
                        } else {
                            selectDepartFriendAdapter.getData().get(position).setExecutive("1");
                            // New picks go at the end of sFriend, after the supervisors that were
                            // pre-selected.
                            SelectBean selectBean = new SelectBean();
                            selectBean.setIscheck(true);
                            selectBean.setFaceUrl(selectDepartFriendAdapter.getData().get(position).getAvatar() != null ? selectDepartFriendAdapter.getData().get(position).getAvatar() : "");
                            selectBean.setId(selectDepartFriendAdapter.getData().get(position).getUserId());
                            selectBean.setName(selectDepartFriendAdapter.getData().get(position).getName());
                            sFriend.add(selectBean);
                        }
                        // Keeps the activity's list and count in step after every toggle;
                        // notifyItemChanged redraws only the tapped row.
                        EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                        selectDepartFriendAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerViewFriend.setAdapter(selectDepartFriendAdapter);
        }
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions made through this converter are disposed of at the fragment's ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the fragment is marked visible; each load rebuilds sFriend from the
        // server, so toggles not yet confirmed are replaced by the server's state.
        if (getUserVisibleHint()) {
            // The same timestamp is used to make the signature and is sent with it.
            String time = CommentUtil.getTime();
            mPresenter.selectStructure(CommentUtil.getGetSign(time), time, organDetailResBean.getHotelId(),organDetailResBean.getDeptId());
        }
    }
}
