/*
 * Robolectric tests that drive the withdrawal review screens against the shared shop server. Each
 * test signs in first and resets the server seed afterwards, so edits to cashOrders do not leak
 * into the next test. Tests change server orders directly to set up a state, then read them back
 * to check what the app sent. The helpers find a tab's fragment by its pager tag, wait until its
 * adapter reaches a row count, and lay the list out by hand so rows can be read.
 */
package com.qualazo.store.appendplug.cashverify;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store's withdrawal review: status tabs, pass, reject with a reason, and search. */
@RunWith(RobolectricTestRunner.class)
public class CashVerifyScreensTest {
    @BeforeClass
    public static void startServer() {
        // Also puts a server left over from an earlier class back to its seed.
        TestShop.startServer();
    }

    @Before
    public void signIn() {
        TestShop.signIn();
    }

    @After
    public void restoreSeed() {
        TestShop.server().reset();
    }

    private static JsonObject order(String id) {
        // Returns the server's own object, so changing it changes what the server serves next.
        return ShopServer.find(TestShop.server().list("cashOrders"), "id", id);
    }

    private static CashVerifyTabActivity launchTabs() {
        return TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), CashVerifyTabActivity.class));
    }

    /** The list of the tab at a position, once it shows rows. */
    private static RecyclerView list(Activity a, int tab, int rows) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
        // page, so this finds only pages already created.
        Fragment f = ((CashVerifyTabActivity) a).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        RecyclerView rv = f.getView().findViewById(R.id.recycle_view);
        // Waits on the adapter count because rows arrive from a background load.
        TestShop.waitFor(() -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Measured and laid out by hand at 720 × 6000 px so the wanted rows get bound view
        // holders. An unbound position gives null and makes the next call throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListWithdrawalsOfTheirStatusAndLoadMore() {
        JsonArray orders = TestShop.server().list("cashOrders");
        // Ten extra status-5 orders join the five seeded ones, making 15. The first page shows 10,
        // and loading more shows all 15.
        for (int i = 0; i < 10; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", "CW80" + i);
            o.addProperty("type", "2");
            o.addProperty("money", "10.00");
            o.addProperty("card", "1");
            o.addProperty("status", "5");
            // Each one is (30000 + i) minutes old; for i = 0 that is 1,800,000,000 ms, about 20.8
            // days, far older than the seeded rows.
            o.addProperty("applyTime", String.valueOf(System.currentTimeMillis() - (30000 + i) * 60000L));
            orders.add(o);
        }
        CashVerifyTabActivity a = launchTabs();
        RecyclerView all = list(a, 0, 10);
        View pending = row(all, 0);
        // The seeded CW7001 is pending, so it shows the pass button and no review time.
        assertEquals("CW7001", text(pending, R.id.cash_vertify_id));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.pass_btn).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.verify_time).getVisibility());
        // The second row is already reviewed: it has a status title and review time but no action
        // buttons.
        View reviewed = row(all, 1);
        assertEquals("Platform review", text(reviewed, R.id.title_status));
        assertEquals(View.GONE, reviewed.findViewById(R.id.cash_vertify_function_rel).getVisibility());
        assertTrue(text(reviewed, R.id.verify_time).startsWith("Reviewed: "));

        // Scrolling to the last row and then going idle triggers load-more.
        all.scrollToPosition(9);
        all.onScrolled(0, 1);
        all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list(a, 0, 15);

        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(4).select();
        assertEquals("CW7004", text(row(list(a, 4, 1), 0), R.id.cash_vertify_id));
    }

    @Test
    public void passMovesThePendingRowOnAndShowsTheServerRefusal() {
        CashVerifyTabActivity a = launchTabs();
        list(a, 0, 5);
        // another reviewer passes CW7001 first: the server refuses, the app says why
        order("CW7001").addProperty("status", "2");
        passFirstRow(a);
        // The toast reports the status the server holds; status 2 shows as "Platform review".
        TestShop.waitFor(() -> "The withdrawal is Platform review already".equals(ShadowToast.getTextOfLatestToast()));

        // Set back to pending so the second pass is accepted.
        order("CW7001").addProperty("status", "1");
        passFirstRow(a);
        // A passed request is stored with status 2.
        TestShop.waitFor(() -> "2".equals(ShopServer.text(order("CW7001"), "status")));
        RecyclerView all = list(a, 0, 5);
        // After reloading, the row shows its new status and loses its buttons.
        TestShop.waitFor(() -> "Platform review".equals(text(row(all, 0), R.id.title_status)));
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.cash_vertify_function_rel).getVisibility());
    }

    /** Taps pass on the first row and confirms. */
    private static void passFirstRow(CashVerifyTabActivity a) {
        TestShop.click(row(list(a, 0, 5), 0).findViewById(R.id.pass_btn));
        // Pass opens a confirm dialog tagged "confirmVerifyDialog"; tv_right is its confirm
        // button.
        ConfirmDialogFragment d = (ConfirmDialogFragment) a.getSupportFragmentManager().findFragmentByTag("confirmVerifyDialog");
        TestShop.click(d.getDialog().findViewById(R.id.tv_right));
    }

    @Test
    public void rejectNeedsAReasonThenReturnsToTheReloadedList() {
        CashVerifyTabActivity a = launchTabs();
        // Reject starts CashRejectActivity for a result; the test launches it from the recorded
        // intent.
        row(list(a, 0, 5), 0).findViewById(R.id.pass_no_btn).performClick();
        ShadowActivity tabs = shadowOf(a);
        // peek leaves the intent queued so it can be taken again when the result is delivered.
        Intent started = tabs.peekNextStartedActivityForResult().intent;
        CashRejectActivity reject = TestShop.launch(started);

        // With no reason entered, commit starts no loader: loader id 3 stays null.
        reject.findViewById(R.id.btn_commit).performClick();
        assertNull(reject.getSupportLoaderManager().getLoader(3));
        shadowOf(getMainLooper()).idle(); // ButterKnife takes the next click after one main-loop pass

        ((EditText) reject.findViewById(R.id.et_input)).setText("Wrong card holder");
        reject.findViewById(R.id.btn_commit).performClick();
        // The screen finishes once the server has accepted the rejection.
        TestShop.waitFor(reject::isFinishing);
        // A rejection is stored as status 3 together with its reason.
        assertEquals("3", ShopServer.text(order("CW7001"), "status"));
        assertEquals("Wrong card holder", ShopServer.text(order("CW7001"), "reason"));

        // Delivers the reject screen's result to the tabs activity as the system would, and the
        // list then reloads.
        tabs.receiveResult(tabs.getNextStartedActivityForResult().intent, shadowOf(reject).getResultCode(), shadowOf(reject).getResultIntent());
        RecyclerView all = list(a, 0, 5);
        TestShop.waitFor(() -> "Store rejected".equals(text(row(all, 0), R.id.title_status)));
    }

    @Test
    public void searchFindsTheRequestsMatchingTheKeyword() {
        CashVerifyTabActivity a = launchTabs();
        ((Toolbar) a.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        Intent next = TestShop.nextStarted();
        assertEquals(CashVerifySearchActivity.class.getName(), next.getComponent().getClassName());
        CashVerifySearchActivity search = TestShop.launch(next);
        // The select control is hidden on this search screen.
        assertEquals(View.GONE, search.findViewById(R.id.select).getVisibility());

        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("CW7003");
        // The IME search action sends the keyword to the server.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = search.findViewById(R.id.recycle_view);
        TestShop.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // CW7003 is a rejected request in the seed.
        assertEquals("Store rejected", text(row(rv, 0), R.id.title_status));
    }
}
