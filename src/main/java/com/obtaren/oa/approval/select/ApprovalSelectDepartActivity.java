/*
 * openLevel pushes a (deptId, name) pair onto levels, clears the list and asks the presenter for
 * that level. The presenter answers through selectStructure, which fills the list. The working
 * selection selectBeans starts as a copy of the list passed in. Row taps change it, and it is sent
 * back only when the user confirms, so leaving by cancel changes nothing for the caller.
 */
package com.obtaren.oa.approval.select;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.DetInfoRes;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.SelectStructureRes;
import com.obtaren.oa.event.ApprovalSelectDepartEvent;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.work.zzjg.OrganDetailContact;
import com.obtaren.oa.work.zzjg.OrganDetailPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批表单的"部门"字段：按组织架构逐级列出部门，点行选中/取消，"下级"进入下一级，
 * 确定后以 ApprovalSelectDepartEvent(已选部门, index) 交回 CommentApprovalActivity
 */
public class ApprovalSelectDepartActivity extends BaseMvpActivity<OrganDetailPresenter> implements OrganDetailContact.View {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.recyclerView_department)
    RecyclerView recyclerView;

    private CompanyTypeRes companyTypeRes;
    private ArrayList<SelectBean> selectBeans = new ArrayList<>();
    /**
     * Read from the "index" extra (-1 when absent) and sent back unchanged in the event.
     */
    private int index = -1;
    /** "0" 只能选一个部门 */
    private String type = "";
    /** 进入过的各级 (部门 id, 名称)，最后一个是当前级 */
    private final List<String[]> levels = new ArrayList<>();
    private BaseQuickAdapter<DetInfoRes, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_select_depart;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // Created and attached here; BaseMvpActivity detaches it in onDestroy.
        mPresenter = new OrganDetailPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<DetInfoRes, BaseViewHolder>(R.layout.item_approval_depart, new ArrayList<DetInfoRes>()) {
            @Override
            protected void convert(BaseViewHolder helper, DetInfoRes item) {
                helper.setText(R.id.tv_dept_name, item.getDeptName());
                // The check mark shows when the row's id is in selectBeans. find does a linear
                // search by id.
                helper.setVisible(R.id.img_check, find(item.getId()) >= 0);
                // Makes the "next level" view report as a child click, which opens that
                // department's level.
                helper.addOnClickListener(R.id.tv_next);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                toggle(adapter.getData().get(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                DetInfoRes dept = adapter.getData().get(position);
                openLevel(dept.getId(), dept.getDeptName());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // The "company" extra must be present, because both the first level and every request use
        // its fields.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        // 已选的部门 (表单字段上次选的)，复制一份，取消时不改动表单
        ArrayList<SelectBean> selected = (ArrayList<SelectBean>) getIntent().getSerializableExtra("selectBEan");
        if (selected != null) {
            selectBeans.addAll(selected);
        }
        index = getIntent().getIntExtra("index", -1);
        // May be null. "0".equals(type) then treats it as multi-select.
        type = getIntent().getStringExtra("type");
        tvName.setText("选择部门");
        showCount();
        // The first level is the company's own department, shown under its hotel name.
        openLevel(companyTypeRes.getDeptId(), companyTypeRes.getHotelName());
    }

    @Override
    public void setClick() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在下级时回到上一级，在第一级时关闭
                if (levels.size() > 1) {
                    levels.remove(levels.size() - 1);
                    String[] up = levels.remove(levels.size() - 1);
                    openLevel(up[0], up[1]);
                } else {
                    finish();
                }
            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the working selection as it stands, together with the field index from the
                // caller.
                EventBus.getDefault().post(new ApprovalSelectDepartEvent(selectBeans, index));
                finish();
            }
        });
    }

    private void openLevel(String deptId, String name) {
        levels.add(new String[]{deptId, name});
        tvName2.setText(name);
        // Clears the rows first, so the previous level's departments don't stay visible until
        // selectStructure answers.
        adapter.setNewData(new ArrayList<DetInfoRes>());
        String time = CommentUtil.getTime();
        // The sign is built from the same time value that is sent, and the request names the
        // company's hotelId and the level's deptId.
        mPresenter.selectStructure(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(), deptId);
    }

    /**
     * Returns the position in selectBeans of the matching id, or -1 if it is not there.
     */
    private int find(String id) {
        for (int i = 0; i < selectBeans.size(); i++) {
            if (selectBeans.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A selected department is always removed, even in single mode. In single mode ("0"), adding
     * is refused while one is already chosen. Example: with [A] selected, tapping B shows the
     * toast; tapping A empties the list, and then B can be added.
     */
    private void toggle(DetInfoRes dept) {
        int at = find(dept.getId());
        if (at >= 0) {
            selectBeans.remove(at);
        } else if ("0".equals(type) && selectBeans.size() > 0) {
            ToastUtil.showMessage(this, "只能选择一个");
            return;
        } else {
            selectBeans.add(new SelectBean(dept.getId(), dept.getDeptName(), "", true));
        }
        showCount();
        // Redraws every row so the check marks match the new selection.
        adapter.notifyDataSetChanged();
    }

    private void showCount() {
        tvSelect.setText("已选择" + selectBeans.size() + "个");
    }

    @Override
    public void selectStructure(BaseBean<SelectStructureRes> bean) {
        List<DetInfoRes> depts = bean.getData().getDeptInfoList();
        // A missing department list shows as an empty list.
        adapter.setNewData(depts == null ? new ArrayList<DetInfoRes>() : depts);
    }

    /**
     * Loading and error states are not shown. After a failed request the list stays empty, because
     * openLevel cleared it.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
