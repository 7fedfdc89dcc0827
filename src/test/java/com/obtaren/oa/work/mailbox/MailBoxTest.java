/*
 * Drives the mailbox screens under Robolectric against an in-process stub server. Each test logs
 * in by phone, opens a screen as the workbench would, acts on its views, and then checks both what
 * the screens show and what the server's store holds. Mails are either written through the send
 * screen or posted straight through the app's Retrofit service with send. That lets a test set up
 * data as another user without driving that user's UI. List pages are found by walking each
 * fragment's child fragments, and most checks poll with App.waitUntil because server replies
 * arrive asynchronously.
 */
package com.obtaren.oa.work.mailbox;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtaren.oa.App;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.SendMailBoxRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MediaManager;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.mailbox.list.ReadMailFragment;
import com.obtaren.oa.work.mailbox.list.UnReadMailFragment;
import com.obtaren.oa.work.mailbox.send.SendMailBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.Seed;
import stub.server.Store;

import static android.os.Looper.getMainLooper;
import static com.obtaren.oa.App.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The general-manager mailbox: writing a mail, the writer's and the manager's lists, the detail and the reply. */
@RunWith(RobolectricTestRunner.class)
public class MailBoxTest {
    /**
     * Content of a mail the seed data already holds as replied. Tests use it to check that it is
     * listed only under 已回复, and only to its writer and the manager.
     */
    private static final String SEEDED = "建议夜班员工加一顿夜宵";

    /** Logs in and opens a mailbox screen as the workbench does ("042" / "046"): the current company under "company". */
    private static <T extends Activity> T open(String phone, Class<T> screen) {
        // The company is read back from shared preferences after the login, so the screen gets
        // whichever company that login left current.
        MainActivity main = App.loginCompany(phone);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", SharedUtil.getObject(main, CompanyTypeRes.class));
        UIUtil.toNextActivity(main, screen, bundle);
        return App.next(main, screen);
    }

    /** A mail sent through the app's own service, as another user's app sends it. */
    private static void send(String phone, String content, String anonymous, String type, String image, String voice) {
        // Takes the sender's hotel and user ids from the stub store, so the request carries the
        // same ids the sender's own app would.
        Store.User u = App.server().store.userByPhone(phone);
        SendMailBoxRes req = new SendMailBoxRes();
        req.setContent(content);
        req.setDeptName("客房部");
        req.setHotelId(u.hotelId);
        req.setUserId(u.id);
        req.setMailboxType(type);
        req.setAnonymous(anonymous);
        req.setImage(image);
        req.setVoice(voice);
        // One timestamp goes both into the signature and as its own argument. The signature is
        // taken over the Gson JSON of the request, so the request must be fully filled before
        // this. blockingFirst holds the test until the server has answered.
        String t = CommentUtil.getTime();
        RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .sendMailbox(CommentUtil.getBodySign(new Gson().toJson(req), t), t, req, "1").blockingFirst();
    }

    /**
     * Matches on exact content, and the first match wins. If nothing matches, get() throws and
     * fails the test.
     */
    private static Store.Mail mail(String content) {
        return App.server().store.mails.stream().filter(m -> content.equals(m.content)).findFirst().get();
    }

    /** The root view of one list page (未回复 / 已回复) of the mailbox shown in the screen. */
    private static View page(FragmentActivity box, Class<? extends Fragment> page) {
        // List pages sit one level down, as child fragments of the screen's fragments. A page
        // whose view is not yet created is skipped, so the method gives null until one is ready.
        for (Fragment f : box.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (page.isInstance(c) && c.getView() != null) {
                    return c.getView();
                }
            }
        }
        return null;
    }

    /**
     * Collects every TextView's text depth first, the view itself before its children. For a view
     * that is not a ViewGroup the loop ends at once.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Polls until the page exists and shows all of the texts. The page is looked up again on each
     * check because it may not exist at first.
     */
    private static void waitFor(FragmentActivity box, Class<? extends Fragment> page, String... texts) {
        App.waitUntil(Arrays.toString(texts) + " in " + page.getSimpleName(),
                () -> page(box, page) != null && texts(page(box, page)).containsAll(Arrays.asList(texts)));
    }

    /** Clicks the row of that page showing the text and opens the detail it starts. */
    private static MailBoxDetailActivity openRow(FragmentActivity box, Class<? extends Fragment> page, String text) {
        // Waiting first makes sure the row is laid out. Only rows currently attached to the
        // RecyclerView are searched, and every attached row containing the text is clicked.
        waitFor(box, page, text);
        RecyclerView list = page(box, page).findViewById(R.id.recyclerView_mail_box);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
            }
        }
        return App.next(box, MailBoxDetailActivity.class);
    }

    /**
     * Waits for all the texts, then returns the screen's full text list so callers can assert what
     * else is or is not shown.
     */
    private static List<String> shows(Activity activity, String... texts) {
        App.waitUntil("the texts " + Arrays.toString(texts), () -> App.texts(activity).containsAll(Arrays.asList(texts)));
        return App.texts(activity);
    }

    /**
     * Dispatches the event straight to the view with down time 0 and x fixed at 10, so presses
     * differ only in y.
     */
    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    /** The recording the held button has started (the microphone writes into it). */
    private static File recording(Activity activity) {
        // Exactly one voice_ file must exist once the press has started; otherwise the assertion
        // fails the test.
        File[] files = activity.getFilesDir().listFiles((dir, name) -> name.startsWith("voice_"));
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void writeAnAnonymousMailWithAPhotoAndAVoiceNote() throws Exception {
        String content = "前台夜班只有一个人, 忙不过来";
        MailBoxActivity box = open("13800000002", MailBoxActivity.class);
        box.findViewById(R.id.cardview).performClick();
        SendMailBoxActivity send = App.next(box, SendMailBoxActivity.class);
        // The department label is filled asynchronously. Waiting here keeps the later check of the
        // stored deptName meaningful.
        App.waitUntil("the department", () -> "前厅部".equals(text(send, R.id.tv_department)));
        App.click(send, "投诉");
        ((EditText) send.findViewById(R.id.edt_input)).setText(content);
        ((Switch) send.findViewById(R.id.btnSwitch)).setChecked(true);

        // The picker only opens once storage read permission is granted. The intent it starts is
        // then answered with a file Uri, as a real picker would answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        send.findViewById(R.id.ll_add).performClick();
        Intent pick = App.nextStarted(send);
        File photo = new File(send.getCacheDir(), "front_desk.png");
        byte[] photoBytes = "front-desk-photo".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), photoBytes);
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Hold the voice button for three seconds while the microphone fills the recording, then let go.
        View mic = send.findViewById(R.id.img_voide);
        touch(mic, MotionEvent.ACTION_DOWN, 10);
        // The bytes are written only after ACTION_DOWN, because the press is what creates the
        // recording file that recording() finds.
        byte[] voiceBytes = "#!AMR\nvoice".getBytes(StandardCharsets.UTF_8);
        Files.write(recording(send).toPath(), voiceBytes);
        // Advancing the main looper three seconds gives the recording its length, which shows as
        // 00:03 after release.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(mic, MotionEvent.ACTION_UP, 10);
        App.waitUntil("the uploaded voice note", () -> send.findViewById(R.id.rl_audio).isShown());
        assertEquals("00:03", text(send, R.id.tv_audio_time));

        send.findViewById(R.id.ll_send).performClick();
        App.waitToast("发送成功");
        assertTrue(send.isFinishing());
        Store.Mail m = mail(content);
        // The switch turned on and the 投诉 choice are stored as anonymous "0" and type "2".
        assertEquals(Arrays.asList("2", "0", "前厅部"), Arrays.asList(m.mailboxType, m.anonymous, m.deptName));
        // image and voice hold keys into the store's uploaded files. Comparing bytes proves both
        // uploads reached the server unchanged.
        assertArrayEquals(photoBytes, App.server().store.files.get(m.image));
        assertArrayEquals(voiceBytes, App.server().store.files.get(m.voice));

        // The writer's 我的 tab lists it under 未回复.
        box.findViewById(R.id.contact_btn_group).performClick();
        // The anonymous mail lists 匿名发送人 in place of a name, even on its writer's own list.
        waitFor(box, UnReadMailFragment.class, content, "投诉", "匿名发送人", "未读");
    }

    @Test
    public void theWriterSeesOwnMailsAndTheManagerSeesTheHotelsMailsByReplyState() {
        String content = "三楼走廊的灯坏了一周";
        // Posted with anonymous "1", so the writer's name is listed, and with type "4", which the
        // list shows as 其他.
        send("13800000004", content, "1", "4", "", "");

        GeneralManagerBoxActivity inbox = open(Seed.ADMIN_PHONE, GeneralManagerBoxActivity.class);
        waitFor(inbox, UnReadMailFragment.class, content, "王阿姨", "其他", "未读");
        // The unreplied page holds only unreplied mails, so the seeded replied mail must be absent
        // from it.
        assertFalse(texts(page(inbox, UnReadMailFragment.class)).contains(SEEDED));
        App.click(inbox, "已回复");
        waitFor(inbox, ReadMailFragment.class, SEEDED, "赵主管", "已读");
        assertFalse(texts(page(inbox, ReadMailFragment.class)).contains(content));

        // The seeded mail's writer finds it under 我的 / 已回复, and not the others' mails.
        MailBoxActivity mine = open("13800000003", MailBoxActivity.class);
        mine.findViewById(R.id.contact_btn_group).performClick();
        App.click(mine, "已回复");
        waitFor(mine, ReadMailFragment.class, SEEDED);
        // The writer's unreplied page must not show a mail written by another user.
        assertFalse(texts(page(mine, UnReadMailFragment.class)).contains(content));
    }

    @Test
    public void theManagerReadsAnAnonymousMailPlaysItsVoiceAndReplies() {
        String content = "客房部排班总是不公平";
        Store st = App.server().store;
        // The files go into the store first, so the mail's image and voice keys resolve when the
        // detail fetches them.
        st.files.put("mail_photo.png", "photo".getBytes(StandardCharsets.UTF_8));
        st.files.put("mail_voice.amr", "voice".getBytes(StandardCharsets.UTF_8));
        send("13800000004", content, "0", "1", "mail_photo.png", "mail_voice.amr");

        GeneralManagerBoxActivity inbox = open(Seed.ADMIN_PHONE, GeneralManagerBoxActivity.class);
        MailBoxDetailActivity detail = openRow(inbox, UnReadMailFragment.class, content);
        // With anonymous "0" the detail hides the writer's name, and type "1" shows as 申诉.
        assertFalse(shows(detail, content, "申诉", "匿名发送人", "客房部", "回复").contains("王阿姨"));
        App.waitUntil("the photo", () -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildCount() == 1);
        // Opening the detail is what marks the mail read on the server.
        App.waitUntil("the mail marked read", () -> mail(content).read);

        // ShadowMediaPlayer only plays a data source registered for it. The URL is built with the
        // same checkUrl the app uses, and the info gives 2000 ms of duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CommonMethod.checkUrl("mail_voice.amr")),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        detail.findViewById(R.id.img_play).performClick();
        App.waitUntil("the voice playing", MediaManager::isStart);
        // Two seconds of looper time reaches the end of the 2000 ms clip, after which playback has
        // stopped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(MediaManager.isStart());

        detail.findViewById(R.id.ll_send).performClick();
        ReplyMailBoxActivity reply = App.next(detail, ReplyMailBoxActivity.class);
        // Going to the reply screen also closes the detail.
        assertTrue(detail.isFinishing());
        reply.findViewById(R.id.ll_send).performClick();
        // An empty reply is refused with a toast, and the screen stays open.
        App.waitToast("请输入回复内容");
        assertFalse(reply.isFinishing());
        ((EditText) reply.findViewById(R.id.tv_reply)).setText("下月起排班表在群里公示");
        reply.findViewById(R.id.ll_send).performClick();
        App.waitToast("回复完成");
        assertTrue(reply.isFinishing());

        // A fresh inbox is opened so that the lists load again after the reply.
        GeneralManagerBoxActivity again = open(Seed.ADMIN_PHONE, GeneralManagerBoxActivity.class);
        App.click(again, "已回复");
        MailBoxDetailActivity replied = openRow(again, ReadMailFragment.class, content);
        shows(replied, content, "张总(已回复)", "下月起排班表在群里公示");
        // Once the mail is replied, the detail no longer shows the 回复 button text.
        assertFalse(App.texts(replied).contains("回复"));
    }

    @Test
    public void aNextPageThatFailsShowsItsFooterAsFailed() {
        // Sends enough mails that scrolling to the last one asks the server for a further page.
        for (int i = 1; i <= 11; i++) {
            send("13800000006", "第" + i + "封建议", "1", "4", "", "");
        }
        MailBoxActivity mine = open("13800000006", MailBoxActivity.class);
        mine.findViewById(R.id.contact_btn_group).performClick();
        waitFor(mine, UnReadMailFragment.class, "第11封建议");
        RecyclerView list = page(mine, UnReadMailFragment.class).findViewById(R.id.recyclerView_mail_box);
        // The list request fails until restore runs. The finally block restores it even when the
        // wait times out.
        Runnable restore = App.failing("GET", "oaWork/managerMailbox/mailboxList");
        try {
            // Scrolling to position 10 brings the end of the list into view and starts the
            // next-page load, which now fails.
            list.scrollToPosition(10);
            App.waitUntil("the failed page", () -> texts(list).contains("加载失败，点击重试"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void anEmptyMailIsRefusedAndSlidingOffTheHeldButtonDropsTheRecording() {
        MailBoxActivity box = open("13800000005", MailBoxActivity.class);
        box.findViewById(R.id.cardview).performClick();
        SendMailBoxActivity send = App.next(box, SendMailBoxActivity.class);
        // The store size is taken beforehand to show that the refused mail never reached the
        // server.
        int mails = App.server().store.mails.size();
        send.findViewById(R.id.ll_send).performClick();
        App.waitToast("请填写信件内容");
        assertFalse(send.isFinishing());
        assertEquals(mails, App.server().store.mails.size());

        int files = App.server().store.files.size();
        View mic = send.findViewById(R.id.img_voide);
        touch(mic, MotionEvent.ACTION_DOWN, 10);
        File recording = recording(send);
        // Moving from y 10 to 60 while held, then releasing there, cancels the recording. The file
        // is deleted, and nothing is uploaded or shown.
        touch(mic, MotionEvent.ACTION_MOVE, 60);
        touch(mic, MotionEvent.ACTION_UP, 60);
        // Runs the pending main-looper tasks so the cancel has finished before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(recording.exists());
        assertFalse(send.findViewById(R.id.rl_audio).isShown());
        assertEquals(files, App.server().store.files.size());
    }
}
