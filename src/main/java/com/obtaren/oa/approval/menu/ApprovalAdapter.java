package com.obtaren.oa.approval.menu;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.FqOrder;
import com.obtaren.oa.bean.TableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per FqOrder, each holding a nested list of the order's table fields.
 */
public class ApprovalAdapter extends BaseQuickAdapter<FqOrder, BaseViewHolder> {

    public ApprovalAdapter(int layoutResId, @Nullable List<FqOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FqOrder item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        TextView status = helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_status, item.getOperationResult());
        helper.setText(R.id.tv_approval_title, item.getFlowName());

        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);

        // A null avatar becomes a single space before checkUrl; on failure or while loading,
        // users_s is shown.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : " ")).apply(options).into((ImageView) helper.getView(R.id.img_head));

        // Parsed on every bind as a JSON array of TableItem; a new layout manager and adapter are
        // set each time so a recycled row never keeps another order's items.
        ArrayList<TableItem> tableItems = new Gson().fromJson(item.getVariableMap().getTableJson(), new TypeToken<List<TableItem>>() {
        }.getType());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        RecyclerView recyclerViewApproval = helper.getView(R.id.recyclerView_approval);

        recyclerViewApproval.setLayoutManager(linearLayoutManager);

        ApprovalItemAdapter approvalItemAdapter = new ApprovalItemAdapter(R.layout.item_table_item, tableItems);

        recyclerViewApproval.setAdapter(approvalItemAdapter);

        // Only states 0 to 3 set a colour; any other value leaves whatever colour the recycled
        // view last had.
        switch (item.getOrderState()) {
            case 0:
                status.setTextColor(mContext.getResources().getColor(R.color.c_28C79D));
                break;
            case 1:
                status.setTextColor(mContext.getResources().getColor(R.color.c_FFAE08));
                break;
            case 2:
                status.setTextColor(mContext.getResources().getColor(R.color.c_FA5252));
                break;
            case 3:
                status.setTextColor(mContext.getResources().getColor(R.color.c_FF0076FF));
                break;
            default:
                break;
        }
    }
}
