/*
 * Robolectric tests drive the offline-order review flow against the shared test shop server. They
 * cover the status tabs with paging and date filtering, search, the detail screen, the category
 * picker, pass and reject. Each test signs in, keeping the login response, and the seed is reset
 * afterwards. Helpers read an order's status straight from the server's live list, assert which
 * activity was started next, open a detail screen and wait for its order to load, and count
 * status-change PUTs in the server log. The tests use those PUT counts to prove that an action
 * sent nothing.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderListFragment;
import com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle.RejectActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.orderofflinemanager.OfflineOrderRepository;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.qualazo.store.model.paymodel.data.PayUseBean;
import com.qualazo.store.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Order check: status tabs, search, detail, category picker, pass and reject against the shop server. */
@RunWith(RobolectricTestRunner.class)
public class OfflineOrderCheckTest {
    /**
     * The login response is kept so the expiry test can invalidate this session's token and auth
     * code on the server.
     */
    private LoginResponse user;

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void signIn() {
        user = TestShop.signIn();
    }

    @After
    public void restoreSeed() {
        TestShop.server().reset();
    }

    private static String status(String id) {
        // Reads the status field of the order with this id from the server's live offline-order
        // list, the store the pass and reject requests change.
        return ShopServer.find(TestShop.server().list("offlineOrders"), "id", id).get("status").getAsString();
    }

    private static Intent started(Class<?> type) {
        // Waits for the next started intent and fails unless it targets the expected activity
        // class, then hands it back for launching.
        Intent next = TestShop.waitForStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static ActivityController<OfflineOrderDetailActivity> detail(String id) {
        // The extra key is spelled exactly as the detail screen reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineOrderDetailActivity.class)
                .putExtra("OFFLINE_ORDER_DETAI_ID", id);
        ActivityController<OfflineOrderDetailActivity> c = Robolectric.buildActivity(OfflineOrderDetailActivity.class, intent).setup();
        // setup runs the activity through create, start and resume. The wait ends only once the
        // loaded order's id is on screen.
        TestShop.waitFor(() -> text(c.get(), R.id.tv_order_id).equals(id));
        return c;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirm(Activity d) {
        // Clicks the right-hand button of the confirm dialog fragment registered under this tag.
        // The pass tests confirm through this same dialog.
        TestShop.click(((ConfirmDialogFragment) ((OfflineOrderDetailActivity) d).getSupportFragmentManager()
                .findFragmentByTag("REJECT_OFFLINE_ORDER_KEY")).getDialog().findViewById(R.id.tv_right));
    }

    private static long puts() {
        // Counts the PUT requests to the offline-order status endpoint in the server log.
        return TestShop.server().log().stream().filter(l -> l.startsWith("PUT /bbt-api/v2/offorder/status")).count();
    }

    @Test
    public void tabsListPageByPageInTheDateRangeAndShowErrors() throws Exception {
        ReqGenerateOfflineOrder req = new ReqGenerateOfflineOrder();
        req.setPhone("13900000001");
        req.setPrice("10.00");
        // Ten more orders are created through the app's own repository, which together with the
        // seed gives 18 orders in the all tab.
        for (int i = 0; i < 10; i++) {
            new OfflineOrderRepository(RuntimeEnvironment.getApplication()).createOfflineOrder(req);
        }
        OfflineOrderActivity a = TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), OfflineOrderActivity.class));
        OfflineOrderListFragment all = tab(a, "0");
        ListView list = all.getView().findViewById(R.id.listview);
        // The first page holds 10 orders. Making row 9 the last visible one and going idle loads
        // the remaining 8.
        TestShop.waitFor(() -> list.getCount() == 10);
        list.setSelection(9);
        TestShop.waitFor(() -> list.getLastVisiblePosition() == 9);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestShop.waitFor(() -> list.getCount() == 18);

        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(3).select();
        ListView rejected = tab(a, "2").getView().findViewById(R.id.listview);
        TestShop.waitFor(() -> rejected.getCount() == 1);
        assertEquals("Store rejected", ((TextView) rejected.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());

        // a date range with no orders shows the empty view
        all.onDateSelected("endTimeTag", 2020, 1, 1);
        TestShop.waitFor(() -> all.getView().findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // the server refuses once the sign-in has expired: its message is shown
        TestShop.server().expireToken(user.getToken());
        TestShop.server().expireAuthCode(user.getAuthCode());
        all.onRefresh();
        TestShop.waitFor(() -> "Sign-in has expired, please log in again".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static OfflineOrderListFragment tab(OfflineOrderActivity a, String status) {
        // Finds the list fragment whose tag argument matches. If none matches, it throws an
        // AssertionError naming the status.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("OFFL_ORDER_TAG"))) {
                return (OfflineOrderListFragment) f;
            }
        }
        throw new AssertionError(status);
    }

    @Test
    public void searchFindsOrdersOfEveryStatus() {
        OfflineOrderSearchActivity s = TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), OfflineOrderSearchActivity.class));
        EditText input = s.findViewById(R.id.et_search);
        input.setText("wang fang");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = s.findViewById(R.id.listview);
        // The keyword matches two orders, whatever their status.
        TestShop.waitFor(() -> list.getCount() == 2);
        assertEquals("OF3005", ((TextView) list.getChildAt(1).findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void passNeedsProductAndCategoryThenOpensPayInfoOnce() {
        ActivityController<OfflineOrderDetailActivity> c = detail("OF3002");
        OfflineOrderDetailActivity d = c.get();
        // An order still under store review shows the bottom pass and reject bar.
        assertEquals("Store review", text(d, R.id.tv_state));
        assertEquals("¥1.25", text(d, R.id.tv_platform_charge));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bottom).getVisibility());

        ((EditText) d.findViewById(R.id.et_prod_name)).setText("Beard trim");
        TestShop.click(d.findViewById(R.id.tv_pass));
        assertEquals(d.getString(R.string.please_select_prod_category), ShadowToast.getTextOfLatestToast());

        TestShop.click(d.findViewById(R.id.tv_prod_category));
        // The category picker is launched by hand from the started intent and must list four
        // categories.
        Intent pick = started(ProdCategoryListActivity.class);
        ProdCategoryListActivity p = TestShop.launch(pick);
        ListView categories = p.findViewById(R.id.listview);
        TestShop.waitFor(() -> categories.getCount() == 4);
        shadowOf(categories).performItemClick(0);
        // The picker's result is handed back to the detail screen by hand with receiveResult, and
        // the chosen category's name is shown.
        shadowOf(d).receiveResult(pick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertEquals("Haircut", text(d, R.id.tv_prod_category));

        ((EditText) d.findViewById(R.id.et_expense_count)).setText("2");
        TestShop.click(d.findViewById(R.id.tv_pass));
        confirm(d);
        // After confirming, the pay info screen is started with a PayUseBean for this order.
        PayUseBean pay = started(com.qualazo.store.appendplug.createorder.payinfo.OrderPayInfoActivity.class)
                .getParcelableExtra("bundleData");
        assertEquals("OF3002", pay.getOrderID());
        // The server now stores the status this path expects, together with the product name, type
        // and sales entered on the detail screen.
        assertEquals("3", status("OF3002"));
        assertEquals("{\"name\":\"Beard trim\",\"type\":\"1\",\"sales\":\"2\"}", ShopServer.find(
                TestShop.server().list("offlineOrders"), "id", "OF3002").get("product").toString());

        // back from the pay screen: nothing is sent or opened again
        long puts = puts();
        // The lifecycle is cycled as it would be on returning from the pay screen. No further PUT
        // is sent and no screen is started.
        c.pause().stop().restart().start().resume();
        TestShop.waitFor(() -> true);
        assertEquals(puts, puts());
        assertNull(TestShop.nextStarted());
    }

    @Test
    public void passWithFeePaidShowsResultThenRefreshedDetail() {
        // This order goes down the pass path that ends on the check result screen with a platform
        // fee to pay, not on the pay info screen.
        ActivityController<OfflineOrderDetailActivity> c = detail("OF3008");
        TestShop.click(c.get().findViewById(R.id.tv_pass));
        confirm(c.get());
        CheckResultActivity result = TestShop.launch(started(CheckResultActivity.class));
        assertEquals("The order has been passed", text(result, R.id.tv_desc1));
        assertEquals("Platform fee to pay: 3.00", text(result, R.id.tv_desc2));
        // The server's status for the order differs from the pay-info path above.
        assertEquals("5", status("OF3008"));

        TestShop.click(result.findViewById(R.id.btn_over));
        // The result screen's finish button restarts the detail screen. Delivering that intent
        // with newIntent makes it reload, now approved, with the bottom bar hidden and the product
        // name locked.
        c.newIntent(started(OfflineOrderDetailActivity.class));
        TestShop.waitFor(() -> text(c.get(), R.id.tv_state).equals("Approved"));
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_bottom).getVisibility());
        assertFalse(c.get().findViewById(R.id.et_prod_name).isEnabled());
    }

    @Test
    public void rejectSendsTheReasonThenDetailShowsIt() {
        ActivityController<OfflineOrderDetailActivity> c = detail("OF3001");
        TestShop.click(c.get().findViewById(R.id.tv_reject));
        RejectActivity reject = TestShop.launch(started(RejectActivity.class));
        long puts = puts();
        // A commit with an empty reason sends no PUT.
        TestShop.click(reject.findViewById(R.id.btn_commit));
        assertEquals(puts, puts());
        ((EditText) reject.findViewById(R.id.et_input)).setText("Receipt missing");
        // With a reason, the rejection is sent and the result screen opens.
        TestShop.click(reject.findViewById(R.id.btn_commit));
        CheckResultActivity result = TestShop.launch(started(CheckResultActivity.class));
        assertEquals("The order has been rejected", text(result, R.id.tv_desc1));
        assertEquals("2", status("OF3001"));

        // Back from the result screen also restarts the detail screen, which reloads and shows the
        // stored reason.
        result.onBackPressed();
        c.newIntent(started(OfflineOrderDetailActivity.class));
        TestShop.waitFor(() -> text(c.get(), R.id.tv_reject_reason).equals("Receipt missing"));
        assertEquals("Store rejected", text(c.get(), R.id.tv_state));
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_bottom).getVisibility());
    }
}
