/*
 * Multi-select screen for the members of one attendance group. initView reads the group and the
 * previously chosen users from the intent, checks members whose id matches a previous choice, and
 * shows the members. Row taps toggle one person and keep selUsersSelect in step. The select-all
 * row checks or clears everyone at once. Confirm posts selUsersSelect in a SelectBcPersonEvent on
 * the default EventBus and closes, but only if at least one person is chosen.
 */
package com.obtaren.oa.work.todaypb;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.event.SelectBcPersonEvent;
import com.obtaren.oa.roombean.SelRegularAttence;
import com.obtaren.oa.roombean.SelUser;
import com.obtaren.oa.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectBcPersonActivity extends BaseActivity {
  @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.select_person_recyclerview)
    RecyclerView recyclerView;
    /**
     * True while select-all mode is on. A single-row tap in that mode first leaves the mode.
     */
    private boolean isAll = false;
    SelectBcPersonAdapter selectBcPersonAdapter;
    private SelRegularAttence selRegularAttence;
    /**
     * Members of the group, displayed in the list; initView replaces the initial empty list with
     * the group's member list.
     */
    private ArrayList<SelUser> selUsers = new ArrayList<>();
    /**
     * The users to hand back. Row taps add new SelUser copies to it. Select-all instead fills it
     * with the member objects themselves.
     */
    private ArrayList<SelUser> selUsersSelect = new ArrayList<>();
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_kqz_name)
    TextView tvKqzName;

    @Override
    public void initView() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            //根据状态栏颜色自行设置为黑色或白色
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }
        else
        {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }

        tvTitle.setText("考勤组");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both extras, "selRegularAttence" and "SelUser", must be supplied. The group is
        // dereferenced right away, and the selected list's size is read whenever the group has
        // members.
        selRegularAttence  = (SelRegularAttence) getIntent().getSerializableExtra("selRegularAttence");
        tvKqzName.setText(selRegularAttence.getAttenceName());
        selUsers = selRegularAttence.getOaUserVoList();
        selUsersSelect = (ArrayList<SelUser>) getIntent().getSerializableExtra("SelUser");
        // Preselection matches by id: each previous choice is compared with every member, so 2
        // choices against 10 members make 20 comparisons. Members with no match keep whatever
        // check flag they arrived with.
        if (selUsers != null && selUsers.size()>0) {
            for (int i = 0; i <selUsersSelect.size(); i++) {
                System.out.print("i ==" + i);
                for (int j = 0; j < selUsers.size(); j++) {
                    System.out.print("i ==" + i + "   j==" + j);
                    if (selUsers.get(j).getId().equals(selUsersSelect.get(i).getId())) {
                        selUsers.get(j).setCheck(true);
              }
           }
        }
        }
        selectBcPersonAdapter = new SelectBcPersonAdapter(R.layout.item_dialog_bc_person,selUsers);
        selectBcPersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Leaving select-all mode unchecks every member and empties the result before the tap
            // is applied. With all 5 checked, tapping row 2 clears everyone and then flips row 2
            // to true, so only row 2 remains selected.
            if(isAll){
                isAll = false;
                imgCheck.setBackgroundResource(R.drawable.check_box_unselected);
                for (SelUser s:selectBcPersonAdapter.getData()
                     ) {
                    s.setCheck(false);
                }
                selUsersSelect.clear();
                selectBcPersonAdapter.notifyDataSetChanged();
            }
            selectBcPersonAdapter.getData().get(position).setCheck(!selectBcPersonAdapter.getData().get(position).isCheck());
            // An uncheck removes the first entry in selUsersSelect with the same id. A check
            // appends a fresh SelUser holding the row's id and name with check set to true.
            if(!selectBcPersonAdapter.getData().get(position).isCheck()){
                for (int i = 0; i <selUsersSelect.size() ; i++) {
                    if(selectBcPersonAdapter.getData().get(position).getId().equals(selUsersSelect.get(i).getId())){
                        selUsersSelect.remove(i);
                        break;
                    }
                }
            }else {
                SelUser selUser = new SelUser();
                selUser.setCheck(true);
                selUser.setId(selectBcPersonAdapter.getData().get(position).getId());
                selUser.setName(selectBcPersonAdapter.getData().get(position).getName());
                selUsersSelect.add(selUser);
            }
            // Only the tapped row is redrawn here; the select-all exit above has already redrawn
            // all rows.
            selectBcPersonAdapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(selectBcPersonAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());
        // Each toggle rebuilds selUsersSelect from scratch. Turning it on checks every member and
        // adds each one; turning it off clears every flag and leaves the result empty.
        llSelectAll.setOnClickListener(view -> {
            isAll = !isAll;
            if(isAll){
                imgCheck.setBackgroundResource(R.drawable.check_box_selected);
                selUsersSelect.clear();
                for (SelUser s: selUsers
                     ) {
                    s.setCheck(true);
                    selUsersSelect.add(s);
                }
                selectBcPersonAdapter.notifyDataSetChanged();
            }else{
                imgCheck.setBackgroundResource(R.drawable.check_box_unselected);
                selUsersSelect.clear();
                for (SelUser s: selUsers
                ) {
                    s.setCheck(false);
                }
                selectBcPersonAdapter.notifyDataSetChanged();
            }
        });
        tvEnter.setOnClickListener(view -> {
            // An empty selection is refused with a toast, so subscribers always receive at least
            // one user.
            if(selUsersSelect.size()>0){
                EventBus.getDefault().post(new SelectBcPersonEvent(selUsersSelect));
                finish();
            }else{
                ToastUtil.showMessage(this,"请最少选择一人");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bc_person;
    }
}
