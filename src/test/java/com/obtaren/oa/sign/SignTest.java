/*
 * Exercises field sign-in against the stub server, using Robolectric's location and permission
 * shadows. start() grants location and storage permissions and enables GPS. openSign() logs in and
 * opens SignActivity with the company bundle the workbench passes. locate() feeds fixes until the
 * map camera settles, and photo() writes a small file for the photo picker. The tests check the
 * stored sign-in record, a place chosen from a POI answer, the statistics, unsigned and mine lists
 * for a past day including a timed DING, and the missing-name prompt. server and main are set only
 * by openSign, so every test must call it first.
 */
package com.obtaren.oa.sign;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.sign.SignActivity;
import com.obtaren.oa.work.sign.SignDetailActivity;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.work.sign.SignMapSelectActivity;
import com.obtaren.oa.work.sign.mine.SignMineActivity;
import com.obtaren.oa.work.sign.send.SendDingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.Store;
import stub.server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Field sign-in: the map at the location fix, the detail with remark and photo, the chosen place. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    /**
     * The point every test feeds to locate(), which accepts a camera within 0.01 degrees of it.
     */
    private static final double LAT = 31.2304, LNG = 121.4737;

    /**
     * Assigned in openSign; tests read its store to compare what the screens sent with what was
     * kept.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void start() {
        // Permissions are granted on the application, so each activity the tests open sees them as
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fixes locate() simulates are tagged with this provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Logs in and opens the sign-in as the workbench does ("012"): the user's company. */
    private SignActivity openSign(String phone) {
        main = App.login(phone);
        server = App.server();
        Store.User user = server.store.userByPhone(phone);
        // Only the hotel id and name are filled. The name comes from the store's first hotel, and
        // the first test expects that name in the company label.
        CompanyTypeRes company = new CompanyTypeRes();
        company.setHotelId(user.hotelId);
        company.setHotelName(server.store.hotels.get(0).name);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", company);
        UIUtil.toNextActivity(main, SignActivity.class, bundle);
        return App.next(main, SignActivity.class);
    }

    /**
     * Feeds GPS fixes at (lat, lng) until the map's camera is there (AMap shifts a GPS fix into its
     * own coordinates by some hundred metres) and returns where the camera is.
     */
    private static LatLng locate(MapView map, double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Each poll builds a fresh fix stamped with the current wall-clock and elapsed time. It
        // then runs the main looper for 1.1 seconds so delivery and camera movement can happen
        // before the camera target is compared.
        App.waitUntil("the map at the fix", () -> {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
            LatLng at = map.getMap().getCameraPosition().target;
            return Math.abs(at.latitude - lat) < 0.01 && Math.abs(at.longitude - lng) < 0.01;
        });
        // Returns the camera target rather than the fed point, because that shifted point is what
        // the sign-in records.
        return map.getMap().getCameraPosition().target;
    }

    private static File photo(Activity activity, String name) throws IOException {
        File photo = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Seven fixed bytes that the first test compares byte for byte with the file the
            // server stored.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return photo;
    }

    @Test
    public void signsInAtTheFixWithARemarkAndAPhoto() throws IOException {
        SignActivity sign = openSign("13800000003");
        // fix is the shifted camera point, and the stored coordinates below must match it.
        LatLng fix = locate(sign.findViewById(R.id.map), LAT, LNG);
        assertEquals("当前企业:明珠大酒店", ((TextView) sign.findViewById(R.id.tv_qiye)).getText().toString());

        ((EditText) sign.findViewById(R.id.edt_name)).setText("华东客户王经理");
        sign.findViewById(R.id.img_sign).performClick();
        SignDetailActivity detail = App.next(sign, SignDetailActivity.class);
        assertTrue(App.texts(detail).contains("华东客户王经理"));
        ((EditText) detail.findViewById(R.id.edt_input)).setText("拜访洽谈会议室预订");
        detail.findViewById(R.id.ll_add).performClick();
        Intent pick = App.nextStarted(detail);
        // Answers the picker's intent with a file URI, the way a gallery result would arrive.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(detail, "visit.png"))));
        // The image list has two children once the picked photo has been accepted.
        App.waitUntil("the picked photo", () -> ((RecyclerView) detail.findViewById(R.id.img_recyclerview)).getChildCount() == 2);

        // The size before sending is the index at which the new record will appear.
        int signs = server.store.userSigns.size();
        detail.findViewById(R.id.log_out).performClick();
        App.waitToast("签到成功");
        assertTrue(detail.isFinishing());
        Store.UserSign kept = server.store.userSigns.get(signs);
        assertEquals(server.store.userByPhone("13800000003").id, kept.userId);
        assertEquals("2", kept.type);
        assertEquals("华东客户王经理", kept.visitObject);
        assertEquals("拜访洽谈会议室预订", kept.checkMark);
        // positionx carries the longitude and positiony the latitude, both as strings, so they are
        // parsed and compared within 1e-5.
        assertEquals(fix.longitude, Double.parseDouble(kept.positionx), 1e-5);
        assertEquals(fix.latitude, Double.parseDouble(kept.positiony), 1e-5);
        // checkImg is the key under which the store saved the uploaded bytes.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}, server.store.files.get(kept.checkImg));
    }

    @Test
    public void aChosenPlaceIsSignedWithItsOwnCoordinates() {
        SignActivity sign = openSign("13800000003");
        locate(sign.findViewById(R.id.map), LAT, LNG);
        sign.findViewById(R.id.tv_location_more).performClick();
        // The started intent is used to build the activity through a controller, so the test can
        // drive its lifecycle later.
        ActivityController<SignMapSelectActivity> selecting = Robolectric.buildActivity(SignMapSelectActivity.class, App.nextStarted(sign)).setup();
        SignMapSelectActivity select = selecting.get();
        locate(select.findViewById(R.id.map_view), LAT, LNG);
        // The POI search needs AMap's servers: here it ends in its error callback and lists nothing.
        RecyclerView places = select.findViewById(R.id.recyclerView);
        App.waitUntil("the search's answer", () -> places.getAdapter() != null);
        // Zero items shows that the failed search still set an adapter, rather than leaving the
        // list unset.
        assertEquals(0, places.getAdapter().getItemCount());

        // A place as AMap's search answers it, chosen and confirmed.
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem("B001", new LatLonPoint(31.2355, 121.4801), "外滩金融中心", "中山东二路600号"));
        // Calls the search callback directly with a one-item paged result and 1000 as the result
        // code, standing in for AMap's answer.
        select.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 50, 1, pois), 1000);
        App.waitUntil("the place", () -> places.getChildCount() == 1);
        places.getChildAt(0).performClick();
        // the screen is left for a moment and come back to before the confirm
        selecting.pause().stop().restart().start().resume();
        select.findViewById(R.id.log_enter).performClick();
        assertTrue(select.isFinishing());
        // Runs the main looper so the result the select screen returned is handled before
        // SignActivity's label is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("外滩金融中心", ((TextView) sign.findViewById(R.id.tv_hotel_name)).getText().toString());

        ((EditText) sign.findViewById(R.id.edt_name)).setText("外滩客户");
        sign.findViewById(R.id.img_sign).performClick();
        SignDetailActivity detail = App.next(sign, SignDetailActivity.class);
        int signs = server.store.userSigns.size();
        detail.findViewById(R.id.log_out).performClick();
        App.waitUntil("the sign-in", () -> server.store.userSigns.size() > signs);
        Store.UserSign kept = server.store.userSigns.get(signs);
        assertEquals("外滩金融中心", kept.address);
        // The chosen place's coordinates are stored exactly as the POI gave them, unlike the
        // shifted GPS point in the first test.
        assertEquals("121.4801", kept.positionx);
        assertEquals("31.2355", kept.positiony);
    }

    /** Picks year-month-day in the date dialog the click opened. */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Waits until the screen shows the text, then returns all of its texts for further checks.
     */
    private static List<String> shows(Activity activity, String text) {
        App.waitUntil("the text " + text, () -> App.texts(activity).contains(text));
        return App.texts(activity);
    }

    @Test
    public void statisticsListTheDaysSignInsAndTheUnsignedAndMineListMine() throws IOException {
        SignActivity sign = openSign("13800000003");
        // A sign-in with two photos on a past day, as the detail screen uploads and sends it.
        Store.User me = server.store.userByPhone("13800000003");
        // Built by hand as the detail screen would send it, with two image keys separated by a
        // comma, each present in the file store, and a fixed sign time on a past day.
        Store.UserSign old = new Store.UserSign();
        old.id = server.store.newId();
        old.userId = me.id;
        old.hotelId = me.hotelId;
        old.type = "2";
        old.address = "虹桥商务区";
        old.visitObject = "锦江客户部";
        old.checkMark = "回访合同续签";
        old.checkImg = "s1.png,s2.png";
        old.signTime = "2021-03-05 10:20:00";
        server.store.files.put("s1.png", new byte[]{1});
        server.store.files.put("s2.png", new byte[]{2});
        server.store.userSigns.add(old);

        sign.findViewById(R.id.contact_btn_group).performClick();
        shows(sign, "签到统计");
        // today's answer first, so that it cannot replace the chosen day's
        App.waitUntil("today's sign-ins", () -> ((RecyclerView) sign.findViewById(R.id.recyclerView_new)).getAdapter() != null);
        sign.findViewById(R.id.ll_time).performClick();
        pickDate(2021, 3, 5);
        List<String> texts = shows(sign, "回访合同续签");
        assertTrue(texts.containsAll(List.of("2021-3-5", "赵主管", "虹桥商务区", "锦江客户部", "1")));
        RecyclerView photos = sign.findViewById(R.id.recyclerView_img);
        App.waitUntil("the photos", () -> photos.getChildCount() == 2);
        // Clicking the second photo opens the big-photo viewer at zero-based position 1.
        photos.getChildAt(1).performClick();
        Intent big = App.nextStarted(sign);
        assertEquals(BigPhotoActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(1, big.getIntExtra("position", -1));

        // The unsigned tab must list the colleagues with no sign-in and leave out the user who
        // signed.
        sign.findViewById(R.id.ll_2).performClick();
        texts = shows(sign, "张总");
        assertTrue(texts.contains("王阿姨"));
        assertFalse(texts.contains("赵主管"));
        // a timed DING to the unsigned goes out with the picked time
        sign.findViewById(R.id.ll_ding).performClick();
        SendDingActivity ding = App.next(sign, SendDingActivity.class);
        ((Switch) ding.findViewById(R.id.btnSwitch)).setChecked(true);
        ding.findViewById(R.id.ll_time).performClick();
        App.pickNextYear();
        // The DING time as the screen shows it; the server must store this string with ":00"
        // appended.
        String at = ((TextView) ding.findViewById(R.id.tv_time)).getText().toString();
        int nails = server.store.nails.size();
        ding.findViewById(R.id.tv_right).performClick();
        App.waitUntil("the DING", () -> server.store.nails.size() > nails);
        assertEquals(at + ":00", server.store.nails.get(nails).time);

        sign.findViewById(R.id.tv_right).performClick();
        SignMineActivity mine = App.next(sign, SignMineActivity.class);
        shows(mine, "赵主管");
        App.waitUntil("my sign-ins today", () -> ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter() != null);
        // Mine opens on today, so the past sign-in appears only after its day is picked.
        assertFalse(App.texts(mine).contains("回访合同续签"));
        mine.findViewById(R.id.tv_time).performClick();
        pickDate(2021, 3, 5);
        assertTrue(shows(mine, "回访合同续签").containsAll(List.of("虹桥商务区", "锦江客户部", "2021-03-05 10:20:00")));
    }

    @Test
    public void signingWithoutAVisitorNameOnlyAsksForIt() {
        SignActivity sign = openSign("13800000003");
        sign.findViewById(R.id.img_sign).performClick();
        assertEquals("请输入拜访人员名称", ShadowToast.getTextOfLatestToast());
        // The missing name stops the flow at the toast, without starting the detail screen.
        assertEquals(null, shadowOf(sign).getNextStartedActivity());
    }
}
