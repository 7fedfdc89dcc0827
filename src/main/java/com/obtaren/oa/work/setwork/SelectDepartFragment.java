/*
 * Shows one level of the department tree and lets the user tick departments or open a child level.
 * On each visible resume it fetches the structure for its hotel and department. selectStructure
 * ticks departments already in the shared selection list and installs an adapter; ticking a row
 * updates that list and posts SelectPartMentEvent to the host. Tapping an unticked row pushes a
 * new instance of this fragment for that department, carrying the breadcrumb labels forward. The
 * selection list is the host's own, so the fragment must be hosted by SelectDepartActivity.
 */
package com.obtaren.oa.work.setwork;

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

public class SelectDepartFragment extends BaseMvpFragment<OrganDetailPresenter> implements OrganDetailContact.View {
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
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

    private static final String TAG = "SelectDepartFragment";

    private SelectPratmentAdapter selectPratmentAdapter;

    /**
     * Holds the department to show and the two breadcrumb labels, read from the "deptid" argument.
     */
    private OrganDetailResBean organDetailResBean;


    private boolean isCheck = false;


    /**
     * Holds the same list object as the host activity's selection, so edits made here are visible
     * to the host at once.
     */
    private ArrayList<SelectBean> sPartment = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_person;
    }

    @Override
    protected void initView(View root) {
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);

        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerViewDepartMent.setLayoutManager(linearLayoutManager);
        recyclerViewFriend.setLayoutManager(linearLayoutManager1);

        organDetailResBean = (OrganDetailResBean) getArguments().getSerializable("deptid");

        tvName1.setText(organDetailResBean.getName1());
        tvName2.setText(organDetailResBean.getName2());


        // The cast assumes the host is SelectDepartActivity.
        sPartment = ((SelectDepartActivity) getActivity()).getSelectPartBeans();


        setClick();
    }


    @Override
    public void selectStructure(BaseBean<SelectStructureRes> selectStructureResBaseBean) {


        // With a null or empty department list no adapter is installed, and the list keeps
        // whatever it showed before.
        if (selectStructureResBaseBean.getData().getDeptInfoList() != null && selectStructureResBaseBean.getData().getDeptInfoList().size() > 0) {
            // Each department whose id matches a selected entry is ticked: with selected ids [A]
            // and departments A and B, only A is ticked.
            ArrayList<DetInfoRes> detInfoRes = selectStructureResBaseBean.getData().getDeptInfoList();

            /* 取出选中的部门然后点亮 */
            for (int i = 0; i < sPartment.size(); i++) {
                Log.w(TAG, "sPartment --" + sPartment.get(i).getId());
                for (int j = 0; j < detInfoRes.size(); j++) {
                    if (detInfoRes.get(j).getId().equals(sPartment.get(i).getId())) {
                        detInfoRes.get(j).setCheck(true);
                    }
                }
            }

            selectPratmentAdapter = new SelectPratmentAdapter(R.layout.item_select_department, detInfoRes);
            selectPratmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Flip the row's tick first; the branch below then works from its new state.
                    selectPratmentAdapter.getData().get(position).setCheck(!selectPratmentAdapter.getData().get(position).isCheck());
                    if (!selectPratmentAdapter.getData().get(position).isCheck()) {
                        for (int i = 0; i < sPartment.size(); i++) {
                            if (selectPratmentAdapter.getData().get(position).getId().equals(sPartment.get(i).getId())) {
                                // Removes only the first entry with that id; break stops the loop
                                // before the index shift can skip elements.
                                sPartment.remove(i);
                                break;
                            }
                        }

                        // Unticking any row also resets isCheck and the img_check indicator.
                        isCheck = false;
                        imgCheck.setBackgroundResource(R.drawable.icon_select_u);

                    } else {

                        // A newly ticked row appends a new SelectBean carrying the department id.
                        SelectBean selectBean = new SelectBean();
                        selectBean.setIscheck(true);
                        selectBean.setFaceUrl("");
                        selectBean.setId(selectPratmentAdapter.getData().get(position).getId());
                        sPartment.add(selectBean);

                    }

                    // Posting the same list lets the host replace its reference and update the
                    // count label.
                    EventBus.getDefault().
                            post(new SelectPartMentEvent(sPartment));


                    // Only this row is redrawn to show its new tick.
                    selectPratmentAdapter.notifyItemChanged(position);

                }
            });

            selectPratmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Ticked rows do not open; only an unticked department drills down.
                    if (!selectPratmentAdapter.getData().get(position).isCheck()) {
                        SelectDepartFragment fragment = new SelectDepartFragment();

                        OrganDetailResBean bean = new OrganDetailResBean();
                        bean.setHotelId(organDetailResBean.getHotelId());
                        bean.setDeptId(selectPratmentAdapter.getData().get(position).getId());
                        // The current second label moves into the first slot and the clicked
                        // department's name becomes the second, so the header shows parent then
                        // child.
                        bean.setName1(organDetailResBean.getName2());
                        bean.setName2(selectPratmentAdapter.getData().get(position).getDeptName());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("deptid", bean);
                        fragment.setArguments(bundle);


                        forward(fragment, false);
                    }


                }
            });

            recyclerViewDepartMent.setAdapter(selectPratmentAdapter);
        }
    }


    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Requests started through this converter are disposed when the fragment reaches
        // ON_DESTROY, so late responses don't reach a destroyed view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible fragment reloads. Reading the host's list again picks up any reference
        // the event handler replaced while a deeper level was shown.
        if (getUserVisibleHint()) {

            sPartment = ((SelectDepartActivity) getActivity()).getSelectPartBeans();

            Log.w("ss", "sPartment ==" + sPartment.size());


            String ts = CommentUtil.getTime();
            System.out.println("............");
            // Each request carries a fresh timestamp and the signature built from it.
            mPresenter.selectStructure(CommentUtil.getGetSign(ts), ts, organDetailResBean.getHotelId(), organDetailResBean.getDeptId());


        }
    }

    private void setClick() {
    }
}
