package com.qualazo.store.appendplug.mine.myscore;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My score: the point totals, the rule page, and the five record tabs with date range and paging. */
@RunWith(RobolectricTestRunner.class)
public class MyScoreActivityTest {
    private static final long DAY = 24 * 3600 * 1000L;

    @BeforeClass
    public static void startServer() {
        TestShop.server();
    }

    @After
    public void dropAddedChanges() {
        for (java.util.Iterator<com.google.gson.JsonElement> i = TestShop.server().list("pointChanges").iterator(); i.hasNext(); ) {
            if (ShopServer.text(i.next().getAsJsonObject(), "id").startsWith("T")) {
                i.remove();
            }
        }
    }

    /** Records of a kind ("1" all) the server holds from the last four weeks, at most one page. */
    private static int recent(String type) {
        int n = 0;
        for (com.google.gson.JsonElement e : TestShop.server().list("pointChanges")) {
            JsonObject c = e.getAsJsonObject();
            boolean kind = "1".equals(type) || type.equals(ShopServer.text(c, "type"));
            n += kind && Long.parseLong(ShopServer.text(c, "time")) > System.currentTimeMillis() - 28 * DAY ? 1 : 0;
        }
        return Math.min(n, 10);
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
        ActivityController<MyScoreActivity> controller = Robolectric.buildActivity(MyScoreActivity.class).create();
        MyScoreActivity activity = controller.get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.score_rule, 0);
        assertNull(TestShop.nextStarted());

        controller.start().resume().visible();
        TextView total = activity.findViewById(R.id.tv_all_score);
        TestShop.waitFor(() -> total.getText().length() > 0);
        JsonObject user = ShopServer.find(TestShop.server().list("users"), "phone", "13800000000");
        assertEquals(ShopServer.text(user, "point"), total.getText().toString());
        assertEquals(ShopServer.text(user, "availPoint"), text(activity, R.id.tv_can_use_score));
        assertEquals(ShopServer.text(user, "onlinePoint"), text(activity, R.id.tv_online_can_use_score));
        assertEquals(ShopServer.text(user, "offlinePoint"), text(activity, R.id.downline_can_use_score));

        toolbar.getMenu().performIdentifierAction(R.id.score_rule, 0);
        Intent rule = TestShop.nextStarted();
        assertEquals(ScoreRuleHtmlActivity.class.getName(), rule.getComponent().getClassName());
        ScoreRuleHtmlActivity page = TestShop.launch(rule);
        ShadowWebView web = shadowOf((android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.my_webview_frlt)).getChildAt(0));
        assertEquals(TestShop.server().url() + "/page/score-rule", web.getLastLoadedUrl());
    }

    @Test
    public void eachTabListsItsKindInTheRangePageByPage() {
        TestShop.signIn();
        for (int i = 0; i < 11; i++) {
            addChange(i, "3", (i + 1) * 60_000L);
        }
        addChange(11, "3", 40 * DAY);
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        String[] ways = {null, "give_as_present", "shift_into", "roll_out", "consume"};
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab);
            MyScoreListFragment list = list(activity, String.valueOf(tab + 1));
            RecyclerView rows = list.getView().findViewById(R.id.recyclerview);
            int count = recent(String.valueOf(tab + 1));
            TestShop.waitFor(() -> rows.getAdapter().getItemCount() == count && rows.getChildCount() > 0);
            if (ways[tab] != null) {
                String way = activity.getString(activity.getResources().getIdentifier(ways[tab], "string", activity.getPackageName()));
                assertEquals(way, text(rows.getChildAt(0), R.id.tv_way));
            }
        }
        // shifted in: 12 in the last month; scrolling to the end appends the second page
        MyScoreListFragment shifted = list(activity, "3");
        RecyclerView rows = shifted.getView().findViewById(R.id.recyclerview);
        rows.scrollToPosition(9);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestShop.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // a start date 41 days back takes in the old record, from page 1 again
        org.joda.time.DateTime start = new org.joda.time.DateTime(System.currentTimeMillis() - 41 * DAY);
        shifted.onDateSelected("startTimeTag", start.getYear(), start.getMonthOfYear(), start.getDayOfMonth());
        TestShop.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // pulling down reloads page 1 with what the server holds now
        dropAddedChanges();
        shifted.onRefresh();
        TestShop.waitFor(() -> rows.getAdapter().getItemCount() == recent("3"));
    }

    private static MyScoreListFragment list(MyScoreActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString(AppConstants.MY_SCORE_LIST_TYPE_KEY))) {
                return (MyScoreListFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
