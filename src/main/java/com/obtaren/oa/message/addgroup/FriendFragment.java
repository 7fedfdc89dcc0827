/*
 * Lists the user's IM friends, each with a check icon, and keeps the selection shared with the
 * hosting AddGroupActivity. initView takes the starting selection from the activity, then fetches
 * the friend list asynchronously; rows already in that selection are shown checked. Each change,
 * whether by one row's icon or by the select-all box, edits sFriend and posts a SelectFriendEvent
 * carrying the whole selection. Cancel finishes the host activity.
 */
package com.obtaren.oa.message.addgroup;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectFriendEvent;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendFragment extends BaseFragment {
    private static String TAG = "FriendFragment";
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.img_3)
    CheckBox checkBox;
    /**
     * Stays null until the friend list arrives; the select-all listener does nothing until then.
     */
    FriendListAdapter friendListAdapter;
    /**
     * The rows shown by the adapter, rebuilt from the friend list on each successful fetch.
     */
    private ArrayList<SelectBean> selectBeans = new ArrayList<>();
    /**
     * The current selection. initView replaces this empty list with the activity's own list, so
     * single-row edits change that shared list in place. Checking select-all swaps in a new list
     * instead.
     */
    private ArrayList<SelectBean> sFriend = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The cast requires AddGroupActivity as host. It runs before getFriendList so the first
        // build can mark friends that are already selected.
        sFriend = ((AddGroupActivity) getActivity()).getSelectBeans();
        setClick();
        getFriendList();
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // 如果 Fragment 可见,那么进行设置状态栏
        if (isUserVisible) {
            if (mImmersionBar != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    mImmersionBar
                            .reset()
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .flymeOSStatusBarFontColor(R.color.black)
                            .init();
                } else {
                    mImmersionBar
                            .reset()
                            .statusBarColor(R.color.black)
                            .fitsSystemWindows(true)
                            .init();
                }
            }
        }

    }

    private void setClick() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (friendListAdapter == null) {
                    return;
                }
                if (isChecked) {//全选
                    // The selection becomes exactly the listed rows, in list order. For example, a
                    // selection of {x} with rows a and b becomes {a, b}.
                    sFriend = new ArrayList<>();
                    for (int i = 0; i < friendListAdapter.getData().size(); i++) {
                        friendListAdapter.getData().get(i).setIscheck(true);
                        sFriend.add(friendListAdapter.getData().get(i));
                    }
                    friendListAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                } else {
                    // Unchecking removes only ids that appear in this list, so other selected ids
                    // survive. For example, a selection of {a, x} with rows a and b leaves {x}.
                    for (int i = 0; i < friendListAdapter.getData().size(); i++) {
                        friendListAdapter.getData().get(i).setIscheck(false);
                        // Only the first entry with a matching id is removed, and the break stops
                        // the inner loop right after the removal.
                        for (int y = 0; y < sFriend.size(); y++) {
                            if (sFriend.get(y).getId().equals(friendListAdapter.getData().get(i).getId())) {
                                sFriend.remove(y);
                                break;
                            }
                        }
                    }
                    friendListAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getFriendList() {
        // The adapter and all row click handling are created only in this callback, so the screen
        // stays empty until a fetch succeeds.
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMFriend> timFriends) {
                // Cleared first so a repeated fetch does not append duplicates. A null or empty
                // result still installs an adapter with no rows.
                selectBeans.clear();
                if (timFriends != null && timFriends.size() > 0) {
                    for (TIMFriend friend : timFriends) {
                        // Each friend starts unchecked and is marked checked if its identifier
                        // matches any selected id. The name and face URL come from the friend's
                        // profile.
                        SelectBean selectBean = new SelectBean(friend.getIdentifier(), friend.getTimUserProfile().getNickName(), friend.getTimUserProfile().getFaceUrl(), false);
                        for (SelectBean selected : sFriend) {
                            if (selectBean.getId().equals(selected.getId())) {
                                selectBean.setIscheck(true);
                                break;
                            }
                        }
                        selectBeans.add(selectBean);
                    }
                }
                // Rows added to the selection are these same objects, so later setIscheck calls on
                // them show up in both lists.
                friendListAdapter = new FriendListAdapter(R.layout.item_select_people, selectBeans);
                friendListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.img_check:
                                // The row is toggled first. If it is now unchecked, the first
                                // selected entry with its id is removed; if it is now checked, the
                                // row is appended. The event is posted before the row is redrawn.
                                friendListAdapter.getData().get(position).setIscheck(!friendListAdapter.getData().get(position).isIscheck());
                                if (!friendListAdapter.getData().get(position).isIscheck()) {
                                    for (int i = 0; i < sFriend.size(); i++) {
                                        if (friendListAdapter.getData().get(position).getId().equals(sFriend.get(i).getId())) {
                                            sFriend.remove(i);
                                            break;
                                        }
                                    }
                                } else {
                                    sFriend.add(friendListAdapter.getData().get(position));
                                }
                                EventBus.getDefault().post(new SelectFriendEvent(sFriend));
                                friendListAdapter.notifyItemChanged(position);
                                break;
                            default:
                                break;
                        }
                    }
                });
                recyclerView.setAdapter(friendListAdapter);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_my_friend;
    }
}
