/*
 * Robolectric tests open the order tab of the main tab activity against the shared test shop
 * server. Each test signs in first and the seed is reset afterwards. open switches to the tab and
 * drains the intents the home tab started, so that later checks see only the intents a test
 * causes. Fragments are found by type or by their "type" argument. The tests cover status tabs
 * with paging and the date range, opening an order's detail, the new-order screen and search.
 */
package com.qualazo.store.mainFrame.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.mainFrame.order.orderdetail.MakeOrderDetailActivity;
import com.qualazo.store.mainFrame.order.orderlist.MakeOrderListFragment;
import com.qualazo.store.mainFrame.order.ordersearch.MakeOrderSearchActivity;
import com.qualazo.store.model.orderofflinemanager.OfflineOrderRepository;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The make-order tab: the store's own offline orders by status and date, paging, search, detail, new order. */
@RunWith(RobolectricTestRunner.class)
public class MakeOrderFragmentTest {
    /**
     * Set by open, and read by the fragment lookups, so open must run first in each test.
     */
    private MainFrameTabActivity main;

    @BeforeClass
    public static void startServer() {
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

    private void open() {
        main = TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), MainFrameTabActivity.class));
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(main.getString(R.string.order));
        TestShop.waitFor(() -> true);
        // Intents the home tab started on launch are drained here, so that started() later sees
        // only the ones this test causes.
        while (TestShop.nextStarted() != null) {
            // what the home tab started
        }
    }

    private View orderTab() {
        // Finds the make-order fragment's view, which holds the status tab layout and the toolbar.
        // It throws if the fragment is not attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MakeOrderFragment) {
                return f.getView();
            }
        }
        throw new AssertionError();
    }

    private MakeOrderListFragment tab(String status) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only list fragments are checked, since other fragments in the manager may carry no
            // such argument.
            if (f instanceof MakeOrderListFragment && status.equals(f.getArguments().getString("type"))) {
                return (MakeOrderListFragment) f;
            }
        }
        throw new AssertionError(status);
    }

    private static Intent started(Class<?> type) {
        Intent next = TestShop.waitForStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tabsListOwnOrdersByStatusPageByPageInTheDateRange() throws Exception {
        ReqGenerateOfflineOrder req = new ReqGenerateOfflineOrder();
        req.setPhone("13900000001");
        req.setPrice("10.00");
        // Eight orders are added to the three seeded ones, making 11 in the all tab: a full page
        // of 10, then 1 more.
        for (int i = 0; i < 8; i++) {
            new OfflineOrderRepository(RuntimeEnvironment.getApplication()).createOfflineOrder(req);
        }
        open();
        MakeOrderListFragment all = tab("0");
        ListView list = all.getView().findViewById(R.id.listview);
        TestShop.waitFor(() -> list.getCount() == 10);
        list.setSelection(9);
        TestShop.waitFor(() -> list.getLastVisiblePosition() == 9);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestShop.waitFor(() -> list.getCount() == 11);

        ((TabLayout) orderTab().findViewById(R.id.tablayout)).getTabAt(1).select();
        ListView review = tab("1").getView().findViewById(R.id.listview);
        // The second tab's fragment, whose type argument is "1", lists 9 orders.
        TestShop.waitFor(() -> review.getCount() == 9);

        // An end date before every order empties the list and shows the empty layout with its "No
        // orders" text.
        all.onDateSelected("endTimeTag", 2020, 1, 1);
        View empty = all.getView().findViewById(R.id.no_data_layout);
        TestShop.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No orders", ((TextView) empty.findViewById(R.id.no_data_content)).getText().toString());
    }

    @Test
    public void rowSearchAndNewOrderOpenTheirScreens() {
        open();
        ListView list = tab("0").getView().findViewById(R.id.listview);
        // The seeded store has three orders of its own.
        TestShop.waitFor(() -> list.getCount() == 3);
        // Row 1 opens the detail screen for its order, which loads its id, state and product name.
        list.performItemClick(list.getChildAt(1), 1, 1);
        MakeOrderDetailActivity detail = TestShop.launch(started(MakeOrderDetailActivity.class));
        TestShop.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_order_id)).getText().toString().equals("OF3004"));
        assertEquals("Store rejected", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("Men's haircut", ((TextView) detail.findViewById(R.id.tv_prod_name)).getText().toString());

        Toolbar toolbar = orderTab().findViewById(R.id.my_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        // The new-order toolbar action starts the store create-order screen with orderType "1".
        assertEquals("1", started(StoreCreateOrderActivity.class).getStringExtra("orderType"));

        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        MakeOrderSearchActivity search = TestShop.launch(started(MakeOrderSearchActivity.class));
        EditText input = search.findViewById(R.id.et_search);
        input.setText("zhao");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.listview);
        // The search screen finds two orders for the lowercase keyword.
        TestShop.waitFor(() -> found.getCount() == 2);
        assertEquals("OF3007", ((TextView) found.getChildAt(1).findViewById(R.id.tv_order_num)).getText().toString());
    }
}
