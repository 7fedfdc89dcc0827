/*
 * Shows each MenuRes as a titled section whose nested four-column grid is a SetWorkAdapter over
 * that section's MenuInfoVo list. Tapping a cell opens SetWorkUserActivity with the cell's
 * MenuInfoVo under the key "icon". Tapping a cell's delete image asks for confirmation and then
 * calls deleteHotelMenu. On a successful response, it removes that item from the nested adapter.
 */
package com.obtaren.oa.work.setwork;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.HotelIconEditRes;
import com.obtaren.oa.bean.MenuInfoVo;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;

import java.util.List;

public class SetWorkTitleAdapter extends BaseQuickAdapter<MenuRes, BaseViewHolder> {


    public SetWorkTitleAdapter(int layoutResId, @Nullable List<MenuRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuRes item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the grid or listeners of the section it showed before.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_detail);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        SetWorkAdapter setWorkAdapter = new SetWorkAdapter(R.layout.item_set_work, item.getMenuInfoVoList());
        setWorkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // The item is captured now from the clicked position, but the index used
                        // for removal is looked up again once the request succeeds.
                        setDeleteTitle(setWorkAdapter,setWorkAdapter.getData().get(position),position);
                        break;
                }
            }
        });

        setWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The key "icon" must match the extra that SetWorkUserActivity reads in initView.
                bundle.putSerializable("icon", setWorkAdapter.getData().get(position));
                UIUtil.toNextActivity(mContext, SetWorkUserActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(setWorkAdapter);
    }

    private void setDeleteTitle(SetWorkAdapter setWorkAdapters, MenuInfoVo menuInfoVo,int pos) {
        AlertDialogNew ad = new AlertDialogNew(mContext)
                .setTitle("确定要删除" + menuInfoVo.getTitle()+"功能？")
                .setButtons("取消", "确定");
        ad.show();
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right button, the second label given to setButtons, sends the request;
                // any other click does nothing here.
                if (v.getId() == R.id.btn_right) {
                    // The same time string goes into both the sign and the request. The sign
                    // covers the body as Gson serialises it, so addIconRes must be fully filled
                    // before getBodySign is called.
                    String time1 = CommentUtil.getTime();
                    HotelIconEditRes addIconRes = new HotelIconEditRes();
                    addIconRes.setMenuId(menuInfoVo.getBaseMenuId());
                    addIconRes.setHotelId(menuInfoVo.getHotelId());
                    RetrofitClient.getInstance().createService(ServiceAccount.class).deleteHotelMenu(CommentUtil.getBodySign(new Gson().toJson(addIconRes), time1), time1, addIconRes, Contacts.vs)
                            .compose(RxScheduler.Obs_io_main()).subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                        @Override
                        protected void onNextImpl(BaseBean<EmptyBean> s) {
                            ToastUtil.showMessage(mContext, "删除成功");
                            // The index is looked up again here, since earlier removals may have shifted it.
                            int index = setWorkAdapters.getData().indexOf(menuInfoVo);
                            // indexOf matches by equals and returns -1 once the item is no longer
                            // in the data. In that case removal is skipped, for example when the
                            // same cell's delete is confirmed twice.
                            if (index >= 0) {
                                setWorkAdapters.remove(index);
                            }
                            setWorkAdapters.notifyDataSetChanged();
                        }


                    });
                }
            }
        });
    }
}
