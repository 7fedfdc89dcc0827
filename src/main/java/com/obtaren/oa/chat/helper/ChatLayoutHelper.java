/*
 * Configures a chat screen's message list and input bar, and draws custom chat messages as
 * tappable cards. customizeChatLayout stores the caller's context in a static field, installs
 * CustomMessageDraw as the draw listener, turns off file sending and adds a notice entry to the
 * input "more" panel. CustomMessageDraw decodes each custom element's bytes as JSON into a
 * CustomMessageBean and picks one of two card layouts by its type code. Each card gets a click
 * that copies bean fields into a Bundle and opens a screen. Glide and the click handlers read the
 * static context, so customizeChatLayout must run before any message is drawn.
 */
package com.obtaren.oa.chat.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CustomMessageBean;
import com.obtaren.oa.chat.notice.NoticeActivity;
import com.obtaren.oa.chat.notice.NoticeDetailActivity;
import com.obtaren.oa.uikit.modules.chat.ChatLayout;
import com.obtaren.oa.uikit.modules.chat.base.BaseInputFragment;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.uikit.modules.chat.layout.input.InputLayout;
import com.obtaren.oa.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.obtaren.oa.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.obtaren.oa.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.obtaren.oa.uikit.modules.message.MessageInfo;
import com.obtaren.oa.uikit.modules.message.MessageInfoUtil;
import com.obtaren.oa.uikit.utils.ToastUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.HttpUtils;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.CertificaActivity;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.selreport.SelReportActivity;
import com.obtaren.oa.work.sign.SignActivity;
import com.tencent.imsdk.TIMCustomElem;

import java.util.Arrays;
import java.util.List;

/**
 * Static-only helper; the one piece of state it keeps is the shared context below.
 */
public class ChatLayoutHelper {
    private static final String TAG = "ChatLayoutHelper";
    /**
     * Shared by every card drawn by CustomMessageDraw. It is used for the image load and for
     * starting activities on click, and it is overwritten by each customizeChatLayout call, so the
     * most recent caller's context serves all cards.
     */
    private static Context mContext;

    /**
     * 对ChatLayout的消息界面自定义，跟随ChatLayout实例来实时配置
     * @param chatLayout ChatLayout实例
     */
    public static void customizeChatLayout(Context context, ChatLayout chatLayout,ChatInfo chatInfo) {
        // Set first so that any card drawn after the listener is installed already has a context
        // to load images and start activities with.
        mContext=context;
        // 1. 自定义MessageLayout
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());

        // 2. 自定义InputLayout
        InputLayout inputLayout = chatLayout.getInputLayout();

        // 关闭发送文件功能
        inputLayout.disableSendFileAction(true);

        // 添加自定义消息Action
        InputMoreActionUnit action = new InputMoreActionUnit();
        // The icon and title are resource ids that the input panel resolves when it builds its
        // "more" grid.
        action.setIconResId(R.drawable.notice_im);
        action.setTitleId(R.string.notice);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The current chat is passed on as a Serializable under the key "chatInfo" so that
                // the notice screen knows which conversation it is picking for.
                bundle.putSerializable("chatInfo",chatInfo);
                // Started from the application instance rather than the context parameter. The
                // returned notice is only printed by the listener here.
                NoticeActivity.startSelection(MyApplication.getInstance(), bundle, new NoticeActivity.OnReturnNoticeListener() {
                    @Override
                    public void onReturnNotice(CustomMessageBean res) {
                        System.out.println("res ==" + res.getTotalUrl());
                    }
                });
            }
        });
        // The action is registered only after its click listener is attached, so the entry is
        // complete when the panel shows it.
        inputLayout.addAction(action);
    }

    /**
     * 自定义MessageLayout实现类，用此类处理自定义消息的收到和显示等处理
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {
        /**
         * Called once per custom message view being bound; it adds exactly one content view per
         * call unless the element is not custom or an exception stops it.
         */
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            // Only custom elements are drawn here; any other element returns without adding a
            // content view.
            if (!(messageInfo.getElement() instanceof TIMCustomElem)) {
                return;
            }
            // new String(byte[]) decodes the payload with the platform default charset.
            TIMCustomElem e = (TIMCustomElem) messageInfo.getElement();
            // The raw payload is logged on every draw, before any parsing is tried.
            Log.e(TAG,"invalid json: " + new String(e.getData()));
            CustomMessageBean parsed = null;
            try {
                // Malformed JSON makes Gson throw, which is caught below and leaves parsed null;
                // an empty payload also gives null from Gson.
                parsed = new Gson().fromJson(new String(e.getData()), CustomMessageBean.class);
            }catch (Exception ex){
                Log.e(TAG,"invalid json: " + new String(e.getData()));
            }
            // A final copy is needed so the anonymous click listeners below can capture the parsed
            // bean.
            final CustomMessageBean data = parsed;
            // A null bean is only logged here; it still falls through to the placeholder card
            // below.
            if(data == null){
                Log.e(TAG,"No Custom Data: " + new String(e.getData()));
            }
            // Every exception raised while inflating or binding is swallowed by the catch at the
            // end. Anything already added to parent stays, and the rest of the card is left
            // unbound.
            try{
            // A null bean or type 0 uses the simple text-and-image layout; the else branch can
            // therefore call data.getType() without a null check.
            if (data == null || data.getType()==0){
                View certificateLayout = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.custom_message_type_1, null, false);
                parent.addMessageContentView(certificateLayout);
                TextView content = certificateLayout.findViewById(R.id.tv_content);
                if(data == null) {
                    // Unparseable payloads show this fixed label instead of message text.
                    content.setText("不支持的自定义消息：");
                }else {
                    content.setText(data.getContent());
                }

                ImageView imageView = certificateLayout.findViewById(R.id.img_content);
                // totalUrl holds comma-separated image addresses, and only the first one is shown.
                // For example "a.jpg,b.jpg" splits into ["a.jpg", "b.jpg"], so
                // CommonMethod.checkUrl("a.jpg") is loaded.
                if (data != null && !TextUtils.isEmpty(data.getTotalUrl())
                        ){
                    List<String> urls=Arrays.asList(data.getTotalUrl().split(","));
                    Glide.with(mContext).load(CommonMethod.checkUrl(urls.get(0))).into(imageView);
                    imageView.setVisibility(View.VISIBLE);

                }else {
                    // With no bean or no URL the image view is set to GONE so the empty slot takes
                    // no space in the card.
                    imageView.setVisibility(View.GONE);
                }

                // Opens the detail screen of the chat.notice package with the whole bean under
                // "detail"; the placeholder card is clickable but does nothing.
                certificateLayout.setClickable(true);
                certificateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data!=null){
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("detail",data);
                            UIUtil.toNextActivity(mContext, NoticeDetailActivity.class,bundle);
                        }
                    }
                });
            }else {
                // Any non-zero type uses the second layout, which has a type label, title, content
                // and time. Each branch below fills these and sets its own click target.
                View certificateLayout = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.custom_message_type2, null, false);
                parent.addMessageContentView(certificateLayout);
                TextView tv_type=certificateLayout.findViewById(R.id.tv_type);
                TextView tv_title=certificateLayout.findViewById(R.id.tv_title);
                TextView tv_content=certificateLayout.findViewById(R.id.tv_content);
                TextView tv_time=certificateLayout.findViewById(R.id.tv_time);
                // Only codes 1 to 7 and 12 are handled. Any other code leaves the card showing the
                // layout's default text with no click listener.
                if (data.getType()==1){
                    tv_type.setText("公告");
                    tv_title.setText(data.getTitle());
                    tv_content.setText(data.getContent());
                    // The time is formatted only when present; otherwise tv_time keeps whatever
                    // the layout defines.
                    if(data.getTime()!=null)
                    tv_time.setText(DateUtils.timedateLimit(data.getTime()));
                    certificateLayout.setClickable(true);
                    certificateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data!=null){
                                Bundle bundle=new Bundle();
                                // Unlike type 0, this opens the NoticeDetailActivity in the
                                // com.obtaren.oa.notice package and passes only businessId, under
                                // the key "hotel_id".
                                bundle.putString("hotel_id",data.getBusinessId());
                                UIUtil.toNextActivity(mContext, com.obtaren.oa.notice.NoticeDetailActivity.class,bundle);
                            }
                        }
                    });
                }else if (data.getType()==2){
                    // Check-in cards show the content in the title slot and hide the separate
                    // content line.
                    tv_type.setText("打卡");
                    tv_title.setText(data.getContent());
                    if(data.getTime()!=null)
                    tv_time.setText(DateUtils.timedateLimit(data.getTime()));
                    tv_content.setVisibility(View.GONE);
                    tv_content.setText(data.getContent());
                    certificateLayout.setClickable(true);
                    certificateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.w(TAG, "DateUtils.timedate(data.getTime()) = 1");
                            if (data!=null){
                                Log.w(TAG, "DateUtils.timedate(data.getTime()) = 2 ");
                                // The target screen receives the hotel as a CompanyTypeRes holding
                                // only name and id, plus "executive" set to "0".
                                CompanyTypeRes typeRes = new CompanyTypeRes();
                                typeRes.setHotelName(data.getHotelName());
                                typeRes.setHotelId(data.getHotelId());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("company", typeRes);
                                bundle.putString("executive","0");
                                 UIUtil.toNextActivity(mContext, CheckActivity.class,bundle);

                            }
                        }
                    });

                }else if (data.getType()==3){
                    // Sign-in cards follow the check-in layout, but their bundle carries only the
                    // company, with no "executive" flag.
                    tv_type.setText("签到");
                    tv_title.setText(data.getContent());
                    if(data.getTime()!=null)
                        tv_time.setText(DateUtils.timedateLimit(data.getTime()));
                    tv_content.setVisibility(View.GONE);

                    certificateLayout.setClickable(true);
                    certificateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.w(TAG, "DateUtils.timedate(data.getTime()) = 1");
                            if (data!=null){
                                Log.w(TAG, "DateUtils.timedate(data.getTime()) = 2 ");
                                CompanyTypeRes typeRes = new CompanyTypeRes();
                                typeRes.setHotelName(data.getHotelName());
                                typeRes.setHotelId(data.getHotelId());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("company", typeRes);
                                UIUtil.toNextActivity(mContext, SignActivity.class,bundle);

                            }
                        }
                    });

                }else if (data.getType()==4) {
                    // Cleaning cards open a web page in CertificaActivity. The page URL carries
                    // the session token, the business id and key=1.
                    tv_type.setText("保洁");
                    tv_title.setText(data.getTitle());
                    if(data.getTime()!=null)
                        tv_time.setText(DateUtils.timedateLimit(data.getTime()));
                    tv_content.setVisibility(View.GONE);
                certificateLayout.setClickable(true);
                certificateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.w(TAG, "DateUtils.timedate(data.getTime()) = 1");
                        if (data!=null){

                            // Uri.encode escapes reserved characters in businessId so that it
                            // stays one query value, e.g. "a&b" becomes "a%26b". The token from
                            // HttpUtils is appended as returned.
                            String url = "https://h5.demo.example/OAh5/cleanAdmin/guestRoomJournalAdmin.html?token=" + HttpUtils.getToken() +
                                    "&id=" + Uri.encode(data.getBusinessId()) + "&key=1";
                            Bundle bundle = new Bundle();
                            // An empty or null title falls back to a fixed label, so the web
                            // screen always receives a non-empty title.
                            bundle.putString("title", TextUtils.isEmpty(data.getTitle())?"保洁检查":data.getTitle());
                            bundle.putString("url", url);
                            UIUtil.toNextActivity(mContext, CertificaActivity.class,bundle);

                        }
                    }
                });
                }else if (data.getType()==5){
                    // Cleaning-inspection cards follow the type 4 pattern but open a different
                    // page path and use a different fallback title.
                    tv_type.setText("保洁检查");
                    tv_title.setText(data.getTitle());
                    if(data.getTime()!=null)
                        tv_time.setText(DateUtils.timedateLimit(data.getTime()));
                    tv_content.setVisibility(View.GONE);
                    certificateLayout.setClickable(true);
                    certificateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data!=null){
                                String url = "https://h5.demo.example/OAh5/clean/guestRoomJournalDetails.html?token=" + HttpUtils.getToken() +
                                        "&id=" + Uri.encode(data.getBusinessId()) + "&key=1";
                                Bundle bundle = new Bundle();
                                bundle.putString("title", TextUtils.isEmpty(data.getTitle())?"保洁":data.getTitle());
                                bundle.putString("url", url);
                                UIUtil.toNextActivity(mContext, CertificaActivity.class,bundle);
                            }
                        }
                    });
                }else if (data.getType()==6){
                    // Repair cards open the repair journal page. The title is passed as-is here,
                    // with no fallback, so it may be null.
                    tv_type.setText("维修");
                    tv_title.setText(data.getTitle());
                    if(data.getTime()!=null)
                        tv_time.setText(DateUtils.timedateLimit(data.getTime()));
                    tv_content.setVisibility(View.GONE);

                    certificateLayout.setClickable(true);
                    certificateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.w(TAG, "DateUtils.timedate(data.getTime()) = 1");
                            if (data!=null){
                                String url = "https://h5.demo.example/OAh5/repair/repairJournalDetails.html?token=" + HttpUtils.getToken() +
                                        "&id=" + Uri.encode(data.getBusinessId()) + "&key=1";
                                Bundle bundle = new Bundle();
                                bundle.putString("title", data.getTitle());
                                bundle.putString("url", url);
                                UIUtil.toNextActivity(mContext, CertificaActivity.class,bundle);

                            }
                        }
                    });
                }else if (data.getType()==7){
                    // Repair-inspection cards use the repairAdmin page path with the same query
                    // shape as type 6.
                    tv_type.setText("维修检查");
                    tv_title.setText(data.getTitle());
                    if(data.getTime()!=null)
                        tv_time.setText(DateUtils.timedateLimit(data.getTime()));
                    tv_content.setVisibility(View.GONE);
                    certificateLayout.setClickable(true);
                    certificateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.w(TAG, "DateUtils.timedate(data.getTime()) = 1");
                            if (data!=null){
                                String url = "https://h5.demo.example/OAh5/repairAdmin/repairJournalDetails.html?token=" + HttpUtils.getToken() +
                                        "&id=" + Uri.encode(data.getBusinessId()) + "&key=1";
                                Bundle bundle = new Bundle();
                                bundle.putString("title", data.getTitle());
                                bundle.putString("url", url);
                                UIUtil.toNextActivity(mContext, CertificaActivity.class,bundle);

                            }
                        }
                    });
                }
                else if (data.getType()==12){
                    // Report cards reuse the bean's fields for other purposes. Content is passed
                    // as "menuid" and the raw time string as "date", along with the hotel as a
                    // CompanyTypeRes.
                    tv_type.setText("报表");
                    tv_title.setText(data.getTitle());
                    if(data.getTime()!=null)
                        tv_time.setText(DateUtils.timedateLimit(data.getTime()));
                    tv_content.setVisibility(View.GONE);

                    certificateLayout.setClickable(true);
                    certificateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.w(TAG, "DateUtils.timedate(data.getTime()) = 1");
                            if (data!=null){
                                Log.w(TAG, "DateUtils.timedate(data.getTime()) = 2 ");
                                CompanyTypeRes typeRes = new CompanyTypeRes();
                                typeRes.setHotelName(data.getHotelName());
                                typeRes.setHotelId(data.getHotelId());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("company", typeRes);
                                bundle.putString("title", data.getTitle());
                                bundle.putString("menuid", data.getContent());
                                bundle.putString("date", data.getTime());
                                UIUtil.toNextActivity(mContext, SelReportActivity.class,bundle);

                            }
                        }
                    });

                }

            }
            }catch (Exception ex){
                // 消息数据无法显示时不绘制内容
            }
        }
    }

    /**
     * 自定义消息体
     */
    public static class CustomMessageData {
        /**
         * Gson serializes these package-private fields by reflection, so the JSON sent by
         * CustomInputFragment carries the keys version, text and link with these default values.
         */
        int version = 1;
        String text = "欢迎加入云通信IM大家庭！";
        String link = "https://cloud.tencent.com/document/product/269/3794";
    }

    /**
     * 自定义fragment
     */
    public static class CustomInputFragment extends BaseInputFragment {
        /**
         * Supplies a replacement input panel whose two buttons each send a fixed custom message.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            // The view is inflated with container only for its layout params (attachToRoot false);
            // the fragment manager attaches it.
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            ((Button) view.findViewById(R.id.test_send_message_btn1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    // getChatLayout() can be null while the fragment is not bound to a chat, and
                    // in that case the tap only shows the toast.
                    if (getChatLayout() != null) {
                        // The default CustomMessageData is serialized to JSON and wrapped as a
                        // custom message. When drawn, it goes through CustomMessageDraw like any
                        // other custom element.
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(new CustomMessageData()));
                        getChatLayout().sendMessage(info, false);
                    }
                }
            });

            ((Button) view.findViewById(R.id.test_send_message_btn2)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout() != null) {
                        // This sends the same payload as the first button; only the toast text
                        // differs.
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(new CustomMessageData()));
                        getChatLayout().sendMessage(info, false);
                    }
                }
            });
            // The returned view is the whole input panel, with both listeners attached.
            return view;
        }
    }
}
