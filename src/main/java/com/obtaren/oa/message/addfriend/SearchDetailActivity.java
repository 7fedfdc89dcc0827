/*
 * Shows the profile of one user, passed in as a serialized SearchRes under the "FriendRes" extra,
 * and offers messaging, adding them as a friend, editing a remark and deleting the friendship
 * through the Tencent IM friendship manager. initData reads the extra into searchRes, and every
 * click handler later reads the user id from it. The friend-list lookup is asynchronous: it sets
 * isFriend and hides the add button only when a friend identifier matches the user's id as a
 * string. The "more" popup reads isFriend at the moment it opens, and it dims the window while
 * shown; each menu item and the dismiss listener restore full opacity.
 */
package com.obtaren.oa.message.addfriend;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.SearchRes;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.chat.RemarksActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.uikit.modules.conversation.ConversationManagerKit;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.MyPopWindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDetailActivity extends BaseActivity{
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.img_head)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.ll_add_friend)
    LinearLayout llAddFriend;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_right)
    ImageView imgRight;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    /**
     * Filled by initData from the intent extra; each handler builds the IM user id from its user
     * info.
     */
    private SearchRes searchRes;
    /**
     * Stays false until the friend-list callback finds a match, and stays false if that call
     * fails.
     */
    private boolean isFriend=false;
    @Override
    public void initView() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_deatil;
    }

    @Override
    public void initData() {
        searchRes= (SearchRes) getIntent().getSerializableExtra("FriendRes");
        // The callback runs later, so the name, phone, company and avatar below are filled before
        // the friendship state is known.
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int i, String s) {
                // On failure the add button stays visible and the delete menu item stays hidden.
                isFriend=false;
            }

            @Override
            public void onSuccess(List<TIMFriend> timFriends) {
                if (timFriends!=null&&timFriends.size()>0){
                    for (TIMFriend timFriend : timFriends) {
                        // The id is turned into a string to match the IM identifier; for example,
                        // id 42 becomes "42".
                        if (TextUtils.equals(timFriend.getIdentifier(),searchRes.getUserInfo().getId()+"")){
                            isFriend=true;
                            llAddFriend.setVisibility(View.GONE);
                            break;
                        }

                    }

                }
            }
        });
        // Falls back to the nickname when the name is null or empty.
        tvName.setText(TextUtils.isEmpty(searchRes.getUserInfo().getName())? searchRes.getUserInfo().getNickName():searchRes.getUserInfo().getName());
        tvPhone.setText("+ "+searchRes.getUserInfo().getPhone());
        tvCompany.setText(searchRes.getUserInfo().getHotelName());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        // A null avatar becomes "" before checkUrl; the users_s drawable shows while loading and
        // when loading fails.
        Glide.with(this).load(CommonMethod.checkUrl(searchRes.getUserInfo().getAvatar()==null?"":searchRes.getUserInfo().getAvatar())).apply(options).into(roundedImageView);
    }
    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current value, so a menu opened before the friend-list callback
                // returns has no delete item.
                showPopwindow(isFriend);
            }
        });

        llSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat is a one-to-one conversation keyed by the id string and titled with the
                // nickname, without the name fallback used above.
                ChatInfo chatInfo=new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(searchRes.getUserInfo().getId()+"");
                chatInfo.setChatName(searchRes.getUserInfo().getNickName());
                // The chat starts from the application context, not from this activity, so Android
                // requires FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        });
        llAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a request to the id string with empty wording and source "android".
                TIMFriendRequest timFriendRequest=new TIMFriendRequest(searchRes.getUserInfo().getId()+"");
                timFriendRequest.setAddWording("");
                timFriendRequest.setAddSource("android");
                TIMFriendshipManager.getInstance().addFriend(timFriendRequest, new TIMValueCallBack<TIMFriendResult>() {
                    @Override
                    public void onError(int i, String s) {
                        ToastUtil.showMessage(SearchDetailActivity.this,s);
                    }

                    @Override
                    public void onSuccess(TIMFriendResult timFriendResult) {
                        // A call can succeed while the result code is nonzero; that case shows the
                        // result info instead of the success toast.
                        if (timFriendResult.getResultCode()!=0){
                            ToastUtil.showMessage(SearchDetailActivity.this,timFriendResult.getResultInfo());
                            return;
                        }
                        // Success only shows a toast; isFriend and the add button are left
                        // unchanged.
                        ToastUtil.showMessage(SearchDetailActivity.this,"添加成功");
                    }
                });
            }
        });

    }
    /**
     * The parameter shadows the field and decides whether the delete item is shown.
     */
    private void showPopwindow(boolean isFriend) {
        View view= (View) ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_friend_more, null);
        final MyPopWindow window = new MyPopWindow(view,
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);

        // Dims this activity's window to 70% opacity behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        // Anchors the popup below the tv_right view with no offset.
        window.showAsDropDown(findViewById(R.id.tv_right),
                0, 0);
        LinearLayout ll1= (LinearLayout) view.findViewById(R.id.ll_1);
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores opacity before dismissing; the dismiss listener also restores it.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                window.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("title", "修改备注名称");
                bundle.putInt("type", 1);
                // Opens the remark editor with the title and type 1 and receives the entered value
                // through the listener.
                RemarksActivity.startTextSelection(MyApplication.getInstance(), bundle, new RemarksActivity.OnReturnListener() {
                    @Override
                    public void onReturn(Object value) {
                        // The screen shows the new name before the server confirms the change.
                        tvName.setText(value.toString());
                        String remark=TextUtils.isEmpty(value.toString())? "":value.toString();
                        modifyRemark(remark);
                    }
                });
            }
        });
        LinearLayout ll2= (LinearLayout) view.findViewById(R.id.ll_2);
        // Only friends can be deleted, so the item is hidden otherwise.
        if (!isFriend){
            ll2.setVisibility(View.GONE);
        }
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                window.dismiss();
                deleteFriend();

            }
        });
        // Because the popup is focusable, an outside touch can close it without any item being
        // clicked; this listener restores opacity in that case too.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }
    /**
     * Asks for confirmation first; the delete only starts from the dialog's right button.
     */
    private void deleteFriend(){
        AlertDialogNew alertDialog = new AlertDialogNew(this).
                setTitle("确认将好友删除？").
                setButtons("取消", "确认");
        alertDialog.show();

        alertDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks with any other id do nothing in this listener.
                switch (v.getId()) {
                    case R.id.btn_right:
                       delete();
                        break;
                }
            }
        });

    }
    private void delete(){
        List<String> list=new ArrayList<>();
        list.add(searchRes.getUserInfo().getId()+"");
        // Removes this single user, with mode 2 passed as given.
        TIMFriendshipManager.getInstance().deleteFriends(list, 2, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int i, String s) {
                // Shows a fixed failure text and drops the SDK's error message.
                ToastUtil.showMessage(SearchDetailActivity.this, "删除失败");
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                ToastUtil.showMessage(SearchDetailActivity.this, "删除好友成功");
                // Also removes the local one-to-one conversation with this user, then closes the
                // screen.
                ConversationManagerKit.getInstance().deleteConversation(searchRes.getUserInfo().getId()+"",false);
                finish();
            }
        });
    }

    /**
     * Writes the remark to the "Tag_SNS_IM_Remark" field. A failure shows the error message while
     * the screen already shows the new name.
     */
    private void  modifyRemark(String remark){
        // The map holds only the remark field, so other friend fields are not part of the change.
        Map<String ,Object> map=new HashMap<>();
        map.put("Tag_SNS_IM_Remark",remark);
        TIMFriendshipManager.getInstance().modifyFriend(searchRes.getUserInfo().getId()+"", map, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtil.showMessage(SearchDetailActivity.this,s);

            }

            // Nothing runs on success because the name was already updated on screen.
            @Override
            public void onSuccess() {

            }
        });
    }
}
