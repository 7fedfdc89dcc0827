/*
 * Tests invitations from the Contacts tab: the invite link, shown as a QR code, shared through a
 * WeChat intent and saved as an image, and the approval of join requests. The link is rebuilt from
 * store data and compared with the decoded QR image and the shared text. Join requests come from
 * the store's seeded invitations; approving one adds a staff record, and refusing one creates no
 * user and changes the invitation's status.
 */
package com.obtaren.oa.maillist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.maillist.invite.InviteActivity;
import com.obtaren.oa.maillist.invite.InviteCodeActivity;
import com.obtaren.oa.maillist.invite.InviteDetailInfoActivity;
import com.obtaren.oa.maillist.invite.InviteShActivity;
import com.obtaren.oa.work.preson.AddPersonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.URLEncoder;

import stub.server.Store;
import stub.server.StubServer;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.App.waitToast;
import static com.obtaren.oa.maillist.Screens.contactsTab;
import static com.obtaren.oa.maillist.Screens.open;
import static com.obtaren.oa.maillist.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inviting by link (QR code, share, saved image) and approving the join requests it brings. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private final StubServer server = App.server();

    /**
     * Copies the bitmap into ARGB ints and decodes it with ZXing; PURE_BARCODE tells the reader
     * the image holds only the code, and decode throws if no code is found.
     */
    private static String qr(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** Native graphics: saving to the gallery decodes the written JPEG again (ImageDecoder). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void inviteShowsTheLinksQrCodeSharesItAndSavesTheCard() throws Exception {
        Store.User sun = server.store.userByPhone("13800000006");
        View tab = contactsTab(sun.phone, "海湾酒店");
        AddPersonActivity add = open((Activity) tab.getContext(), tab.findViewById(R.id.ll_invite), AddPersonActivity.class);
        App.waitUntil("the company", () -> "加入：海湾酒店".equals(text(add.findViewById(R.id.tv_company_name))));
        InviteActivity invite = open(add, add.findViewById(R.id.rl_invite), InviteActivity.class);
        // The click is repeated until an activity start is queued, as the invite link loads before
        // the code screen can open.
        App.waitUntil("the invite link", () -> {
            invite.findViewById(R.id.rl_ewm).performClick();
            return shadowOf(invite).peekNextStartedActivity() != null;
        });
        InviteCodeActivity code = App.next(invite, InviteCodeActivity.class);
        assertEquals("海湾酒店", text(code.findViewById(R.id.tv_company_name)));
        // The link names the hotel, its root department (the one with no parent), the inviting
        // user and the UTF-8 URL-encoded hotel name.
        String link = server.baseUrl() + "h5/invite?hotelId=" + sun.hotelId + "&deptId=" + server.store.depts.stream()
                .filter(d -> d.hotelId.equals(sun.hotelId) && d.parentId == null).findFirst().get().id
                + "&userId=" + sun.id + "&hotelName=" + URLEncoder.encode("海湾酒店", "UTF-8");
        assertEquals(link, qr(code.findViewById(R.id.img_ewm)));

        // Registers an activity of com.tencent.mm for plain-text sends, so the package manager
        // resolves the WeChat share.
        Intent wechat = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mm";
        info.activityInfo.name = "com.tencent.mm.ShareActivity";
        shadowOf(code.getPackageManager()).addResolveInfoForIntent(wechat, info);
        // 微信邀请 on the invite screen shares the same openable link, only the hotel name encoded.
        invite.findViewById(R.id.rl_wchate).performClick();
        assertTrue(App.nextStarted(invite).getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        code.findViewById(R.id.ll_wechate).performClick();
        Intent shared = App.nextStarted(code);
        assertEquals("com.tencent.mm", shared.getPackage());
        // The shared text ends with the link; the text in front of it is not checked.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        // Saving the card to the gallery needs storage permission, granted before the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        code.findViewById(R.id.ll_ewm).performClick();
        waitToast("图片保存图库成功");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "oa").listFiles();
        // Exactly one non-empty file must be written under the external storage oa folder.
        assertTrue(saved.length == 1 && saved[0].length() > 0);
    }

    @Test
    public void joinRequestsAreApprovedFromTheListOrRefusedInTheDetail() {
        Store.User sun = server.store.userByPhone("13800000006");
        // The returned view is not used; opening the tab logs in as 孙经理 for the list below.
        contactsTab(sun.phone, "海湾酒店");
        // The workbench's "004" entry opens the list with the current company under "company".
        CompanyTypeRes company = new CompanyTypeRes();
        company.setHotelId(sun.hotelId);
        InviteShActivity list = Robolectric.buildActivity(InviteShActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteShActivity.class).putExtra("company", company)).setup().get();
        View feng = row(list.findViewById(R.id.recyclerView), "冯应聘");
        assertEquals("孙经理", text(feng.findViewById(R.id.tv_invite_name)));
        // Approving from the list adds the applicant's staff record in the hotel and relabels the
        // button.
        feng.findViewById(R.id.tv_commit).performClick();
        waitToast("操作成功");
        assertEquals("已同意", text(row(list.findViewById(R.id.recyclerView), "冯应聘").findViewById(R.id.tv_commit)));
        Store.User joined = server.store.userByPhone("13900000011");
        assertTrue(server.store.staff.stream().anyMatch(f -> f.userId.equals(joined.id) && f.hotelId.equals(sun.hotelId)));

        InviteDetailInfoActivity detail = open(list, row(list.findViewById(R.id.recyclerView), "褚应聘"),
                InviteDetailInfoActivity.class);
        assertEquals("有礼宾经验", text(detail.findViewById(R.id.tv_reason)));
        // Refusing in the detail closes it, creates no user for the phone, and sets the
        // invitation's status to "2".
        detail.findViewById(R.id.tv_dismis).performClick();
        waitToast("操作完成");
        assertTrue(detail.isFinishing());
        assertEquals(null, server.store.userByPhone("13900000012"));
        assertEquals("2", server.store.invitations.stream().filter(i -> i.phone.equals("13900000012")).findFirst().get().status);
    }
}
