/*
 * Shows one level of a company's department tree and lets the user tick departments there or open
 * a child level. onResume asks OrganDetailPresenter for the structure of the hotel and department
 * in the "deptid" argument. selectStructure then marks departments already in the host's list,
 * builds the adapter and wires the clicks. Ticks and unticks edit that shared list and post
 * SelectPartMentEvent with it, while tapping an unticked row hands a new instance for that
 * department to forward. The host must be a SelectDepartPersonActivity, since the list is taken by
 * casting getActivity().
 */
package com.obtaren.oa.work.preson.depart;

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
import com.obtaren.oa.event.SelectPartMentEvent;
import com.obtaren.oa.selectperson.SelectPratmentAdapter;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.work.zzjg.OrganDetailContact;
import com.obtaren.oa.work.zzjg.OrganDetailPresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectDepartPersonFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View {
    private static final String TAG = "SelectDepartFragment";

    @BindView(R.id.recyclerView_friend)
    RecyclerView recyclerViewFriend;
    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerViewDepartMent;
    @BindView(R.id.rl_wdhy)
    RelativeLayout rlWdhy;
    private SelectPratmentAdapter selectPratmentAdapter;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.ll_total_check)
    LinearLayout llCheck;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    private boolean isCheck = false;
    private OrganDetailResBean organDetailResBean;
    /**
     * Same list object the host activity holds, fetched again on resume so each level sees ticks
     * made on other levels.
     */
    private ArrayList<SelectBean> sPartment = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_person;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        LinearLayoutManager layout2 = new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(layout);
        recyclerViewFriend.setLayoutManager(layout2);

        Bundle bundle = getArguments();
        // The "deptid" argument is required, as both header lines and the onResume request read
        // from it.
        organDetailResBean = (OrganDetailResBean) bundle.getSerializable("deptid");
        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());

        sPartment = ((SelectDepartPersonActivity)getActivity()).getSelectPartBeans();


        setClick();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void selectStructure(BaseBean<SelectStructureRes> selectIndex) {

        // A null or empty department list leaves any previous adapter in place.
        if (selectIndex.getData().getDeptInfoList() != null && selectIndex.getData().getDeptInfoList().size() > 0) {
            ArrayList<DetInfoRes> selectCompanyBeans = selectIndex.getData().getDeptInfoList();

            // Pre-ticks each listed department whose id equals a selected id; for example,
            // selected ids {5, 9} against listed {3, 5} tick only department 5. Ids are compared
            // with equals, so listed ids must be non-null.
            for(int k=0;k<sPartment.size();k++){
                Log.w(TAG, "sPartment --"+sPartment.get(k).getId() );
                for(int i=0;i<selectCompanyBeans.size();i++){
                    if(selectCompanyBeans.get(i).getId().equals(sPartment.get(k).getId())){
                        selectCompanyBeans.get(i).setCheck(true);
                    }
                }
            }

            selectPratmentAdapter = new SelectPratmentAdapter(R.layout.item_select_department, selectCompanyBeans);
            selectPratmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The flag is flipped first, so the branch below tests the new state.
                    selectPratmentAdapter.getData().get(position).setCheck(!selectPratmentAdapter.getData().get(position).isCheck());
                    if (!selectPratmentAdapter.getData().get(position).isCheck()) {

                        // Unticking removes only the first entry with the same id and stops, then
                        // clears the select-all flag and its icon.
                        for(int k=0;k<sPartment.size();k++){
                            if(selectPratmentAdapter.getData().get(position).getId().equals(sPartment.get(k).getId())){
                                sPartment.remove(k);
                                break;
                            }
                        }

                        isCheck = false;
                        imgCheck.setBackgroundResource(R.drawable.icon_select_u);
                    } else {
                        // Ticking appends a new entry built from the row's name and id, with an
                        // empty face URL.
                        SelectBean selectBean = new SelectBean();
                        selectBean.setIscheck(true);
                        selectBean.setFaceUrl("");
                        selectBean.setName(selectPratmentAdapter.getData().get(position).getDeptName());
                        selectBean.setId(selectPratmentAdapter.getData().get(position).getId());
                        sPartment.add(selectBean);
                    }

                    // The whole list goes to the host, which replaces its own list and updates the
                    // count.
                    EventBus.getDefault().post(new SelectPartMentEvent(sPartment));

                    selectPratmentAdapter.notifyItemChanged(position);
                }
            });

            selectPratmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only unticked rows can be opened, so a plain click on a ticked row does
                    // nothing.
                    if (!selectPratmentAdapter.getData().get(position).isCheck()) {
                        SelectDepartPersonFragment selectDepartPersonFragment = new SelectDepartPersonFragment();
                        OrganDetailResBean organDetailResBean1 = new OrganDetailResBean();
                        organDetailResBean1.setHotelId(organDetailResBean.getHotelId());
                        organDetailResBean1.setDeptId(selectPratmentAdapter.getData().get(position).getId());
                        // The child header moves this level's second line up to the first and
                        // shows the tapped department below. For example, tapping a department at
                        // the root shows the company name above that department's name.
                        organDetailResBean1.setName1(organDetailResBean.getName2());
                        organDetailResBean1.setName2(selectPratmentAdapter.getData().get(position).getDeptName());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("deptid", organDetailResBean1);
                        selectDepartPersonFragment.setArguments(bundle);
                        forward(selectDepartPersonFragment, false);
                    }
                }
            });
            recyclerViewDepartMent.setAdapter(selectPratmentAdapter);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Requests subscribed through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return (AutoDisposeConverter<T>) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void setClick() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs only while the fragment is marked visible, and again on each resume, so
        // the ticks follow the host's latest list.
        if (getUserVisibleHint()) {
            sPartment = ((SelectDepartPersonActivity)getActivity()).getSelectPartBeans();
            // One timestamp is used both as a request field and as input to the signature, so the
            // two match.
            String time = CommentUtil.getTime();
            mPresenter.selectStructure(CommentUtil.getGetSign(time), time, organDetailResBean.getHotelId(), organDetailResBean.getDeptId());
        }

    }
}
