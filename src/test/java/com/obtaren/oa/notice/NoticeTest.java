/*
 * Drives the notice screens under Robolectric against the app's StubServer. Each test logs in by
 * phone, opens NoticeActivity through openNotices the way the workbench does, clicks views, and
 * waits with App.waitUntil until the server's answers appear as screen texts. The helpers share
 * the server field, which openNotices sets, so notice() and any store assertion work only after an
 * openNotices call. Tests check both what the screens show and what the server's store holds
 * afterwards: notices, readers, receivers and uploaded files.
 */
package com.obtaren.oa.notice;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.NoticeReq;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.selectperson.SelectPartmentActivity;
import com.obtaren.oa.utils.UIUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import stub.server.Seed;
import stub.server.Store;
import stub.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company notices: the list and its filters, a notice's detail, publishing a notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Titles of two seeded notices. For user …0004, DRILL is unread and HOLIDAY is read, and the
     * list shows DRILL above HOLIDAY. For user …0002, both start unread.
     */
    private static final String DRILL = "消防演练通知";
    private static final String HOLIDAY = "五一假期值班安排";

    /**
     * Assigned from App.server() right after login in openNotices; null before the first
     * openNotices call.
     */
    private StubServer server;

    /**
     * Logs in and opens the notices as the workbench does: its current company (type "1" of
     * selectHotelByRelation) and the user's permission.
     */
    private NoticeActivity openNotices(String phone, String permission) {
        MainActivity main = App.login(phone);
        server = App.server();
        // Stays null if no company of type "1" comes back, and that null is then put into the
        // bundle as is.
        CompanyTypeRes company = null;
        // The company list is fetched through the app's own Retrofit service and awaited with
        // blockingFirst, so the company is known before NoticeActivity starts.
        for (CompanyTypeRes c : RetrofitClient.getInstance().createService(ServiceAccount.class)
                .selectHotelByRelation("", "", server.store.userByPhone(phone).id).blockingFirst().getData()) {
            // Keeps the last type "1" entry, not the first, when several match.
            company = "1".equals(c.getType()) ? c : company;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", company);
        // The permission travels under the "ischange" key: "0" keeps the publish button tv_right
        // hidden, while "1" (used for the admin) shows it as "发布公告".
        bundle.putString("ischange", permission);
        UIUtil.toNextActivity(main, NoticeActivity.class, bundle);
        return App.next(main, NoticeActivity.class);
    }

    private static List<String> shows(Activity activity, String... texts) {
        // Waits until every given text is on screen, then returns a fresh snapshot of all texts in
        // screen order, so callers can compare positions with indexOf.
        App.waitUntil("the texts " + Arrays.toString(texts), () -> App.texts(activity).containsAll(Arrays.asList(texts)));
        return App.texts(activity);
    }

    /** Picks "全部" (1), "未读" (2) or "已读" (3) in the type menu and waits for the list to match. */
    private static void filter(Activity list, int item, String shown, String hidden) {
        // The click on ll_type opens a popup, and the shadow application's latest popup window is
        // that menu.
        list.findViewById(R.id.ll_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // item is 1-based and maps onto rl_1..rl_3 through ids[item - 1]; any other value throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.rl_1, R.id.rl_2, R.id.rl_3};
        pop.getContentView().findViewById(ids[item - 1]).performClick();
        // Both conditions are needed, or the previous filter's list, which may still contain
        // shown, would pass at once. Passing a text never on screen as hidden, such as "-", makes
        // the wait check shown only.
        App.waitUntil(shown + " without " + hidden, () -> App.texts(list).contains(shown) && !App.texts(list).contains(hidden));
    }

    /** The row of a RecyclerView showing this text. */
    private static View row(Activity activity, int recyclerId, String text) {
        View row = App.row(activity.findViewById(recyclerId), text, false);
        // Fails with the missing text named, instead of a NullPointerException at the caller's
        // performClick.
        if (row == null) {
            throw new AssertionError("no row " + text);
        }
        return row;
    }

    /**
     * Linear search of the store by exact title; returns null when absent, so notice(x).id then
     * throws.
     */
    private Store.Notice notice(String title) {
        for (Store.Notice n : server.store.notices) {
            if (n.title.equals(title)) {
                return n;
            }
        }
        return null;
    }

    @Test
    public void listShowsAllUnreadAndReadAndARowOpensTheDetail() {
        NoticeActivity list = openNotices("13800000004", "0");
        // DRILL must come before HOLIDAY in the list's text order.
        assertTrue(shows(list, "公告", "全部", DRILL, HOLIDAY).indexOf(DRILL) < App.texts(list).indexOf(HOLIDAY));
        assertFalse(list.findViewById(R.id.tv_right).isShown());

        // Unread (2) shows only DRILL for this user, and the type label switches to "未读".
        filter(list, 2, DRILL, HOLIDAY);
        assertEquals("未读", ((TextView) list.findViewById(R.id.tv_type)).getText().toString());
        filter(list, 3, HOLIDAY, DRILL);
        // Back to all (1); HOLIDAY must reappear as well.
        filter(list, 1, DRILL, "-");
        shows(list, HOLIDAY);

        row(list, R.id.recyclerView, HOLIDAY).performClick();
        Intent detail = App.nextStarted(list);
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the notice's id under the "hotel_id" extra.
        assertEquals(notice(HOLIDAY).id, detail.getStringExtra("hotel_id"));
    }

    @Test
    public void detailShowsTheNoticeMarksItReadAndEnlargesItsImages() {
        NoticeActivity list = openNotices("13800000002", "0");
        shows(list, DRILL, HOLIDAY);
        row(list, R.id.recyclerView, DRILL).performClick();
        NoticeDetailActivity detail = App.next(list, NoticeDetailActivity.class);

        List<String> texts = shows(detail, DRILL, "明珠大酒店", "2024-05-06", "2人已读，3人未读");
        assertTrue(texts.contains(notice(DRILL).content));
        // Opening the detail alone records this user in the notice's readers on the server.
        assertTrue(notice(DRILL).readers.contains(server.store.userByPhone("13800000002").id));

        RecyclerView images = detail.findViewById(R.id.recyclerView);
        App.waitUntil("the two images", () -> images.getChildCount() == 2);
        // Taps the second image, so position 1 and the second BannerImg are expected in the
        // started intent.
        images.getChildAt(1).performClick();
        Intent big = App.nextStarted(detail);
        assertEquals(1, big.getIntExtra("position", -1));
        assertEquals("notice_fire2.png", ((List<BannerImg>) big.getSerializableExtra("bigimg")).get(1).getImgUrl());
        // Built straight from the captured intent; setup() takes it through create, start and
        // resume.
        BigPhotoActivity photos = Robolectric.buildActivity(BigPhotoActivity.class, big).setup().get();
        // The counter shows position + 1 over the image count: position 1 of 2 gives "2 / 2", and
        // page 0 gives "1 / 2".
        assertEquals("2 / 2", ((TextView) photos.findViewById(R.id.tv_numbers)).getText().toString());
        ((android.support.v4.view.ViewPager) photos.findViewById(R.id.big_img_vp)).setCurrentItem(0);
        assertEquals("1 / 2", ((TextView) photos.findViewById(R.id.tv_numbers)).getText().toString());

        // Back on the list the notice has moved from unread to read.
        filter(list, 2, HOLIDAY, DRILL);
        filter(list, 3, DRILL, HOLIDAY);
    }

    @Test
    public void publishUploadsImagesAndReachesTheChosenReceivers() throws IOException {
        NoticeActivity list = openNotices(Seed.ADMIN_PHONE, "1");
        shows(list, "发布公告");
        list.findViewById(R.id.tv_right).performClick();
        NoticePublishActivityOne one = App.next(list, NoticePublishActivityOne.class);

        one.findViewById(R.id.tv_enter).performClick();
        // An empty title is refused with a toast before any screen is started.
        assertEquals("请输入公告标题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());

        ((EditText) one.findViewById(R.id.edt_title)).setText("客房部例会");
        ((EditText) one.findViewById(R.id.edt_content)).setText("周一早上八点在三楼会议室开例会.");
        ((EditText) one.findViewById(R.id.edt_publish_name)).setText("张总");
        // Read permission is granted first, so the click on ll_add goes on to start the picker
        // intent that nextStarted returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        one.findViewById(R.id.ll_add).performClick();
        Intent pick = App.nextStarted(one);
        File photo = new File(one.getCacheDir(), "meeting.png");
        // Known bytes, so the upload can be matched byte for byte in the server's file map. The
        // same file serves as content image and later as cover.
        byte[] bytes = "meeting-room-photo".getBytes();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        // Answers the picker intent with the file's Uri, as a gallery would.
        shadowOf(one).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Once the image list holds two children, ll_add is hidden.
        App.waitUntil("the picked image", () -> ((RecyclerView) one.findViewById(R.id.img_recyclerview)).getChildCount() == 2);
        assertFalse(one.findViewById(R.id.ll_add).isShown());

        one.findViewById(R.id.tv_enter).performClick();
        Intent next = App.nextStarted(one);
        // The request handed to step two under "ischange" already holds the uploaded image's URL,
        // the key of its bytes in store.files.
        NoticeReq req = (NoticeReq) next.getSerializableExtra("ischange");
        assertArrayEquals(bytes, server.store.files.get(req.getContentUrl()));
        NoticePublishActivityTwo two = Robolectric.buildActivity(NoticePublishActivityTwo.class, next).setup().get();
        // The cover pick needs write permission granted before imgRound is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        two.findViewById(R.id.imgRound).performClick();
        shadowOf(two).receiveResult(App.nextStarted(two), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        App.waitToast("封面保存成功");

        two.findViewById(R.id.ll_select_person).performClick();
        Intent select = App.nextStarted(two);
        assertEquals(SelectPartmentActivity.class.getName(), select.getComponent().getClassName());
        SelectPartmentActivity picker = Robolectric.buildActivity(SelectPartmentActivity.class, select).setup().get();
        shows(picker, "客房部");
        // Ticks the whole 客房部 department through ll_check in its row.
        row(picker, R.id.recyclerView_department, "客房部").findViewById(R.id.ll_check).performClick();
        picker.findViewById(R.id.tv_enter).performClick();
        App.waitUntil("the receivers", () -> "已选择接收人员".equals(((TextView) two.findViewById(R.id.tv_number)).getText().toString()));
        ((Switch) two.findViewById(R.id.btnSwitch)).setChecked(true);
        two.findViewById(R.id.tv_enter).performClick();
        App.waitToast("公告发布成功");
        // A successful publish closes both publishing steps.
        assertTrue(two.isFinishing() && one.isFinishing());

        Store.Notice added = notice("客房部例会");
        assertEquals("张总", added.author);
        assertTrue(added.nail);
        assertArrayEquals(bytes, server.store.files.get(added.coverUrl));
        // The chosen department gives exactly these two receivers, in this order.
        assertEquals(Arrays.asList(server.store.userByPhone("13800000003").id, server.store.userByPhone("13800000004").id),
                added.receivers);
        NoticeActivity receiver = openNotices("13800000003", "0");
        shows(receiver, "客房部例会", DRILL);
        // The newly published notice is in the first row of the receiver's list.
        assertTrue(App.find(((RecyclerView) receiver.findViewById(R.id.recyclerView)).getChildAt(0), "客房部例会", false) != null);
    }

    @Test
    public void publishingRefusesMissingContentAndMissingReceivers() {
        NoticeActivity list = openNotices(Seed.ADMIN_PHONE, "1");
        shows(list, "发布公告");
        list.findViewById(R.id.tv_right).performClick();
        NoticePublishActivityOne one = App.next(list, NoticePublishActivityOne.class);
        ((EditText) one.findViewById(R.id.edt_title)).setText("无人接收");
        one.findViewById(R.id.tv_enter).performClick();
        // With a title but no content, the content toast comes next and nothing starts.
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());

        ((EditText) one.findViewById(R.id.edt_content)).setText("正文");
        one.findViewById(R.id.tv_enter).performClick();
        NoticePublishActivityTwo two = App.next(one, NoticePublishActivityTwo.class);
        // Kept to prove that the refused publish below adds no notice to the store.
        int count = server.store.notices.size();
        // No receiver has been chosen, so the publish is refused and step two stays open.
        two.findViewById(R.id.tv_enter).performClick();
        assertEquals("请选择公告接收者", ShadowToast.getTextOfLatestToast());
        assertFalse(two.isFinishing());
        assertEquals(count, server.store.notices.size());
    }
}
