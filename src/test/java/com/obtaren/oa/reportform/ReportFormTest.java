/*
 * Drives the workbench's report entry as a company user, from the report list through both report
 * kinds. The daily list report first waits for its initial load. It then picks another day in the
 * date dialog and waits for exactly twelve rows for that day. The monthly report is checked only
 * once the downloaded file's text shows up in the reader area, which must also be visible.
 */
package com.obtaren.oa.reportform;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.Workbench;
import com.obtaren.oa.work.selreport.SelReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The workbench's report entry ("024"): a list report for a chosen day, and a file report in the reader. */
@RunWith(RobolectricTestRunner.class)
public class ReportFormTest {
    @Test
    public void listReportShowsTheDaysRowsAndFileReportOpensInTheReader() {
        MainActivity main = App.loginCompany("13800000004");
        ReportFormListActivity list = Workbench.openMenu(main, ReportFormListActivity.class, Seed.REPORT_MENU_ID);

        App.click(list, "审批日报");
        SelReportActivity daily = App.next(list, SelReportActivity.class);
        assertEquals("审批日报", App.texts(daily).get(0));
        RecyclerView rows = daily.findViewById(R.id.recyclerView_report);
        // Today's report first, so that its late reply cannot replace the chosen day's rows.
        App.waitUntil("today's report", () -> rows.getAdapter() != null);
        // The second text on the report screen is its date label, and clicking it opens the dialog
        // that getLatestDialog returns.
        App.click(daily, App.texts(daily).get(1));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 here is shown as month 5 in the label
        // checked below.
        picker.updateDate(2024, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter is already set from today's load, so the wait must also check the row count.
        App.waitUntil("the day's rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 12);
        assertTrue(App.texts(daily).containsAll(java.util.Arrays.asList("2024-5-6", "李前台 请假", "审批中")));

        App.click(list, "营业月报");
        SelReportActivity month = App.next(list, SelReportActivity.class);
        LinearLayout content = month.findViewById(R.id.ll_content);
        App.waitUntil("the downloaded file in the reader", () -> App.texts(month).stream().anyMatch(t -> t.contains("出租率 82%")));
        // The file's text must not only be present but shown.
        assertTrue(content.isShown());
    }
}
