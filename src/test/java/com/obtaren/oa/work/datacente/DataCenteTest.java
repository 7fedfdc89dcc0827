/*
 * Data-centre screen tests. Each test seeds clean, check or repair tasks in its own past year
 * (YEAR - 2 to YEAR - 5) through App.clean, DataCente.roomCheck and DataCente.repair. It then
 * opens the screen through DataCente.open, steps back that many years with yearsBack, and compares
 * the shown texts with totals worked out by hand from the seeded tasks. Keeping the years apart
 * stops one test's tasks from changing another's totals.
 */
package com.obtaren.oa.work.datacente;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.work.datacente.clothconsumables.ClothConsumablesActivity;
import com.obtaren.oa.work.datacente.repairstatistics.RepairStatisticsActivity;
import com.obtaren.oa.work.datacente.roomconsumption.RoomConsumptionActivity;
import com.obtaren.oa.work.datacente.sanitarycleaning.CleanForUserActivity;
import com.obtaren.oa.work.datacente.sanitarycleaning.SanitaryCleaningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import static com.obtaren.oa.App.text;
import static com.obtaren.oa.work.datacente.DataCente.CLEANER;
import static com.obtaren.oa.work.datacente.DataCente.REPAIRER;
import static com.obtaren.oa.work.datacente.DataCente.SUPERVISOR;
import static com.obtaren.oa.work.datacente.DataCente.group;
import static com.obtaren.oa.work.datacente.DataCente.rows;
import static com.obtaren.oa.work.datacente.DataCente.tap;
import static org.junit.Assert.assertEquals;

/**
 * The data centre from the workbench: each screen's figures are the stand-in's sums over the clean, check and repair
 * tasks of the period picked with the tabs and arrows. Each test uses its own year in the past (other tests work today).
 */
@RunWith(RobolectricTestRunner.class)
public class DataCenteTest {
    /**
     * Read once when the class loads, so every test counts back from the same year.
     */
    private static final int YEAR = LocalDate.now().getYear();

    @Test
    public void cleaningTotalsRankingAndAPersonsYear() {
        LocalDate march = LocalDate.of(YEAR - 2, 3, 10);
        // These are three cleans: two by CLEANER on consecutive March days (30 and 40 minutes) and
        // one by SUPERVISOR in April (20 minutes). The last argument is "1" on two of the three.
        App.clean(CLEANER, "101", march, 30, "[]", "1");
        App.clean(CLEANER, "102", march.plusDays(1), 40, "[]", "2");
        App.clean(SUPERVISOR, "201", march.plusMonths(1), 20, "[]", "1");
        SanitaryCleaningActivity screen = DataCente.open(SanitaryCleaningActivity.class, "清洁卫生");
        assertEquals("清洁卫生", text(screen, R.id.tv_title));

        DataCente.yearsBack(screen, 2);
        assertEquals(String.valueOf(YEAR - 2), text(screen, R.id.monthText));
        // Three rooms by two people gives 3 / 2 = 1.5 per person. The two "1" cleans out of three
        // give 66.7%.
        assertEquals("3间", text(screen, R.id.clean_room_number));
        assertEquals("1.5间", text(screen, R.id.people_room_number));
        assertEquals("100%完成检查", text(screen, R.id.check_rate));
        assertEquals("66.7%一次通过", text(screen, R.id.check_situation));
        // rows() flattens the ranking into four texts per person. CLEANER comes first with 2
        // rooms, (30 + 40) / 2 = 35 minutes and 1 of 2 = 50%. SUPERVISOR follows with 1 room, 20
        // minutes and 100%.
        assertEquals(Arrays.asList("王阿姨", "2间", "35分钟", "50%", "赵主管", "1间", "20分钟", "100%"), rows(screen, R.id.recyclerView_bucao));

        ((RecyclerView) screen.findViewById(R.id.recyclerView_bucao)).getChildAt(0).performClick();
        Intent next = App.nextStarted(screen);
        assertEquals(App.store().userByPhone(CLEANER).id, next.getStringExtra("userid"));
        // The person screen is built by hand from the captured intent, so settle() is called
        // directly rather than through DataCente.open.
        CleanForUserActivity person = Robolectric.buildActivity(CleanForUserActivity.class, next).setup().get();
        DataCente.settle();
        assertEquals("王阿姨", text(person, R.id.user_name));
        DataCente.yearsBack(person, 2);
        assertEquals("2间", text(person, R.id.total_room));
        // The person screen shows the same 35-minute average with one decimal place.
        assertEquals("35.0分钟", text(person, R.id.per_avg_time));
        assertEquals("50%", text(person, R.id.pass_rate));
    }

    @Test
    public void linenAndConsumablesCountWhatTheCleansUsed() {
        LocalDate may = LocalDate.of(YEAR - 3, 5, 6);
        // The linen group counts 2 + 4 = 6 items in one room. The consumables groups cover two
        // rooms with 2 + 1 + 0 = 3 items.
        App.clean(CLEANER, "101", may, 30, "[" + group("布草更换", "床单", 2, "枕套", 4) + "," + group("消耗品补充", "牙刷", 2) + "]", null);
        App.clean(CLEANER, "102", may, 25, "[" + group("消耗品补充", "拖鞋", 1, "牙刷", 0) + "]", null);
        ClothConsumablesActivity screen = DataCente.open(ClothConsumablesActivity.class, "布草/易消品");

        DataCente.yearsBack(screen, 3);
        assertEquals("1间", text(screen, R.id.cloth_number));
        assertEquals("6", text(screen, R.id.cloth_goods_number));
        assertEquals("2间", text(screen, R.id.yihao_room_number));
        assertEquals("3", text(screen, R.id.yihao_goods_number));
        // Both rankings sort by count, highest first: 4 before 2, and 2 before 1.
        assertEquals(Arrays.asList("1.枕套", "4", "2.床单", "2"), rows(screen, R.id.recyclerView_bucao));
        assertEquals(Arrays.asList("1.牙刷", "2", "2.拖鞋", "1"), rows(screen, R.id.recyclerView_yihao));
    }

    @Test
    public void roomConsumptionRanksTheMinibarItemsOfTheRoomChecks() {
        LocalDate july = LocalDate.of(YEAR - 4, 7, 1);
        // The two room checks in July add up to 1 + 2 = 3 colas and 1 bag of chips.
        DataCente.roomCheck("101", july, group("迷你吧消费", "可乐", 1, "薯片", 1));
        DataCente.roomCheck("102", july.plusDays(3), group("迷你吧消费", "可乐", 2));
        RoomConsumptionActivity screen = DataCente.open(RoomConsumptionActivity.class, "客房消费");

        DataCente.yearsBack(screen, 4);
        assertEquals(Arrays.asList("1.可乐", "3", "2.薯片", "1"), rows(screen, R.id.recyclerView_bucao));
    }

    @Test
    public void repairsCountTheReportsPerItemAndMonth() {
        LocalDate feb = LocalDate.of(YEAR - 5, 2, 10);
        // These are two air-conditioner reports in February and one tap report two months later,
        // in April, for 3 orders in all.
        DataCente.repair("102", "空调", feb);
        DataCente.repair("202", "空调", feb.plusDays(1));
        DataCente.repair("202", "水龙头", feb.plusMonths(2));
        RepairStatisticsActivity screen = DataCente.open(RepairStatisticsActivity.class, "工程维修");

        DataCente.yearsBack(screen, 5);
        assertEquals("3单", text(screen, R.id.cloth_number));
        assertEquals(Arrays.asList("1.空调", "2", "2.水龙头", "1"), rows(screen, R.id.recyclerView_bucao));
        List<Float> perMonth = new ArrayList<>();
        for (PointValue p : ((LineChartView) screen.findViewById(R.id.line_chart)).getLineChartData().getLines().get(0).getValues()) {
            perMonth.add(p.getY());
        }
        // The chart has one value per month from January. February (index 1) holds 2 and April
        // (index 3) holds 1.
        assertEquals(Arrays.asList(0f, 2f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f), perMonth);
    }

    /** CleanForUserActivity sent the current month in quarter mode; it sends "yyyy-q" now, as the team screen does. */
    @Test
    public void aPersonsQuarterCountsEveryMonthOfIt() {
        // Day 1 of this month, or day 2 when today is the 1st, so the clean never falls on today.
        LocalDate today = LocalDate.now();
        LocalDate thisMonth = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        // The first day of the current quarter: for month 8, (8 - 1) / 3 * 3 + 1 = 7.
        LocalDate quarterStart = today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
        // Another month of the same quarter. For month 7 this is August 1, and for month 8 it is
        // July 1.
        LocalDate otherMonth = quarterStart.getMonth() == today.getMonth() ? quarterStart.plusMonths(1) : quarterStart;
        App.clean(REPAIRER, "104", thisMonth, 15, "[]", null);
        App.clean(REPAIRER, "204", otherMonth, 15, "[]", null);
        SanitaryCleaningActivity screen = DataCente.open(SanitaryCleaningActivity.class, "清洁卫生");
        RecyclerView ranking = screen.findViewById(R.id.recyclerView_bucao);
        // 排行的每行四个字: 姓名, 间数, 用时, 通过率.
        ranking.getChildAt(rows(screen, R.id.recyclerView_bucao).indexOf("陈师傅") / 4).performClick();
        CleanForUserActivity person = App.next(screen, CleanForUserActivity.class);
        DataCente.settle();
        // The month view counts only the clean dated this month. The quarter tab adds the other
        // one, which gives 2.
        assertEquals("1间", text(person, R.id.total_room));

        tap(person, R.id.tv_jidu);
        assertEquals("2间", text(person, R.id.total_room));
    }
}
