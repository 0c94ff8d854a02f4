/*
 * Drives the online order manager's list and search screens in Robolectric against the shared test
 * server. The server starts once per class and is reset after each test. Each test signs in and
 * adds eleven copies of a seed order with addOrders. It then compares the ids the screen lists,
 * read by shown from the adapter, with the ids expected computes from the server's own order list
 * using the same status, date and product filters. Lists hold ten orders at first, so the first
 * page is checked against the first ten expected ids. scrollToEnd then makes the list fetch the
 * rest, and waitFor polls until the two agree.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.server.ShopServer;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Online order manager: the status tabs with date range and paging, and the keyword search. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagerListActivityTest {
    /**
     * One day in milliseconds, 86,400,000; the L suffix makes the product a long, so offsets such
     * as 2 * i * DAY are computed in long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    /** Eleven more orders to ship, two bags of rice each: a minute old, then one every other day. */
    private static void addOrders() {
        // i runs 0 to 10, giving ids ON9100 to ON9110; ON9100 is the newest at a minute old and
        // ON9110 the oldest at 20 days and a minute.
        for (int i = 0; i < 11; i++) {
            // The seed order is deep-copied so the changes below leave ON1007 itself untouched.
            JsonObject o = ShopServer.find(TestShop.server().list("onlineOrders"), "id", "ON1007").deepCopy();
            o.addProperty("id", "ON9" + (100 + i));
            // For example, i = 3 gives a time six days and one minute before now, stored as a
            // decimal string like the seed times.
            o.addProperty("time", String.valueOf(System.currentTimeMillis() - 2 * i * DAY - 60_000L));
            // Each copy gets a single line of product P205 with quantity 2, which the list later
            // shows as Rice 5kg ×2.
            o.add("lines", new JsonParser().parse("[{\"productId\":\"P205\",\"sales\":\"2\"}]"));
            TestShop.server().list("onlineOrders").add(o);
        }
    }

    @After
    public void restoreSeed() {
        // Restores the seeded data so the added orders do not leak into other tests.
        TestShop.server().reset();
    }

    /** The server's orders of a status ("" all) since a time, with rice if asked, newest first. */
    private static List<String> expected(String status, long from, boolean rice) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : TestShop.server().list("onlineOrders")) {
            JsonObject o = e.getAsJsonObject();
            // An empty status matches every order; time is compared as a number; the product test
            // looks for the quoted id in the serialized lines array.
            if ((status.isEmpty() || status.equals(ShopServer.text(o, "status"))) && Long.parseLong(ShopServer.text(o, "time")) >= from
                    && (!rice || o.get("lines").toString().contains("\"P205\""))) {
                found.add(o);
            }
        }
        // Times are compared as strings, newest first; text order equals numeric order only while
        // all times have the same number of digits, as current millisecond times do.
        found.sort((a, b) -> ShopServer.text(b, "time").compareTo(ShopServer.text(a, "time")));
        List<String> ids = new ArrayList<>();
        found.forEach(o -> ids.add(ShopServer.text(o, "id")));
        return ids;
    }

    /** The orders the list shows, read from its title rows. */
    private static List<String> shown(RecyclerView rows) {
        // The adapter mixes title, product and sum rows, so only title rows are counted, once per
        // order.
        OrderManagerListAdapter adapter = (OrderManagerListAdapter) rows.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            if (adapter.getItemViewType(p) == OrderManagerListAdapter.TYPE_TITLE) {
                // The row position is turned through getConverType(p).getOutPosition() into the
                // index handed to getItem.
                ids.add(adapter.getItem(adapter.getConverType(p).getOutPosition()).getId());
            }
        }
        return ids;
    }

    private static void scrollToEnd(RecyclerView rows) {
        // Jumps to the last row; the idle scroll state is then reported by hand, which the checks
        // after each call rely on to load the next page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestShop.waitFor(() -> true);
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Walks the six status tabs, then inspects the to-ship tab's rows, its second page, a narrower
     * date range and a tap through to the detail.
     */
    @Test
    public void eachTabListsItsOrdersWithProductsAndSumsByDatePageByPage() {
        TestShop.signIn();
        addOrders();
        OrderManagerListActivity activity = Robolectric.buildActivity(OrderManagerListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The lists are checked against orders since the start of the day one month back; every
        // added order is at most twenty days old, so all fall inside it.
        long monthAgo = new DateTime().withTimeAtStartOfDay().minusMonths(1).getMillis();
        // Status filters in pager order; the empty string is the tab of all orders.
        String[] tabs = {"", "10", "20", "40", "50", "70"};
        RecyclerView rows = null;
        for (int tab = 0; tab < tabs.length; tab++) {
            pager.setCurrentItem(tab);
            RecyclerView list = tab(activity, tabs[tab]).getView().findViewById(R.id.recycle_view);
            List<String> ids = expected(tabs[tab], monthAgo, false);
            // A tab with fewer than ten orders shows them all, hence Math.min.
            TestShop.waitFor(() -> shown(list).equals(ids.subList(0, Math.min(10, ids.size()))));
            // Keeps the list of pager index 2, status "20", for the checks after the loop.
            rows = tab == 2 ? list : rows;
        }
        // "to ship": its first order's title, product and sum rows, then the second page at the end
        pager.setCurrentItem(2);
        // An effectively final copy of rows for use in the lambdas below.
        RecyclerView toShip = rows;
        TestShop.waitFor(() -> toShip.getChildCount() >= 3);
        assertEquals("Order no. ON9100", text(rows.getChildAt(0), R.id.order_id));
        assertEquals("To ship", text(rows.getChildAt(0), R.id.title_status));
        assertEquals("Rice 5kg ×2", text(rows.getChildAt(1), R.id.prod_name) + " " + text(rows.getChildAt(1), R.id.prod_num));
        // One line of quantity 2 gives two items in the sum row.
        assertEquals("In all 2 items Total: ¥79.80", text(rows.getChildAt(2), R.id.price_prod_sum) + " " + text(rows.getChildAt(2), R.id.price_sum));
        scrollToEnd(rows);
        // After the second page the tab holds every status-20 order of the month.
        TestShop.waitFor(() -> shown(toShip).equals(expected("20", monthAgo, false)));
        // a start date five days back keeps the newer orders, from page 1 again
        DateTime start = new DateTime().minusDays(5);
        // Joda months are 1-based, as the date callback receives them.
        tab(activity, "20").onDateSelected("startTimeTag", start.getYear(), start.getMonthOfYear(), start.getDayOfMonth());
        // From the start of the day five days back: added orders 0, 1 and 2, aged up to four days,
        // stay; order 3, six days old, drops out.
        TestShop.waitFor(() -> shown(toShip).equals(expected("20", start.withTimeAtStartOfDay().getMillis(), false)));
        // tapping a row of an order opens its detail
        rows.getChildAt(1).performClick();
        // Tapping row 1, the product row of ON9100, starts the detail with the order passed as a
        // parcelable.
        Intent detail = TestShop.nextStarted();
        assertEquals("ON9100", detail.<OrderManagerStoreBean>getParcelableExtra("ORDER_MANAGE_DETAIL").getId());
    }

    @Test
    public void searchListsTheMatchingOrdersOfAnyDateAndStatusPageByPage() {
        TestShop.signIn();
        addOrders();
        OrderManagerSearchActivity activity = Robolectric.buildActivity(OrderManagerSearchActivity.class).setup().get();
        // The search screen hides the status filter.
        assertEquals(View.GONE, activity.findViewById(R.id.select).getVisibility());
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("Rice");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = activity.findViewById(R.id.recycle_view);
        // Orders containing P205 of any status and any time, newest first.
        List<String> all = expected("", 0, true);
        // The eleven added orders guarantee at least ten matches, so subList(0, 10) cannot
        // overflow.
        TestShop.waitFor(() -> shown(rows).equals(all.subList(0, 10)));
        scrollToEnd(rows);
        TestShop.waitFor(() -> shown(rows).equals(all));
    }

    /**
     * Finds a tab's fragment by the status in its ORDER_MANAGE_TAG argument; it fails with
     * AssertionError if that fragment has not been created.
     */
    private static OrderManagerListFragment tab(OrderManagerListActivity activity, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("ORDER_MANAGE_TAG"))) {
                return (OrderManagerListFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }
}
