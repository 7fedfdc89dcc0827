/*
 * Lets the user choose who may see one menu icon, which arrives under the extra "icon". The screen
 * marks the icon's saved visibility status. For status 1 or 4 it loads the stored department or
 * user ids into the lists handed to the department and person pickers. Confirming sends the chosen
 * status through the presenter only for statuses 0 and 2, and a successful update shows a toast
 * and closes the screen. initData reads menuInfoVo and mPresenter, which initView sets, so it must
 * run after initView.
 */
package com.obtaren.oa.work.setwork;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.bean.MenuInfoVo;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

public class SetWorkUserActivity extends BaseMvpActivity<SetWorkPresneter> implements SetWorkContact.View {
    private static final String TAG = "SetWorkUserActivity";
    @BindView(R.id.img_check_1)
    ImageView imgCheck1;
    @BindView(R.id.img_check_2)
    ImageView imgCheck2;
    @BindView(R.id.img_check_3)
    ImageView imgCheck3;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_check_depart)
    RelativeLayout reCheckDepart;
    @BindView(R.id.rl_check_person)
    RelativeLayout rlCheckPerson;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;
    @BindView(R.id.img_check_4)
    ImageView imgCheck4;
    @BindView(R.id.ll_check_1)
    LinearLayout llCheck1;
    @BindView(R.id.ll_check_2)
    LinearLayout llCheck2;
    @BindView(R.id.ll_check_3)
    LinearLayout llCheck3;
    @BindView(R.id.ll_check_4)
    LinearLayout llCheck4;
    /**
     * The selected status code: 0, 1, 2 or 4, the same codes SetWorkAdapter labels. setCheck never
     * sets 3.
     */
    private int check = 0;

    @Override
    public void initView() {
        // A dark status-bar font is available from API 23, so only then is a white bar with dark
        // text used; older versions get a black bar.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        mPresenter = new SetWorkPresneter();
        // The view must be attached before initData calls the presenter, or its isViewAttached
        // check drops the requests.
        mPresenter.attachView(this);
        tvTitle.setText("设置使用人员");
        // Without the "icon" extra this is null, and initData fails with a NullPointerException on
        // its first line.
        menuInfoVo = (MenuInfoVo) getIntent().getSerializableExtra("icon");

    }

    MenuInfoVo menuInfoVo;
    LoadingDialog loadingDialog;

    @Override
    public void initData() {
        // Restores the saved status as the initial selection. A non-numeric status throws here.
        setCheck(Integer.valueOf(menuInfoVo.getVisilibeStatus()));
        // The dialog is created only here, so showLoading and hideLoading skip it until initData
        // has run.
        loadingDialog = new LoadingDialog(this);
        if (menuInfoVo.getVisilibeStatus().equals("1")) {
            //部分可见
            String time = CommentUtil.getTime();
            // These lookups sign the time alone, while the update also signs the JSON body.
            // menuInfoVo.getId() is sent as the menu id.
            mPresenter.selectDeptByMenuId(CommentUtil.getGetSign(time), time, menuInfoVo.getId());
        }
        if (menuInfoVo.getVisilibeStatus().equals("4")) {
            //部分个人可见
            String time = CommentUtil.getTime();
            mPresenter.selectUserIdByMenuId(CommentUtil.getGetSign(time), time, menuInfoVo.getId());
        }
    }

    @Override
    public void setClick() {
        reCheckDepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company is read from shared storage on each click, so the picker always
                // receives the value saved at that moment.
                CompanyTypeRes companyTypeRes= SharedUtil.getObject(SetWorkUserActivity.this, CompanyTypeRes.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", companyTypeRes);
                bundle.putSerializable("icon", menuInfoVo);
                // The ids loaded in initData travel with the intent. Until selectDeptByMenuId has
                // answered, this list is still empty.
                bundle.putSerializable("selectBEan", selectPartmentBeans);
                UIUtil.toNextActivity(SetWorkUserActivity.this, SelectDepartActivity.class, bundle);
            }
        });
        rlCheckPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyTypeRes companyTypeRes= SharedUtil.getObject(SetWorkUserActivity.this, CompanyTypeRes.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", companyTypeRes);
                bundle.putSerializable("icon", menuInfoVo);
                // Same as the department row, but carrying the person ids loaded by
                // selectUserIdByMenuId.
                bundle.putSerializable("person", selectPersonBeans);
                bundle.putInt("1", 2);

                UIUtil.toNextActivity(SetWorkUserActivity.this, SelectPersonActivity.class, bundle);
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With status 1 or 4 selected, confirming does nothing and the screen stays open;
                // the update below only covers 0 and 2.
                if (check == 1 || check == 4) {
                    return;
                }

                String time =CommentUtil.getTime();
                IconVisbRes iconVisbRes=new IconVisbRes();
                iconVisbRes.setHotelId(menuInfoVo.getHotelId());
                iconVisbRes.setId(menuInfoVo.getId());
                iconVisbRes.setVisilibeStatus(String.valueOf(check));
                iconVisbRes.setDeptIdArray(" ");
                // getBodySign covers the Gson JSON of iconVisbRes with this same time, so every
                // field has to be set before this line.
                mPresenter.updateMenuInfo(CommentUtil.getBodySign(new Gson().toJson(iconVisbRes),time),time,iconVisbRes, Contacts.vs);
            }
        });
        // Each option row maps to a status code. The fourth row maps to 4, not 3, matching the
        // adapter's labels.
        llCheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(0);
            }
        });
        llCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(1);
            }
        });
        llCheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(2);
            }
        });
        llCheck4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(4);
            }
        });
    }

    /**
     * Filled by selectDeptByMenuId and passed to SelectDepartActivity. The list is only appended
     * to, so a repeated response would add its ids a second time.
     */
    ArrayList<SelectBean> selectPartmentBeans =new ArrayList<>();
    private ArrayList<SelectBean> selectPersonBeans =new ArrayList<>();
    private ArrayList<String> strings=new ArrayList<>();
    /**
     * Clears all four marks, then marks one and records it in check. For a pos outside 0, 1, 2 and
     * 4, all four stay unmarked and check keeps its previous value, which is 0 on first use.
     */
    private void setCheck(int pos) {
        imgCheck1.setImageResource(R.drawable.icon_select_u);
        imgCheck2.setImageResource(R.drawable.icon_select_u);
        imgCheck3.setImageResource(R.drawable.icon_select_u);
        imgCheck4.setImageResource(R.drawable.icon_select_u);
        switch (pos) {
            case 0:
                check = 0;
                imgCheck1.setImageResource(R.drawable.icon_select_c);
                break;
            case 1:
                check = 1;
                imgCheck2.setImageResource(R.drawable.icon_select_c);
                break;
            case 2:
                check = 2;
                imgCheck3.setImageResource(R.drawable.icon_select_c);
                break;
            case 4:
                check = 4;
                imgCheck4.setImageResource(R.drawable.icon_select_c);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_work_user;
    }

    /**
     * This screen never requests the menu list, so the callback has nothing to do.
     */
    @Override
    public void selectMenuInfo(BaseBean<ArrayList<MenuRes>> bean) {

    }

    @Override
    public void updateMenuInfo(BaseBean<EmptyBean> bean) {
        // Reached only after a successful response. The presenter calls hideLoading right after
        // this returns, so the dialog is dismissed after finish has been requested.
        ToastUtil.showMessage(this,"修改成功");
        finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void selectDeptByMenuId(BaseBean<String[]> bean) {
        // Each id becomes a SelectBean with only its id set; appending "" turns a null entry into
        // the text "null". A null data array throws at .length.
        String[] strings=bean.getData();
        for (int i = 0; i <strings.length ; i++) {
            SelectBean selectBean=new SelectBean();
            selectBean.setId(strings[i]+"");
            Log.w(TAG,"selectBean...."+strings[i]);
            selectPartmentBeans.add(selectBean);
        }
    }

    @Override
    public void selectUserIdByMenuId(BaseBean<String[]> bean) {
        // Converts the ids the same way as selectDeptByMenuId, but into the person list sent to
        // SelectPersonActivity.
        String[] strings=bean.getData();
        for (int i = 0; i <strings.length ; i++) {
            SelectBean selectBean=new SelectBean();
            selectBean.setId(strings[i]+"");
            Log.w(TAG,"selectPersonBeans...."+strings[i]);
            selectPersonBeans.add(selectBean);
        }
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before initData has created the dialog.
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
