/*
 * Lets the user pick exactly one shift (RegularGroupVo) from a list passed in the launching
 * intent. initView loads the list, clears stale check flags and attaches a single-choice tap
 * handler that stores the tapped position in index. setClick's confirm button reads index: it
 * posts the chosen item as a SelectBcEvent on the default EventBus and closes, or it shows a toast
 * when nothing has been picked.
 */
package com.obtaren.oa.work.todaypb;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.event.SelectBcEvent;
import com.obtaren.oa.roombean.RegularGroupVo;
import com.obtaren.oa.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectBcActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.recyclerView_bc)
    RecyclerView recyclerViewBc;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    private ArrayList<RegularGroupVo> regularGroupVoList;
    private SelectBcAdapter selectBcAdapter;
    /**
     * -1 means "nothing chosen yet". The first tap replaces it, and it is never reset to -1, so
     * confirm works once any row has been tapped.
     */
    private int index = -1;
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
        tvTitle.setText("选择班次");
        recyclerViewBc.setLayoutManager(new LinearLayoutManager(this));
        // The caller must put a serializable ArrayList under "RegularGroupVo". The loop below
        // iterates it, so it must not be null.
        regularGroupVoList = (ArrayList<RegularGroupVo>) getIntent().getSerializableExtra("RegularGroupVo");
        // Every flag is cleared first, so items that arrive already checked in the serialized list
        // do not show as selected on entry.
        for (RegularGroupVo vo:regularGroupVoList
             ) {
            vo.setCheck(false);
        }
        selectBcAdapter = new SelectBcAdapter(R.layout.item_select_bc,regularGroupVoList);
        // Single choice works by unchecking every item, checking the tapped one and redrawing the
        // whole list, so the previous row's check mark disappears. Tapping row 3 and then row 1
        // leaves only row 1 checked, with index = 1.
        selectBcAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (RegularGroupVo vo:selectBcAdapter.getData()
                 ) {
                vo.setCheck(false);
            }
            selectBcAdapter.getData().get(position).setCheck(true);
            selectBcAdapter.notifyDataSetChanged();
            index = position;
        });
        recyclerViewBc.setAdapter(selectBcAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());
        tvEnter.setOnClickListener(view -> {
            if(index==-1){
                ToastUtil.showMessage(this,"请选择一个班次");
            }else{
                // Posts the item itself from the adapter's data at the stored position;
                // subscribers receive it with its check flag set to true.
                EventBus.getDefault().post(new SelectBcEvent(selectBcAdapter.getData().get(index)));
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bc;
    }
}
