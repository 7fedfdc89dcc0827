/*
 * Builds an approval request form at run time from a server-supplied field list, lets the user
 * fill it and choose people for each flow node, then submits it as a start-flow request. initData
 * asks the presenter for the layout of the menu entry passed in the intent, and the getTableStyle
 * callback stores approvalItems and taskNodes and inflates one row per field into llMain and one
 * row per node into llNodes. Pickers write their results straight into row views, while the other
 * selection screens send EventBus events and the picture picker returns through onActivityResult,
 * each carrying the row's position. Pictures are uploaded one at a time as soon as they are
 * chosen, and the returned URLs are stored on the item beans. The submit click reads every row
 * back by position, validates required fields, and sends the signed request; a successful start
 * closes the screen.
 */
package com.obtaren.oa.approval;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.select.ApprovalSelectDepartActivity;
import com.obtaren.oa.approval.select.ApprovalSelectPresonActivity;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ApprovalItem;
import com.obtaren.oa.bean.ApprovalRes;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FlowMenuInfo;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.Option;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.StartFlowReq;
import com.obtaren.oa.bean.TableItem;
import com.obtaren.oa.bean.TaskNode;
import com.obtaren.oa.event.ApprovalSelectDepartEvent;
import com.obtaren.oa.event.ApprovalSelectPersonEvent;
import com.obtaren.oa.event.SelectPersonTypeEvent;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.OptionSinglePicker;
import com.obtaren.oa.work.apply.select.ApplySelectPersonActivity;
import com.obtaren.oa.work.apply.select.PersonSelectAdapter;
import com.obtaren.oa.work.sign.ImageSelectAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 选择审批人
 */

public class CommentApprovalActivity extends BaseMvpActivity<CommentApprovalPresenter> implements CommentApprovalContact.View, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "CommentApprovalActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.btn_commit)
    LinearLayout llBtnCommint;
    @BindView(R.id.ll_nodes)
    LinearLayout llNodes;
    private ApprovalRes approvalRes;
    private FlowMenuInfo flowMenuInfo;
    private LoadingDialog loadingDialog;
    /**
     * Cap on images per picture field; it is both the gallery selection limit and the size at
     * which no trailing add entry is appended to the image list.
     */
    private int maxNumber = 8;
    /**
     * Replaced by the server's field list in getTableStyle; position i in this list is also child
     * i of llMain, the request code used for picture picking, and the index carried back by
     * selection events.
     */
    private ArrayList<ApprovalItem> approvalItems = new ArrayList<>();
    /**
     * Replaced in getTableStyle; position i matches child i of llNodes and the index carried by
     * SelectPersonTypeEvent.
     */
    private ArrayList<TaskNode> taskNodes = new ArrayList<>();
    /**
     * Comma-joined uploaded URLs of one picture field, rebuilt from empty for each picture field
     * during submit.
     */
    private String totalImg = "";
    /**
     * Position in the current picture list of the image whose upload is in flight; one field
     * shared by every picture row, so only one upload chain can run at a time.
     */
    private int totalIndex = 0;

    @Override
    public void initView() {
        // Dark status bar icons on a white bar need API 23, so older devices get a black bar with
        // the default light icons instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                    .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // initData calls mPresenter, so the presenter has to be created and attached here before
        // that runs.
        mPresenter = new CommentApprovalPresenter();
        mPresenter.attachView(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        // The "menuflow" extra is required: without it getCode below throws a NullPointerException
        // before any request is made.
        flowMenuInfo = (FlowMenuInfo) getIntent().getSerializableExtra("menuflow");
        // The same timestamp string is both signed and sent, so the request signature and the time
        // it covers match.
        String time = CommentUtil.getTime();
        mPresenter.getTableStyle(CommentUtil.getGetSign(time), time, flowMenuInfo.getCode());
        tvTitle.setText(flowMenuInfo.getTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_approval;
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        // Only a permanent denial leads to the system settings screen; an ordinary denial is left
        // alone so the user can be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            // 提示用户去打开相关权限
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Submit handler: walks every form field, then every flow node, and stops at the first
        // required value that is missing, so a request is sent only when all required fields and
        // every approver node are filled.
        llBtnCommint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both lists are replaced wholesale by the server response; this guard stops
                // submit from running on lists that have not arrived.
                if (approvalItems == null || taskNodes == null) {
                    return;
                }
                JSONObject flowJson = new JSONObject();
                ArrayList<TableItem> items = new ArrayList<>();
                // Each field is read from llMain.getChildAt(i), which works only because
                // getTableStyle added exactly one row per item in the same order. A required empty
                // field shows the field label with a prompt and returns from the whole click, so
                // nothing collected so far is sent; an optional empty field is simply left out of
                // items.
                for (int i = 0; i < approvalItems.size(); i++) {
                    if (approvalItems.get(i).getFieldName().equals("singleOption")) {
                        // singleOption rows hold the picked option name in tv_singleoption,
                        // written by onOptionPicker.
                        TextView textView = (TextView) llMain.getChildAt(i).findViewById(R.id.tv_singleoption);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(textView.getText())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择");
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString()));
                                Log.w(TAG, textView.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(textView.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString()));
                                Log.w(TAG, textView.getText().toString());
                            }
                        }
                    }

                    if (approvalItems.get(i).getFieldName().equals("multOption")) {
                        // multOption rows hold the comma-joined checked option names written by
                        // showMutilAlertDialog.
                        TextView textView = (TextView) llMain.getChildAt(i).findViewById(R.id.tv_select);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(textView.getText())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择");
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString()));
                                Log.w(TAG, textView.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(textView.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString()));
                                Log.w(TAG, textView.getText().toString());
                            }
                        }
                    }


                    if (approvalItems.get(i).getFieldName().equals("multDateTime")) {
                        // multDateTime rows share the start/end layout with dateTime and keep
                        // their value in tv_start_time_1.
                        TextView textView = (TextView) llMain.getChildAt(i).findViewById(R.id.tv_start_time_1);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(textView.getText())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择");
                                return;
                            } else {
                                // The picker writes "yyyy-MM-dd HH:mm", so ":00" is added to send
                                // a full seconds value; a picked 09:30 goes out as 09:30:00.
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString() + ":00"));
                                Log.w(TAG, textView.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(textView.getText().toString())) {
                                Log.w(TAG, textView.getText().toString());
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString() + ":00"));
                            }
                        }
                    }

                    if (approvalItems.get(i).getFieldName().equals("dateTime")) {
                        // dateTime values come from the system date dialog as year-month-day
                        // without seconds and are sent unchanged.
                        TextView textView = (TextView) llMain.getChildAt(i).findViewById(R.id.tv_start_time_1);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(textView.getText())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择");
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString()));
                                Log.w(TAG, textView.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(textView.getText().toString())) {
                                Log.w(TAG, textView.getText().toString());
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString()));
                            }
                        }
                    }


                    if (approvalItems.get(i).getFieldName().equals("time")) {
                        TextView textView = (TextView) llMain.getChildAt(i).findViewById(R.id.tv_time);
                        // Same rule as the other fields in compact form: fail on required and
                        // empty, otherwise send only a non-empty value.
                        if (approvalItems.get(i).isRequired() && TextUtils.isEmpty(textView.getText())) {
                            ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择");
                            return;
                        }
                        if (!TextUtils.isEmpty(textView.getText())) {
                            items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), textView.getText().toString()));
                        }
                    }

                    if (approvalItems.get(i).getFieldName().equals("singleInput")) {
                        // singleInput, money, multInput and numberInput rows all use the id
                        // edt_input, so the fieldName check decides how the value is treated.
                        EditText editText = (EditText) llMain.getChildAt(i).findViewById(R.id.edt_input);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请输入");
                                Log.w(TAG, editText.getText().toString());
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        }
                    }

                    if (approvalItems.get(i).getFieldName().equals("adress")) {
                        // Address rows use their own layout, whose input id is edt_add_input
                        // rather than edt_input.
                        EditText editText = (EditText) llMain.getChildAt(i).findViewById(R.id.edt_add_input);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请输入");
                                Log.w(TAG, editText.getText().toString());
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        }
                    }

                    if (approvalItems.get(i).getFieldName().equals("money")) {
                        EditText editText = (EditText) llMain.getChildAt(i).findViewById(R.id.edt_input);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请输入");
                                Log.w(TAG, editText.getText().toString());
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        }
                    }

                    if (approvalItems.get(i).getFieldName().equals("multInput")) {
                        EditText editText = (EditText) llMain.getChildAt(i).findViewById(R.id.edt_input);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请输入");
                                Log.w(TAG, editText.getText().toString());
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        }
                    }

                    if (approvalItems.get(i).getFieldName().equals("depterment")) {
                        // Department rows show the comma-joined names set by setSelectDePartEvent;
                        // the names, not ids, are what gets sent.
                        TextView editText = (TextView) llMain.getChildAt(i).findViewById(R.id.tv_select);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择");
                                Log.w(TAG, editText.getText().toString());
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        }
                    }


                    if (approvalItems.get(i).getFieldName().equals("contacts")) {
                        // Contact rows show the comma-joined names set by setSelectPerson.
                        TextView editText = (TextView) llMain.getChildAt(i).findViewById(R.id.tv_select);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择");
                                Log.w(TAG, editText.getText().toString());
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        }
                    }

                    // Explanatory text has no input: its default value is always sent, whatever is
                    // on screen.
                    if (approvalItems.get(i).getFieldName().equals("explainWord")) {
                        items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), approvalItems.get(i).getDefaultValue()));
                    }
                    // The unit is appended to the typed number, so 3 with unit kg is sent as 3kg;
                    // a required empty field still fails before the unit is added.
                    if (approvalItems.get(i).getFieldName().equals("numberInput")) {
                        EditText editText = (EditText) llMain.getChildAt(i).findViewById(R.id.edt_input);
                        if (approvalItems.get(i).isRequired()) {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请输入");
                                Log.w(TAG, editText.getText().toString());
                                return;
                            } else {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString() + approvalItems.get(i).getUnit()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        } else {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                items.add(new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), editText.getText().toString() + approvalItems.get(i).getUnit()));
                                Log.w(TAG, editText.getText().toString());
                            }
                        }
                    }

                    // Picture values come from the item's bean list, not from a view, and only
                    // beans that already have an uploaded URL count. With uploaded URLs u1 and u2
                    // plus an add entry, the value is "u1,u2" and the TableItem is flagged as a
                    // picture.
                    if (approvalItems.get(i).getFieldName().equals("picture")) {
                        totalImg = "";
                        if (approvalItems.get(i).isRequired()) {
                            // An empty list fails at once; a list holding only the add entry or
                            // images still uploading passes this size check, which is why the
                            // joined string is checked again below.
                            if (approvalItems.get(i).getImageSelectBeans().size() == 0) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择图片");
                                return;
                            } else {
                                int chuanIndex = 0;
                                while (chuanIndex < approvalItems.get(i).getImageSelectBeans().size()) {
                                    if (!TextUtils.isEmpty(approvalItems.get(i).getImageSelectBeans().get(chuanIndex).getApplyUrl())) {
                                        if (TextUtils.isEmpty(totalImg)) {
                                            totalImg = approvalItems.get(i).getImageSelectBeans().get(chuanIndex).getApplyUrl();
                                        } else {
                                            totalImg += "," + approvalItems.get(i).getImageSelectBeans().get(chuanIndex).getApplyUrl();
                                        }
                                    }
                                    chuanIndex++;
                                }
                                if (TextUtils.isEmpty(totalImg)) {
                                    ToastUtil.showMessage(CommentApprovalActivity.this, approvalItems.get(i).getLabel() + "请选择图片");
                                    return;
                                }
                                TableItem item = new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), totalImg);
                                item.setPicture(true);
                                items.add(item);
                            }


                        } else {
                            // Optional pictures are sent only when at least one upload has
                            // finished.
                            for (int idx = 0; idx < approvalItems.get(i).getImageSelectBeans().size(); idx++) {
                                if (!TextUtils.isEmpty(approvalItems.get(i).getImageSelectBeans().get(idx).getApplyUrl())) {
                                    if (TextUtils.isEmpty(totalImg)) {
                                        totalImg = approvalItems.get(i).getImageSelectBeans().get(idx).getApplyUrl();
                                    } else {
                                        totalImg += "," + approvalItems.get(i).getImageSelectBeans().get(idx).getApplyUrl();
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(totalImg)) {
                                TableItem item = new TableItem(approvalItems.get(i).getLabel(), approvalItems.get(i).getSequence(), totalImg);
                                item.setPicture(true);
                                items.add(item);
                            }

                        }
                    }
                }
                // Maps each approval node's assignee key to the comma-joined ids chosen for it.
                JSONObject object = new JSONObject();
                String copyStr = "";
                String approvalStr = "";
                // Nodes of type TASK are approvers and are required; every other node type is
                // treated as copy recipients, which may stay empty.
                for (int i = 0; i < taskNodes.size(); i++) {
                    if (taskNodes.get(i).getNodeType().equals("TASK")) {
                        RecyclerView recyclerView = llNodes.getChildAt(i).findViewById(R.id.recyclerView_apply_1);
                        PersonSelectAdapter adapter = (PersonSelectAdapter) recyclerView.getAdapter();
                        // Chosen people are inserted ahead of the trailing add entry, so an entry
                        // without an id at position 0 means nobody was picked for this node.
                        if (TextUtils.isEmpty(adapter.getData().get(0).getId())) {
                            ToastUtil.showMessage(CommentApprovalActivity.this, taskNodes.get(i).getName() + "请选择");
                            return;
                        }
                        String str = "";
                        // Entries without an id, such as the trailing add entry, are skipped: a
                        // list of person 7 followed by the add entry yields "7".
                        for (int k = 0; k < adapter.getData().size(); k++) {
                            if (k == 0) {
                                if (!TextUtils.isEmpty(adapter.getData().get(k).getId())) {
                                    str = adapter.getData().get(k).getId();
                                }
                            } else {
                                if (!TextUtils.isEmpty(adapter.getData().get(k).getId())) {
                                    str += "," + adapter.getData().get(k).getId();
                                }
                            }
                        }
                        try {
                            object.put(taskNodes.get(i).getAssignee(), str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.w(TAG, "map ==" + object.toString());
                        Log.w(TAG, adapter.getData().get(0).getName());
                        // Approver ids of all TASK nodes are also joined in node order, so nodes
                        // holding "7" and "9" give "7,9".
                        if (TextUtils.isEmpty(approvalStr)) {
                            approvalStr = str;
                        } else {
                            approvalStr += "," + str;
                        }

                    } else {
                        RecyclerView recyclerView = llNodes.getChildAt(i).findViewById(R.id.recyclerView_apply_1);
                        PersonSelectAdapter adapter = (PersonSelectAdapter) recyclerView.getAdapter();
                        String str = "";
                        for (int k = 0; k < adapter.getData().size(); k++) {
                            if (k == 0) {
                                if (!TextUtils.isEmpty(adapter.getData().get(k).getId())) {
                                    str = adapter.getData().get(k).getId();
                                }
                            } else {
                                if (!TextUtils.isEmpty(adapter.getData().get(k).getId())) {
                                    str += "," + adapter.getData().get(k).getId();
                                }
                            }
                        }
                        // Copy ids from every non-task node are joined in node order, and nodes
                        // with nobody chosen add nothing.
                        if (TextUtils.isEmpty(copyStr)) {
                            copyStr = str;
                        } else if (!TextUtils.isEmpty(str)) {
                            copyStr += "," + str;
                        }
                    }
                }
                // The creator id and hotel id come from values the app stored earlier under
                // "userid" and as a CompanyTypeRes object.
                StartFlowReq req = new StartFlowReq();
                req.setTableJson(new Gson().toJson(items));
                req.setTaskOperaterJson(object.toString());
                req.setCcActor(copyStr);
                req.setSprIds(approvalStr);
                req.setCreater(SharedUtil.getString(CommentApprovalActivity.this, "userid", ""));
                req.setProcessId(approvalRes.getProcessId());
                req.setHotelId(SharedUtil.getObject(CommentApprovalActivity.this, CompanyTypeRes.class).getHotelId());
                // The signature is computed over the request's JSON with this timestamp, so the
                // request must be fully filled before getBodySign; changing it afterwards would
                // send a body the signature does not cover.
                String time = CommentUtil.getTime();
                mPresenter.startFlow(CommentUtil.getBodySign(new Gson().toJson(req), time), time, req, Contacts.vs);
                // A JSON mirror of the request fields, used here only for the log line.
                try {
                    flowJson.put("tableJson", new Gson().toJson(items));
                    flowJson.put("creater", SharedUtil.getString(CommentApprovalActivity.this, "userid", ""));
                    flowJson.put("ccActor", "");
                    flowJson.put("processId", approvalRes.getProcessId());
                    flowJson.put("taskOperaterJson", object);
                    flowJson.put("sprIds", approvalStr);
                    flowJson.put("hotelId", SharedUtil.getObject(CommentApprovalActivity.this, CompanyTypeRes.class).getHotelId());
                    Log.w(TAG, "flowJson ==" + flowJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void getTableStyle(final ApprovalRes res) {
    }


    /**
     * Builds a singleOption row: the default value is shown as a hint only, and a tap opens the
     * option wheel that writes the chosen name into the text view submit reads.
     */
    private View addViewSingleOption(final ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_singleoption, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(itemTable.getLabel());
        final TextView tvSingleOption = (TextView) view.findViewById(R.id.tv_singleoption);
        tvSingleOption.setHint(itemTable.getDefaultValue());
        tvSingleOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionPicker(itemTable, tvSingleOption);
            }
        });
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds one flow-node row: a four-column grid that starts with a single empty entry tagged
     * with the node type, which acts as the add button. index is the node's position; it travels
     * to the person screen and comes back in SelectPersonTypeEvent so the result lands in this
     * row.
     */
    private View addViewConnetct(final TaskNode taskNode, final int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_node, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_name);
        tvLabel.setText(taskNode.getDisplayName());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_apply_1);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        List<SelectBean> label = new ArrayList<>();
        SelectBean selectBean = new SelectBean("", "", "", false);
        selectBean.setNodeType(taskNode.getNodeType());
        label.add(selectBean);
        final PersonSelectAdapter personSelectAdapter = new PersonSelectAdapter(R.layout.item_image_apply_select, label);
        personSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_img_select: {
                        if (taskNode.getNodeType().equals("TASK")) {
                            // Size 2 means one chosen approver plus the add entry, so a TASK node
                            // holds at most one approver; copy nodes have no limit here.
                            if (personSelectAdapter.getData().size() >= 2) {
                                ToastUtil.showMessage(CommentApprovalActivity.this, "审批人暂时只能选取一人");
                                return;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("company", SharedUtil.getObject(CommentApprovalActivity.this, CompanyTypeRes.class));
                        // Tells the person screen which role is being picked: 0 for an approver
                        // node and 1 for a copy node, matching the select type that
                        // setSelectFriendEvent uses for its messages.
                        bundle.putInt("1", taskNode.getNodeType().equals("TASK") ? 0 : 1);
                        bundle.putInt("index", index);
                        Log.w(TAG, "index = " + position);
                        UIUtil.toNextActivity(CommentApprovalActivity.this, ApplySelectPersonActivity.class, bundle);
                        break;
                    }
                    case R.id.img_delete: {
                        // Removes the tapped entry from the adapter's list and redraws the grid.
                        personSelectAdapter.getData().remove(position);
                        personSelectAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
        recyclerView.setAdapter(personSelectAdapter);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a single-line input row whose typed length is capped at the item's maxLength, with
     * the default value as a hint.
     */
    private View addViewSingleInput(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_singleinput, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(itemTable.getLabel());
        EditText editText = (EditText) view.findViewById(R.id.edt_input);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(itemTable.getMaxLength()))});
        editText.setHint(itemTable.getDefaultValue());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds the money input row; the typed amount is sent as text without conversion.
     */
    private View addViewMoney(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_moeny, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(itemTable.getLabel());
        EditText editText = (EditText) view.findViewById(R.id.edt_input);
        editText.setHint(itemTable.getDefaultValue());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds the multi-line input row; its value is read back through edt_input like the
     * single-line one.
     */
    private View addViewMultInput(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_multinput, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(itemTable.getLabel());
        EditText editText = (EditText) view.findViewById(R.id.edt_input);
        editText.setHint(itemTable.getDefaultValue());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds the numeric input row and shows the unit beside it; submit also appends that same
     * unit to the sent value.
     */
    private View addViewNumberInput(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_numberinput, null);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(itemTable.getLabel());

        TextView tvUnint = (TextView) view.findViewById(R.id.tv_unint);
        tvUnint.setText(itemTable.getUnit());

        EditText editText = (EditText) view.findViewById(R.id.edt_input);
        editText.setHint(itemTable.getDefaultValue());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds the time row: no label or hint is set, and a tap opens the date-time picker that
     * writes into tv_time, which submit sends as written.
     */
    private View addViewTiem(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_time, null);
        final TextView textView = (TextView) view.findViewById(R.id.tv_time);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayTimePicker(textView);
            }
        });
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a multDateTime row from the start/end layout; the label goes in tv_start_time and the
     * picked value in tv_start_time_1.
     */
    private View addViewStarEndTime(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_start_end, null);
        final TextView textView1 = (TextView) view.findViewById(R.id.tv_start_time_1);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_start_time);
        textView2.setText(itemTable.getLabel());
        textView1.setHint(itemTable.getDefaultValue());
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthDayTimePicker(textView1);
            }
        });

        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a multi-choice row; each tap reopens the choice dialog, which rewrites the row's text
     * on confirm.
     */
    private View addMultOption(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_multoption, null);
        final TextView selectText = view.findViewById(R.id.tv_select);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(itemTable.getLabel());
        selectText.setHint(itemTable.getDefaultValue());
        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMutilAlertDialog(selectText, itemTable);
            }
        });
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a contacts row that opens the person selection screen with the previous selection,
     * the one-or-more setting and this row's index; setSelectPerson later writes into llMain child
     * at that index, so index must be the item's position.
     */
    private View addContacts(final ApprovalItem itemTable, final int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_multoption, null);
        final TextView selectText = view.findViewById(R.id.tv_select);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(itemTable.getLabel());
        selectText.setHint(itemTable.getDefaultValue());
        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", SharedUtil.getObject(CommentApprovalActivity.this, CompanyTypeRes.class));
                bundle.putSerializable("person", itemTable.getSelectPartmentBeans());
                bundle.putInt("index", index);
                bundle.putString("type", itemTable.getSelectOneOrMore());
                UIUtil.toNextActivity(CommentApprovalActivity.this, ApprovalSelectPresonActivity.class, bundle);
            }
        });
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a department row along the same lines, passing the previous selection under
     * "selectBEan"; setSelectDePartEvent fills the row found by the returned index.
     */
    private View addDepterment(final ApprovalItem itemTable, final int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_multoption, null);
        final TextView selectText = view.findViewById(R.id.tv_select);
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(itemTable.getLabel());
        selectText.setHint(itemTable.getDefaultValue());
        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", SharedUtil.getObject(CommentApprovalActivity.this, CompanyTypeRes.class));
                bundle.putSerializable("selectBEan", itemTable.getSelectPartmentBeans());
                bundle.putInt("index", index);
                bundle.putString("type", itemTable.getSelectOneOrMore());
                UIUtil.toNextActivity(CommentApprovalActivity.this, ApprovalSelectDepartActivity.class, bundle);
            }
        });
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds the dateTime row; the picker uses the DatePickerDialog constructor that takes only a
     * context, which exists from API 24, so on older devices a tap does nothing.
     */
    private View addViewDateTime(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_start_end, null);
        final TextView textView1 = (TextView) view.findViewById(R.id.tv_start_time_1);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_start_time);
        textView2.setText(itemTable.getLabel());
        textView1.setHint(itemTable.getDefaultValue());
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final DatePickerDialog datePicker = new DatePickerDialog(CommentApprovalActivity.this);
                    datePicker.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months start at 0, hence the +1: picking March gives 2
                            // and is written as 3. Month and day are not zero padded, so the fifth
                            // of March appears as year-3-5.
                            textView1.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        }
                    });
                    datePicker.show();
                }

            }
        });
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds the address row with its own layout, read back through edt_add_input.
     */
    private View addViewAddress(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_address_new, null);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_address_label);
        tvAdd.setText(itemTable.getLabel());
        EditText editText = (EditText) view.findViewById(R.id.edt_add_input);
        editText.setHint(itemTable.getDefaultValue());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a read-only text row showing the default value; tapping it opens the item's URL in a
     * browser when one is set.
     */
    private View addViewExplainWord(final ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_explain_word, null);
        TextView textView1 = (TextView) view.findViewById(R.id.tv_label);
        textView1.setText(itemTable.getLabel());
        TextView textView2 = (TextView) view.findViewById(R.id.tv_explain_word);
        textView2.setText(itemTable.getDefaultValue());
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(itemTable.getUrl())) {
                    openBrowser(CommentApprovalActivity.this, itemTable.getUrl());
                }
            }
        });
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds an attachment row that shows only its label; submit has no annex branch, so nothing
     * from this row is sent.
     */
    private View addAnnex(ApprovalItem itemTable) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_annex, null);
        TextView tvAnnex = (TextView) view.findViewById(R.id.tv_label);
        tvAnnex.setText(itemTable.getLabel());
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds a picture row; index is the item's position and is used as the picker request code,
     * so onActivityResult can find both this row and its item.
     */
    private View addViewImage(ApprovalItem itemTable, final int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.approval_item_select_image, null);
        LinearLayout llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime storage permission exists from API 23; below that the gallery opens
                // directly with the full image limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermision(index);
                } else {
                    selectImage(maxNumber, index);
                }

            }
        });
        view.setLayoutParams(params);
        return view;
    }


    /**
     * Opens a date-and-time picker preset to the current moment. It is limited to 2019-01-01
     * through the end of next year and to 00:00 through 23:59. The pick is written as "yyyy-MM-dd HH:mm",
     * and submit adds seconds to it for multDateTime fields.
     */
    private void onYearMonthDayTimePicker(final TextView textView) {
        SimpleDateFormat format0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        SimpleDateFormat format1 = new SimpleDateFormat("MM");
        SimpleDateFormat format2 = new SimpleDateFormat("dd");
        SimpleDateFormat format3 = new SimpleDateFormat("HH");
        SimpleDateFormat format4 = new SimpleDateFormat("mm");
        final String year = format.format(new Date());
        String month = format1.format(new Date());
        String day = format2.format(new Date());
        String hour = format3.format(new Date());
        String minute = format4.format(new Date());
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2019, 1, 1);
        picker.setDateRangeEnd(Integer.valueOf(year) + 1, 12, 31);
        picker.setSelectedItem(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), Integer.valueOf(hour), Integer.valueOf(minute));
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String years, String month, String day, String hour, String minute) {
                textView.setText(years + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        picker.show();

    }


    //动态申请权限
    private void requestPermision(final int index) {
        // requestEach emits one result per requested permission, here only external storage read
        // access. A grant opens the gallery for this row, a plain denial is only logged so the
        // user has to tap again, and a permanent denial shows a dialog whose right button leads to
        // the app's settings.
        final RxPermissions rxPermissions = new RxPermissions(CommentApprovalActivity.this); // where this is an Activity or Fragment instance
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            selectImage(maxNumber, index);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.d("permission", permission.name + " iis denied..");
                            AlertDialogNew adn = new AlertDialogNew(CommentApprovalActivity.this).setTitle("选择图片服务权限未授权，请先手动授权").setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (view.getId() == R.id.btn_right) {
                                        CommonMethod.goIntentSetting(CommentApprovalActivity.this);
                                    }
                                }
                            });
                        }
                    }
                });


    }

    /**
     * Opens the gallery for up to maxSelect images with compression on, so onActivityResult takes
     * each image's compressed path; the request code is the picture item's position.
     */
    private void selectImage(int maxSelect, int index) {
        PictureSelector.create(CommentApprovalActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelect)
                .previewImage(true)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(1000)
                .forResult(index);
    }

    /**
     * Branches only on resultCode and treats requestCode as the picture item's position, matching
     * the code passed to forResult in selectImage.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                Log.w("FeedBack", "selectList.size()" + selectList.size());

                // Row and item are found by the same position, relying on getTableStyle keeping
                // llMain children aligned with approvalItems.
                final LinearLayout llAdd = (LinearLayout) llMain.getChildAt(requestCode).findViewById(R.id.ll_add);
                final RecyclerView recyclerView = (RecyclerView) llMain.getChildAt(requestCode).findViewById(R.id.img_recyclerview);
                recyclerView.setLayoutManager(new GridLayoutManager(CommentApprovalActivity.this, 4));

                // After a non-empty pick, the last entry is dropped because it is normally the add
                // entry appended after the previous pick. New images then go to the end and a
                // fresh add entry follows while there is room: two images plus the add entry, with
                // three new ones picked, become five images plus the add entry.
                if (selectList.size() > 0) {
                    llAdd.setVisibility(View.GONE);
                    Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
                    if (approvalItems.get(requestCode).getImageSelectBeans() != null && approvalItems.get(requestCode).getImageSelectBeans().size() >= 1) {
                        approvalItems.get(requestCode).getImageSelectBeans().remove(approvalItems.get(requestCode).getImageSelectBeans().size() - 1);
                        Log.w("FeedBack", "size 2=" + approvalItems.get(requestCode).getImageSelectBeans().size());
                    }
                } else {
                    // An empty pick leaves the row and its list untouched and starts no upload.
                    return;
                }
                for (int i = 0; i < selectList.size(); i++) {
                    approvalItems.get(requestCode).getImageSelectBeans().add(new ImageSelectBean(selectList.get(i).getCompressPath(), 0));
                }
                Log.w("FeedBack", "size 3=" + approvalItems.get(requestCode).getImageSelectBeans().size());
                // The add entry is appended only below maxNumber, so a list of eight images shows
                // no add tile.
                if (approvalItems.get(requestCode).getImageSelectBeans().size() < maxNumber) {
                    approvalItems.get(requestCode).getImageSelectBeans().add(new ImageSelectBean("", 1));
                }
                Log.w("FeedBack", "size 4=" + approvalItems.get(requestCode).getImageSelectBeans().size());
                final ImageSelectAdapter imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, approvalItems.get(requestCode).getImageSelectBeans());
                imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_img_select: {
                                // The list size includes the add entry, hence the +1: with three
                                // images and the add entry, size 4 allows 8 - 4 + 1 = 5 more,
                                // which equals 8 minus 3 images.
                                selectImage((maxNumber - approvalItems.get(requestCode).getImageSelectBeans().size()) + 1, requestCode);
                                break;
                            }
                            case R.id.img_delete: {
                                // The adapter was built over this same list, so the check below
                                // sees the list after the removal. If the last entry is not the
                                // add entry, the list had been full; one is appended so the user
                                // can add again, as when eight images become seven plus the add
                                // entry.
                                approvalItems.get(requestCode).getImageSelectBeans().remove(position);
                                if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() == 1) {

                                } else {
                                    approvalItems.get(requestCode).getImageSelectBeans().add(new ImageSelectBean("", 1));
                                    Log.w("FeedBack", "size 5=" + approvalItems.get(requestCode).getImageSelectBeans().size());
                                }
                                imageSelectAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
                recyclerView.setAdapter(imageSelectAdapter);
                // The dialog stays up while the upload chain runs; uploadImg dismisses it when the
                // chain ends.
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // The chain restarts at position 0, so every image in this row, including ones
                // chosen earlier, is uploaded again and gets a new URL.
                totalIndex = 0;
                uploadImg(requestCode);
                break;
            case RESULT_CANCELED:
                // 取消
                break;
        }
    }


    /**
     * Presenter callback with the form definition. Both lists are replaced and one row is added to
     * llMain for each recognised fieldName, in list order. Submit, onActivityResult and the event
     * handlers all use getChildAt(i) for item i, so this one-row-per-item order is what makes
     * those lookups hit the right row.
     */
    @Override
    public void getTableStyle(BaseBean<ApprovalRes> res) {
        approvalRes = res.getData();
        approvalItems = res.getData().getTableContent().getTableInfo();
        taskNodes = res.getData().getTaskNodes();
        for (int i = 0; i < approvalItems.size(); i++) {
            if (approvalItems.get(i).getFieldName().equals("singleOption")) {
                llMain.addView(addViewSingleOption(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("singleInput")) {
                llMain.addView(addViewSingleInput(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("multInput")) {
                llMain.addView(addViewMultInput(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("numberInput")) {
                llMain.addView(addViewNumberInput(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("time")) {
                llMain.addView(addViewTiem(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("multDateTime")) {
                llMain.addView(addViewStarEndTime(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("dateTime")) {
                llMain.addView(addViewDateTime(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("picture")) {
                llMain.addView(addViewImage(approvalItems.get(i), i));
            }
            if (approvalItems.get(i).getFieldName().equals("adress")) {
                llMain.addView(addViewAddress(approvalItems.get(i)));
            }

            if (approvalItems.get(i).getFieldName().equals("explainWord")) {
                llMain.addView(addViewExplainWord(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("money")) {
                llMain.addView(addViewMoney(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("multOption")) {
                llMain.addView(addMultOption(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("contacts")) {
                llMain.addView(addContacts(approvalItems.get(i), i));
            }
            if (approvalItems.get(i).getFieldName().equals("annex")) {
                llMain.addView(addAnnex(approvalItems.get(i)));
            }
            if (approvalItems.get(i).getFieldName().equals("depterment")) {
                llMain.addView(addDepterment(approvalItems.get(i), i));
            }
        }
        // Adds one node row per flow node, passing its position so person selections come back to
        // the right row.
        for (int i = 0; i < taskNodes.size(); i++) {
            llNodes.addView(addViewConnetct(taskNodes.get(i), i));
        }
    }

    @Override
    public void startFlow(BaseBean<EmptyBean> res) {
        // Success: confirm to the user and close the form, which discards its state.
        ToastUtil.showMessage(this, "审批发起成功");
        finish();
    }


    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void showLoading() {
        // Shared with the upload chain, which shows and dismisses the same dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the item's options on a non-cycling wheel starting at the first option; picking one
     * writes its name into the row's text view, replacing any earlier pick. The title is set after
     * show().
     */
    public void onOptionPicker(final ApprovalItem itemTable, final TextView tvText) {
        final OptionSinglePicker picker = new OptionSinglePicker(this, itemTable.getOption());
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.3f);
        picker.setTopLineColor(getResources().getColor(R.color.white));
        picker.setLineSpaceMultiplier(3);
        picker.setLabelTextColor(getResources().getColor(R.color.c_2d2c2b));
        picker.setTextColor(getResources().getColor(R.color.c_2d2c2b));
        picker.setSelectedIndex(0);
        picker.setDividerColor(getResources().getColor(R.color.c_f5cf66));
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOffset(2);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<Option>() {
            @Override
            public void onItemPicked(int index, Option item) {
                tvText.setText(item.getItemName());
            }
        });
        picker.show();
        picker.setTitleName(itemTable.getLabel());
    }

    @Override
    protected boolean isRegisterEventBus() {
        // The three @Subscribe methods below deliver person and department selections back to this
        // screen.
        return true;
    }

    /**
     * Receives a person picked for a flow node; the event index is the node's row in llNodes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFriendEvent(SelectPersonTypeEvent selectPersonTypeEvent) {
        Log.w(TAG, "selectPersonTypeEvent.getIndex()= " + selectPersonTypeEvent.getIndex());
        RecyclerView recyclerView = llNodes.getChildAt(selectPersonTypeEvent.getIndex()).findViewById(R.id.recyclerView_apply_1);
        PersonSelectAdapter adapter = (PersonSelectAdapter) recyclerView.getAdapter();
        // Compares the new person with the last one already chosen, which sits just before the
        // trailing add entry; with only the add entry present, it compares with that entry. For
        // [A, B, add] the check is against B, so picking B twice in a row is refused while A is
        // allowed again.
        if (selectPersonTypeEvent.getSelectBeans().getId().equals(adapter.getData().get(adapter.getData().size() == 1 ? 0 : (adapter.getData().size() - 2)).getId())) {
            if (selectPersonTypeEvent.getSelectType() == 0) {
                ToastUtil.showMessage(this, "不能连续选择相同审批人");
            } else {
                ToastUtil.showMessage(this, "不能连续选择相同抄送人");
            }
        } else {
            // The current user, stored under "userid", may be neither an approver nor a copy
            // recipient.
            if (selectPersonTypeEvent.getSelectBeans().getId().equals(SharedUtil.getString(this, "userid", ""))) {
                if (selectPersonTypeEvent.getSelectType() == 0) {
                    ToastUtil.showMessage(this, "审批人不能为自己");
                } else {
                    ToastUtil.showMessage(this, "抄送人不能为自己");
                }
            } else {
                // Inserts just before the trailing add entry so that entry stays last: [add]
                // becomes [C, add], and [A, add] becomes [A, C, add].
                adapter.addData(adapter.getData().size() == 1 ? 0 : adapter.getData().size() - 1, selectPersonTypeEvent.getSelectBeans());
                adapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Receives the departments chosen for a department row and joins their names in list order, so
     * Sales and HR become "Sales,HR". An empty selection yields an empty string, which clears the
     * row and makes a required check fail on submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDePartEvent(ApprovalSelectDepartEvent departEvent) {
        String str = "";
        for (int i = 0; i < departEvent.getSelectPartBeans().size(); i++) {
            Log.w(TAG, "selectBean = " + departEvent.getSelectPartBeans().get(i).getName());
            if (TextUtils.isEmpty(str)) {
                str = departEvent.getSelectPartBeans().get(i).getName();
            } else {
                str += "," + departEvent.getSelectPartBeans().get(i).getName();
            }
        }
        Log.w(TAG, "departStr = " + str);
        // The chosen beans are kept on the item so the next open of the selection screen starts
        // from them.
        approvalItems.get(departEvent.getIndex()).setSelectPartmentBeans(departEvent.getSelectPartBeans());
        approvalItems.get(departEvent.getIndex()).setDepartTotal(str);
        TextView textView = (TextView) llMain.getChildAt(departEvent.getIndex()).findViewById(R.id.tv_select);
        textView.setText(str);
    }


    /**
     * Person counterpart of the department handler: same joining and write-back, storing the names
     * as the item's person total instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectPerson(ApprovalSelectPersonEvent departEvent) {
        String str = "";
        for (int i = 0; i < departEvent.getSelectPartBeans().size(); i++) {
            Log.w(TAG, "selectBean = " + departEvent.getSelectPartBeans().get(i).getName());
            if (TextUtils.isEmpty(str)) {
                str = departEvent.getSelectPartBeans().get(i).getName();
            } else {
                str += "," + departEvent.getSelectPartBeans().get(i).getName();
            }
        }
        Log.w(TAG, "departStr = " + str);
        approvalItems.get(departEvent.getIndex()).setSelectPartmentBeans(departEvent.getSelectPartBeans());
        approvalItems.get(departEvent.getIndex()).setPersonTotal(str);
        TextView textView = (TextView) llMain.getChildAt(departEvent.getIndex()).findViewById(R.id.tv_select);
        textView.setText(str);
    }

    /**
     * Opens url with a view intent through a chooser. resolveActivity is checked first so that a
     * device with no app able to open it shows a message instead of throwing
     * ActivityNotFoundException.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtil.showMessage(context, "请下载浏览器");
        }

    }

    /**
     * Every option's check flag is cleared and the dialog opens with nothing checked, so each
     * opening starts fresh and confirming replaces the row's previous text.
     */
    public void showMutilAlertDialog(final TextView textView, ApprovalItem item) {
        final List<String> sexArray = new ArrayList<>();
        for (int i = 0; i < item.getOption().size(); i++) {
            sexArray.add(item.getOption().get(i).getItemName());
            item.getOption().get(i).setCheck(false);
            Log.w(TAG, "approvalItem = " + item.getOption().get(i).isCheck());
        }
        final List<Option> approvalItem = item.getOption();
        final String[] items = sexArray.toArray(new String[sexArray.size()]);
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(item.getLabel());
        alertBuilder.setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Checks and unchecks are recorded on the Option objects themselves, which the
                // confirm button reads back.
                approvalItem.get(which).setCheck(isChecked);
            }
        });
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Names are joined in option order, not tap order: with X, Y and Z offered and Z
                // then Y ticked, the result is "Y,Z"; confirming with nothing ticked clears the
                // row.
                String select = "";
                for (int i = 0; i < approvalItem.size(); i++) {
                    if (TextUtils.isEmpty(select) && approvalItem.get(i).isCheck()) {
                        select = approvalItem.get(i).getItemName();
                        Log.w(TAG, "select = " + select.toString());
                    } else {
                        if (approvalItem.get(i).isCheck()) {
                            select += "," + approvalItem.get(i).getItemName();
                            Log.w(TAG, "select = " + select.toString());
                        }
                    }
                }
                textView.setText(select);
                alertBuilder.create().dismiss();

            }
        });
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertBuilder.create().dismiss();
            }
        });
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }


    /**
     * Uploads the image at totalIndex of this picture item and, on success, calls itself for the
     * next one, so uploads run strictly one after another. An entry without a local path, such as
     * the trailing add entry, ends the chain and closes the loading dialog.
     */
    private void uploadImg(final int index) {
        if (TextUtils.isEmpty(approvalItems.get(index).getImageSelectBeans().get(totalIndex).getImgUrl())) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }
        String time = CommentUtil.getTime();
        File file = new File(approvalItems.get(index).getImageSelectBeans().get(totalIndex).getImgUrl());
        // The file goes as a multipart part named "file" under its own file name, together with
        // the signed timestamp and the stored user id.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(CommentUtil.getGetSign(time), time,
                body, SharedUtil.getString(CommentApprovalActivity.this, "userid", ""), "3")
                .compose(RxScheduler.Obs_io_main()).subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
            @Override
            protected void onNextImpl(BaseBean<ImageUploadRes> res) {
                // The returned full URL becomes the bean's applyUrl, which is what submit joins
                // into the picture value.
                approvalItems.get(index).getImageSelectBeans().get(totalIndex).setApplyUrl(res.getData().getFullUrl());
                Log.w(TAG, "bean.getData().getFullUrl(); =" + res.getData().getFullUrl());
                Log.w(TAG, "requestCode; =" + index);
                Log.w(TAG, approvalItems.get(index).getImageSelectBeans().get(totalIndex).getImgUrl() + "  " + approvalItems.get(index).getImageSelectBeans().get(totalIndex).getApplyUrl());
                // Only the success callback advances the counter; the chain also ends once the
                // counter passes the last entry, which is how a full list of eight images with no
                // add entry finishes.
                totalIndex++;
                if (totalIndex < approvalItems.get(index).getImageSelectBeans().size()) {
                    uploadImg(index);
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> response) {
    }
}
