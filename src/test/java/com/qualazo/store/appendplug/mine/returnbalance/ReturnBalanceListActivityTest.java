/*
 * Robolectric tests for the withdrawal records screen and its search, run against the shared test
 * server. The first test adds ten older orders and one new order made through CashRepository. It
 * opens the records from the withdrawal screen's toolbar, then checks the first page, loading more
 * on scroll, filtering by status tab and filtering by start date. The second test opens search
 * from the records toolbar and expects exactly one match for an order id. The helper tab selects a
 * tab and returns its fragment, and shown waits for that fragment's load to end and collects the
 * ids of its rows.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.model.cashverify.CashRepository;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.qualazo.store.server.ShopServer;
import com.qualazo.store.view.LoadMoreListView;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawal records: status tabs, date range, load more, and the search screen. */
@RunWith(RobolectricTestRunner.class)
public class ReturnBalanceListActivityTest {

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    /** The ids a tab's list shows once its load has finished. */
    private static List<String> shown(Fragment tab) {
        // The rows are read only after the spinner stops, so the adapter holds the finished result
        // and not the previous list.
        SwipeRefreshLayout spinner = tab.getView().findViewById(R.id.swiperefresh);
        TestShop.waitFor(() -> !spinner.isRefreshing());
        ListView list = tab.getView().findViewById(R.id.listview);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is expected to be a CashVerifyBean; any other type fails the cast.
            ids.add(((CashVerifyBean) list.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    private static ReturnBalanceListFragment tab(ReturnBalanceListActivity records, int position) {
        ((TabLayout) records.findViewById(R.id.tablayout)).getTabAt(position).select();
        // Idling the main looper runs the pending fragment work from the tab change before the
        // fragment is fetched.
        shadowOf(getMainLooper()).idle();
        // Assumes the fragment manager lists the tab fragments in the same order as the tabs.
        return (ReturnBalanceListFragment) records.getSupportFragmentManager().getFragments().get(position);
    }

    @Test
    public void recordsListTheNewWithdrawalByStatusAndDateAndLoadMore() throws Exception {
        TestShop.signIn();
        // ten done withdrawals from yesterday, so that the list has a second page
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        // The orders get ids CWF0 to CWF9 and status "5", and their apply time is exactly one day
        // earlier, so the start-date filter below leaves them out.
        for (int i = 0; i < 10; i++) {
            TestShop.server().list("cashOrders").add(new JsonParser().parse(
                    "{id:'CWF" + i + "',type:'2',money:'5.00',card:'1',status:'5',applyTime:'" + yesterday + "'}"));
        }
        ReqCreateWithdrawBean request = new ReqCreateWithdrawBean();
        request.setId("1");
        request.setMoney("1");
        request.setPassword("123456");
        request.setType("1");
        // Going through the app's own repository creates the order on the server the same way the
        // screen would.
        assertTrue(new CashRepository(RuntimeEnvironment.getApplication()).createCashOrder(request).isAllSuccess());
        JsonArray orders = TestShop.server().list("cashOrders");
        // New orders are appended to the server list, so the last entry is the one just created.
        String mine = ShopServer.text(orders.get(orders.size() - 1).getAsJsonObject(), "id");
        ReturnBalanceActivity screen = Robolectric.buildActivity(ReturnBalanceActivity.class).setup().get();
        ((Toolbar) screen.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_return_balance_list, 0);
        ReturnBalanceListActivity records = TestShop.launch(TestShop.waitForStarted());
        assertEquals(6, ((TabLayout) records.findViewById(R.id.tablayout)).getTabCount());

        ReturnBalanceListFragment all = tab(records, 0);
        List<String> firstPage = shown(all);
        // A full first page holds ten rows, and the extra orders make sure more than ten exist.
        assertEquals(10, firstPage.size());
        assertTrue(firstPage.contains(mine));
        LoadMoreListView list = all.getView().findViewById(R.id.listview);
        // Selecting row 9, the last of the first page, and then firing an idle scroll state is
        // what makes the list ask for the next page.
        list.setSelection(9);
        shadowOf(getMainLooper()).idle();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestShop.waitFor(() -> list.getAdapter().getCount() > 10);
        // After the load, the seeded record CW7005 is among the rows.
        assertTrue(shown(all).contains("CW7005"));

        List<String> rejected = shown(tab(records, 3));
        // The tab at position 3 holds CW7003 but not the new order, which is still under review.
        assertTrue(rejected.contains("CW7003"));
        assertFalse(rejected.contains(mine));

        ReturnBalanceListFragment review = tab(records, 1);
        assertTrue(shown(review).contains(mine));
        // The start date is set through the "all" tab's view, and its picker is looked up on the
        // activity's fragment manager under the tag "startTimeTag".
        all.getView().findViewById(R.id.tv_start_time).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("startTimeTag");
        DateTime today = DateTime.now();
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // DatePickerDialog counts months from 0, while Joda's getMonthOfYear counts from 1, hence
        // the minus one.
        dialog.updateDate(today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        List<String> sinceToday = shown(all);
        assertTrue(sinceToday.contains(mine));
        // The new order is dated today and CW7005 is older, so only the new one stays once the
        // start date is today.
        assertFalse(sinceToday.contains("CW7005"));
    }

    @Test
    public void searchFromTheRecordsToolbarListsTheMatchingWithdrawals() {
        TestShop.signIn();
        ReturnBalanceListActivity records = TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), ReturnBalanceListActivity.class));
        ((Toolbar) records.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        WithdrawSearhActivity search = TestShop.launch(TestShop.waitForStarted());
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("CW7004");
        // Fires the keyboard's search action, just as pressing search on the soft keyboard would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Fragment found = search.getSupportFragmentManager().findFragmentByTag("withdrawList");
        // The wait is for a non-empty list; shown then also waits for the spinner before reading
        // the rows.
        TestShop.waitFor(() -> ((ListView) found.getView().findViewById(R.id.listview)).getAdapter().getCount() > 0);
        List<String> ids = shown(found);
        // Exactly one row proves that the keyword selects by order id and does not simply list
        // everything.
        assertEquals(1, ids.size());
        assertEquals("CW7004", ids.get(0));
    }
}
