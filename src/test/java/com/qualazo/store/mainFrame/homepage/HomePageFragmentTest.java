/*
 * Tests the home page fragment of the main frame against the shared test server, which is reset
 * after each test. Covered are the module grid built from the server's modules list, its empty
 * view and pull to refresh, each module's screen with its red dot cleared on the server, and the
 * two shortcuts. home signs in, launches the main frame and selects tab 0, which holds this
 * fragment.
 */
package com.qualazo.store.mainFrame.homepage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.cashverify.CashVerifyTabActivity;
import com.qualazo.store.appendplug.ordermanager.managerlist.OrderManagerListActivity;
import com.qualazo.store.appendplug.qrcode.ScanQRCodeActivity;
import com.qualazo.store.appendplug.qrcode.ShowQRCodeActivity;
import com.qualazo.store.appendplug.refund.refundlist.RefundListActivity;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.mainFrame.homepage.managemember.ManageMemberActivity;
import com.qualazo.store.mainFrame.homepage.manageproduct.ManageProductActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.OfflineOrderActivity;
import com.qualazo.store.server.ShopServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @After
    public void restoreSeed() {
        TestShop.server().reset();
    }

    /**
     * Each call signs in again and launches a new main frame on its first tab.
     */
    private MainFrameTabActivity home() {
        TestShop.signIn();
        MainFrameTabActivity main = TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), MainFrameTabActivity.class));
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        return main;
    }

    /**
     * Waits until the grid has bound a view holder at the position, then returns its view.
     */
    private static View tile(RecyclerView grid, int position) {
        TestShop.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyViewAndPullingReloadsTheModules() {
        // An empty modules array makes the first load come back empty.
        TestShop.server().state.add("modules", new JsonArray());
        MainFrameTabActivity main = home();
        View empty = main.findViewById(R.id.no_data_layout);
        TestShop.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // Restores the seeded modules before the refresh, so the refresh loads the grid.
        TestShop.server().reset();
        HomePageFragment fragment = (HomePageFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.homepage));
        fragment.onRefresh();
        RecyclerView grid = main.findViewById(R.id.gv_content);
        View members = tile(grid, 1);
        assertEquals(View.GONE, empty.getVisibility());
        // The seeded modules list has six entries.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("Members", ((TextView) members.findViewById(R.id.textView)).getText().toString());
        assertEquals(View.VISIBLE, members.findViewById(R.id.iv_red_circle).getVisibility());
        // A tile without a red dot keeps the dot INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tile(grid, 0).findViewById(R.id.iv_red_circle).getVisibility());
    }

    @Test
    public void eachModuleOpensItsScreenAndARedDotIsMarkedReadOnTheServer() {
        // Expected screens in grid order; module i opens screens[i].
        Class<?>[] screens = {ManageProductActivity.class, ManageMemberActivity.class, OrderManagerListActivity.class,
                RefundListActivity.class, OfflineOrderActivity.class, CashVerifyTabActivity.class};
        RecyclerView grid = home().findViewById(R.id.gv_content);
        ShopServer server = TestShop.server();
        for (int i = 0; i < screens.length; i++) {
            // The module id is read before the tap so the server entry can be found afterwards.
            String id = server.list("modules").get(i).getAsJsonObject().get("id").getAsString();
            tile(grid, i).performClick();
            // The module id is the failure message, naming the tile that opened the wrong screen.
            assertEquals(id, screens[i].getName(), TestShop.nextStarted().getComponent().getClassName());
            // Tapping a module sets its status on the server to "2"; the test waits for that
            // update.
            TestShop.waitFor(() -> "2".equals(ShopServer.text(ShopServer.find(server.list("modules"), "id", id), "status")));
        }
    }

    @Test
    public void theShortcutsOpenThePaymentCodeAndTheScanner() {
        MainFrameTabActivity main = home();
        // The gathering shortcut opens the payment code; the scan shortcut opens the scanner.
        TestShop.click(main.findViewById(R.id.rl_gathering));
        assertEquals(ShowQRCodeActivity.class.getName(), TestShop.nextStarted().getComponent().getClassName());
        TestShop.click(main.findViewById(R.id.rl_scan_make_order));
        assertEquals(ScanQRCodeActivity.class.getName(), TestShop.nextStarted().getComponent().getClassName());
    }
}
