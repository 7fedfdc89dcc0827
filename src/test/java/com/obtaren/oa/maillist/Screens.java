package com.obtaren.oa.maillist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** What the contacts tests share: the Contacts tab, opening the screen a click starts, list rows. */
final class Screens {
    private Screens() {
    }

    /** Logs in, taps the Contacts tab and waits for the current company's name. */
    static View contactsTab(String phone, String company) {
        MainActivity main = App.login(phone);
        main.findViewById(R.id.tv_tab_mail).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MailListFragment) {
                View tab = f.getView();
                App.waitUntil("the company " + company, () -> company.equals(App.text(tab, R.id.tv_work_name)));
                return tab;
            }
        }
        throw new AssertionError("no Contacts tab");
    }

    /** Clicks the view and opens the activity that `from` starts. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        Intent next = App.nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The shown row of the list that holds this text (waiting for it). */
    static View row(RecyclerView list, String text) {
        View[] hit = new View[1];
        App.waitUntil("a row " + text, () -> {
            // Lays the list out here: the Contacts tab's page is not laid out while the looper is paused.
            App.layout(list, 2000);
            return (hit[0] = App.row(list, text, false)) != null;
        });
        return hit[0];
    }
}
