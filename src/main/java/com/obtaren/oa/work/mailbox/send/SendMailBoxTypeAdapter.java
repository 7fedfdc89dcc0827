/*
 * Shows each KeyWord as a row whose text is the keyword and whose background and text colour
 * switch between two styles according to item.isCheck(). The selection state lives in the items,
 * so after an item's check flag changes the adapter must be notified before the row redraws in its
 * new style.
 */
package com.obtaren.oa.work.mailbox.send;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.KeyWord;

import java.util.List;

public class SendMailBoxTypeAdapter extends BaseQuickAdapter<KeyWord, BaseViewHolder> {
  public SendMailBoxTypeAdapter(int layoutResId, @Nullable List<KeyWord> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, KeyWord item) {
    helper.setText(R.id.tv_content, item.getKeyWord());
    // Both branches set the background and the colour, because a recycled holder would otherwise
    // keep the previous item's style.
    if (item.isCheck()) {

      helper.getView(R.id.rl_content).setBackgroundResource(R.drawable.shape_mail_box_c);
      helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.c_0099FF));

    } else {
      helper.getView(R.id.rl_content).setBackgroundResource(R.drawable.shape_mail_box_u);
      helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.c_0B111F));
    }
  }
}
