/*
 * Robolectric tests cover the my-score screen against the TestShop server: the point totals, the
 * rule menu, and five record tabs that each list one kind of point change. Each tab is a
 * MyScoreListFragment whose arguments carry its type, "1" to "5", with "1" listing every kind.
 * Expected row counts are worked out from the server's own pointChanges through held(), which
 * applies a date window and ten rows per page. Records a test adds get ids starting with "T", and
 * the @After method removes them again.
 */
package com.qualazo.store.appendplug.mine.myscore;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.mine.myscore.list.MyScoreListFragment;
import com.qualazo.store.server.ShopServer;
import com.qualazo.store.util.AppConstants;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDate;
import java.util.Iterator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My score: the point totals, the rule page, and the five record tabs with date range and paging. */
@RunWith(RobolectricTestRunner.class)
public class MyScoreActivityTest {
    /**
     * DAY must be a long: addChange(11, "3", 40 * DAY) needs 3,456,000,000 ms, which is more than
     * an int can hold.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @After
    public void dropAddedChanges() {
        // Removing through the iterator is what lets entries leave the list while it is being
        // walked; only ids starting with "T", as addChange makes them, are removed.
        for (Iterator<JsonElement> i = TestShop.server().list("pointChanges").iterator(); i.hasNext(); ) {
            if (ShopServer.text(i.next().getAsJsonObject(), "id").startsWith("T")) {
                i.remove();
            }
        }
    }

    /** Records of a kind ("1" all) the server holds from the last days, at most the given pages. */
    private static int held(String type, int days, int pages) {
        int n = 0;
        for (JsonElement e : TestShop.server().list("pointChanges")) {
            JsonObject c = e.getAsJsonObject();
            // Type "1" counts every record, matching the all tab.
            boolean kind = "1".equals(type) || type.equals(ShopServer.text(c, "type"));
            // A record counts only if its time is within the last days days. For example, with
            // days 28, the record added 40 days back is left out.
            n += kind && Long.parseLong(ShopServer.text(c, "time")) > System.currentTimeMillis() - days * DAY ? 1 : 0;
        }
        // Pages hold ten rows, so the count is capped at pages * 10. With the 11 recent type-3
        // records, one page expects min(n, 10) rows and two pages expect min(n, 20).
        return Math.min(n, pages * 10);
    }

    private static void addChange(int n, String type, long ago) {
        JsonObject c = new JsonObject();
        c.addProperty("id", "T" + n);
        c.addProperty("type", type);
        c.addProperty("point", String.valueOf(n + 1));
        c.addProperty("time", String.valueOf(System.currentTimeMillis() - ago));
        TestShop.server().list("pointChanges").add(c);
    }

    @Test
    public void showsThePointsAndOpensTheRuleOnlyOnceItsUrlHasLoaded() {
        TestShop.signIn();
        // The activity is only created, not started, so the totals haven't loaded yet and the rule
        // menu must open nothing.
        ActivityController<MyScoreActivity> controller = Robolectric.buildActivity(MyScoreActivity.class).create();
        MyScoreActivity activity = controller.get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.score_rule, 0);
        assertNull(TestShop.nextStarted());

        // Starting the activity loads the totals; each label is compared with the matching field
        // of the seeded user.
        controller.start().resume().visible();
        TextView total = activity.findViewById(R.id.tv_all_score);
        TestShop.waitFor(() -> total.getText().length() > 0);
        JsonObject user = ShopServer.find(TestShop.server().list("users"), "phone", "13800000000");
        assertEquals(ShopServer.text(user, "point"), total.getText().toString());
        assertEquals(ShopServer.text(user, "availPoint"), text(activity, R.id.tv_can_use_score));
        assertEquals(ShopServer.text(user, "onlinePoint"), text(activity, R.id.tv_online_can_use_score));
        assertEquals(ShopServer.text(user, "offlinePoint"), text(activity, R.id.downline_can_use_score));

        // With the data loaded, the same menu item now opens the rule page.
        toolbar.getMenu().performIdentifierAction(R.id.score_rule, 0);
        Intent rule = TestShop.nextStarted();
        assertEquals(ScoreRuleHtmlActivity.class.getName(), rule.getComponent().getClassName());
        ScoreRuleHtmlActivity page = TestShop.launch(rule);
        // The WebView is added as the first child of the page's frame, and its last loaded URL is
        // the server's score-rule page.
        ShadowWebView web = shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.my_webview_frlt)).getChildAt(0));
        assertEquals(TestShop.server().url() + "/page/score-rule", web.getLastLoadedUrl());
    }

    @Test
    public void eachTabListsItsKindInTheRangePageByPage() {
        TestShop.signIn();
        // Eleven type-3 records one minute apart are one more than a page, so the shifted-in tab
        // needs a second page to show them all.
        for (int i = 0; i < 11; i++) {
            addChange(i, "3", (i + 1) * 60_000L);
        }
        // A record 40 days old lies outside the 28-day window that held() uses for the default
        // range, so it appears only after the start date is moved.
        addChange(11, "3", 40 * DAY);
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Labels for tabs 1 to 4; tab 0 lists mixed kinds, so its first row's label isn't checked.
        int[] ways = {R.string.all, R.string.give_as_present, R.string.shift_into, R.string.roll_out, R.string.consume};
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab);
            RecyclerView rows = list(activity, tab).getView().findViewById(R.id.recyclerview);
            int count = held(String.valueOf(tab + 1), 28, 1);
            // Waiting for laid-out children as well as the adapter count makes sure getChildAt(0)
            // below has a row to read.
            TestShop.waitFor(() -> rows.getAdapter().getItemCount() == count && rows.getChildCount() > 0);
            if (tab > 0) {
                assertEquals(activity.getString(ways[tab]), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_way)).getText().toString());
            }
        }
        // shifted in: scrolling to the end of the first page appends the second
        MyScoreListFragment shifted = list(activity, 2);
        RecyclerView rows = shifted.getView().findViewById(R.id.recyclerview);
        // Scrolling to row 9, the last of the first page, and then reporting the scroll as idle is
        // what triggers loading the next page.
        rows.scrollToPosition(9);
        shadowOf(getMainLooper()).idle();
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestShop.waitFor(() -> rows.getAdapter().getItemCount() == held("3", 28, 2));
        // a start date picked 41 days back takes in the old record, from page 1 again
        shifted.getView().findViewById(R.id.tv_start_time).performClick();
        shadowOf(getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("startTimeTag")).getDialog();
        LocalDate start = LocalDate.now().minusDays(41);
        // DatePickerDialog months count from zero, hence the minus one.
        picker.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(start.toString(), ((TextView) shifted.getView().findViewById(R.id.tv_start_time)).getText().toString());
        // A new start date reloads from page 1, so even with the old record included the count is
        // capped at one page; the no-data layout must also be hidden.
        TestShop.waitFor(() -> rows.getAdapter().getItemCount() == held("3", 41, 1) && shifted.getView().findViewById(R.id.no_data_layout).getVisibility() == View.GONE);
        // pulling down reloads page 1 with what the server holds now
        dropAddedChanges();
        // After the added records are removed from the server, the refresh reloads page 1, so
        // held() now counts only what remains.
        shifted.onRefresh();
        TestShop.waitFor(() -> rows.getAdapter().getItemCount() == held("3", 41, 1));
    }

    private static MyScoreListFragment list(MyScoreActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by the type argument rather than by position in the fragment list;
            // if no fragment matches, an AssertionError is thrown.
            if (String.valueOf(tab + 1).equals(f.getArguments().getString(AppConstants.MY_SCORE_LIST_TYPE_KEY))) {
                return (MyScoreListFragment) f;
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
