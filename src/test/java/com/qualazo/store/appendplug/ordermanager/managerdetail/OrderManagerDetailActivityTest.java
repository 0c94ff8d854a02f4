/*
 * Robolectric tests for the online order detail screen against the shared test server, which is
 * reset after each test because shipping changes the stored orders. Helpers open the detail the
 * way the list does, passing a bean with only the id, and wait for its progress view to hide.
 * Other helpers read text and encode which status blocks are visible. The tests check what three
 * seeded orders show by status, then ship a copied order and follow it into the list's "to
 * receive" tab. The last test checks that the logistics button opens the server's tracking page.
 */
package com.qualazo.store.appendplug.ordermanager.managerdetail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualazo.custom.base.BaseTitleHtmlActivity;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.logistics.InputLogisticsInfoActivity;
import com.qualazo.store.appendplug.logistics.LogisiticsListActivity;
import com.qualazo.store.appendplug.ordermanager.managerlist.OrderManagerListActivity;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.server.ShopServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online order detail: what it shows by status, shipping with a carrier and number, and the tracking page. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagerDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    private static JsonObject order(String id) {
        return ShopServer.find(TestShop.server().list("onlineOrders"), "id", id);
    }

    /** Opens the detail as the list does and waits for the order. */
    private static OrderManagerDetailActivity open(String id) {
        // Only the id is set; every other detail shown has to come from the server.
        OrderManagerStoreBean bean = new OrderManagerStoreBean();
        bean.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManagerDetailActivity.class).putExtra("ORDER_MANAGE_DETAIL", bean);
        OrderManagerDetailActivity detail = Robolectric.buildActivity(OrderManagerDetailActivity.class, intent).setup().get();
        TestShop.waitFor(() -> detail.findViewById(R.id.progress).getVisibility() == View.GONE);
        return detail;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Which of the pay block, ship and logistics buttons show. */
    private static String shown(Activity a) {
        // Builds three characters, one each for the pay block, the ship button and the logistics
        // button, "+" when visible and "-" otherwise; for example "+-+" means pay info and
        // logistics show and ship is hidden.
        String s = "";
        for (int id : new int[]{R.id.order_detail_payinfo, R.id.shipping_prod, R.id.check_logistics}) {
            s += a.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return s;
    }

    /** Taps a view; ButterKnife takes the next tap once the main looper has run. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestShop.waitFor(() -> true);
    }

    @Test
    public void showsTheOrderWithPaymentAndButtonsByStatus() {
        TestShop.signIn();
        OrderManagerDetailActivity unpaid = open("ON1001");
        // The address parts are joined with no separator, as the screen shows them.
        assertEquals("To pay|Consignee: Wang Fang|13900000001|Address: ZhejiangHangzhouXihu12 Wensan Road|¥79.80",
                text(unpaid, R.id.order_status) + "|" + text(unpaid, R.id.detail_name) + "|" + text(unpaid, R.id.detail_phone)
                        + "|" + text(unpaid, R.id.detail_addr) + "|" + text(unpaid, R.id.real_pay));
        assertEquals(2, ((RecyclerView) unpaid.findViewById(R.id.prod_recycleview)).getAdapter().getItemCount());
        // An unpaid order shows none of the three.
        assertEquals("---", shown(unpaid));
        OrderManagerDetailActivity toShip = open("ON1002");
        assertEquals("Balance used: ¥33.80|Points given: 33", text(toShip, R.id.use_cash) + "|" + text(toShip, R.id.donate_score));
        // An order waiting to ship shows the pay block and the ship button.
        assertEquals("++-", shown(toShip));
        OrderManagerDetailActivity shipped = open("ON1003");
        assertEquals("Points used: 100|Paid by: Cash", text(shipped, R.id.use_score) + "|" + text(shipped, R.id.pay_type));
        // A shipped order shows the pay block and logistics but no ship button.
        assertEquals("+-+", shown(shipped));
    }

    @Test
    public void shipsWithACarrierAndNumberThenListsTheOrderToReceive() {
        TestShop.signIn();
        // A copy of the to-ship order ON1002 under a new id lets the test change it without
        // touching the seed order; the current time makes it the newest order.
        JsonObject added = order("ON1002").deepCopy();
        added.addProperty("id", "ON9200");
        added.addProperty("time", String.valueOf(System.currentTimeMillis()));
        TestShop.server().list("onlineOrders").add(added);
        OrderManagerDetailActivity detail = open("ON9200");
        click(detail, R.id.shipping_prod);
        Intent ship = TestShop.nextStarted();
        InputLogisticsInfoActivity input = TestShop.launch(ship);
        TextView number = input.findViewById(R.id.et_input);
        number.setText("YT778899");
        click(input, R.id.btn_commit);
        // Committing with a number but no carrier is refused before any request is made.
        assertEquals("Please choose a carrier", ShadowToast.getTextOfLatestToast());
        // the carrier comes from the server's list
        click(input, R.id.ll_select);
        Intent pick = TestShop.nextStarted();
        LogisiticsListActivity picker = TestShop.launch(pick);
        ListView carriers = picker.findViewById(R.id.listview);
        // The picker loads asynchronously and is ready once it holds as many rows as the server's
        // "shipComps" list.
        TestShop.waitFor(() -> carriers.getAdapter().getCount() == TestShop.server().list("shipComps").size());
        // Position 1 is "YTO Express", which has the id "2" in the stored shipment below.
        carriers.performItemClick(null, 1, 1);
        shadowOf(input).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("YTO Express", text(input, R.id.tv_ship_from));
        // A number made only of spaces counts as empty.
        number.setText("  ");
        click(input, R.id.btn_commit);
        assertEquals("Tracking number cannot be empty", ShadowToast.getTextOfLatestToast());
        // Both refused commits leave the order at status "20".
        assertEquals("20", ShopServer.text(order("ON9200"), "status"));

        number.setText("YT778899");
        click(input, R.id.btn_commit);
        TestShop.waitFor(input::isFinishing);
        // The ",\"time\"" part and everything after it are cut off, because the time varies, which
        // also drops the closing brace from the expected text.
        assertEquals("40 {\"id\":\"2\",\"number\":\"YT778899\"", ShopServer.text(order("ON9200"), "status") + " "
                + order("ON9200").get("ship").toString().replaceAll(",\"time\".*", ""));
        // Passing the shipping screen's result code back makes the detail reload and show the new
        // status.
        shadowOf(detail).receiveResult(ship, shadowOf(input).getResultCode(), null);
        TestShop.waitFor(() -> "To receive".equals(text(detail, R.id.order_status)));
        // Once shipped, the order shows the same blocks as the seeded shipped order.
        assertEquals("+-+", shown(detail));

        // the "to receive" tab lists it first
        OrderManagerListActivity list = Robolectric.buildActivity(OrderManagerListActivity.class).setup().get();
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Of the pager's fragments, only the one tagged "40" is checked; findViewById returns the
        // first order_id view, so the new order has to be the first row.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && "40".equals(f.getArguments().getString("ORDER_MANAGE_TAG"))) {
                TestShop.waitFor(() -> f.getView().findViewById(R.id.order_id) != null
                        && "Order no. ON9200".contentEquals(((TextView) f.getView().findViewById(R.id.order_id)).getText()));
            }
        }
    }

    @After
    public void restoreSeed() {
        // Runs after every test, so a shipment made by one test cannot change what the next one
        // sees.
        TestShop.server().reset();
    }

    @Test
    public void logisticsOpensTheServersTrackingPageOfTheOrder() throws Exception {
        TestShop.signIn();
        OrderManagerDetailActivity detail = open("ON1003");
        click(detail, R.id.check_logistics);
        Intent page = TestShop.waitForStarted();
        String url = TestShop.server().url() + "/page/tracking/ON1003";
        // The tracking page URL is built from the server's base URL and the order id.
        assertEquals(url, page.getStringExtra("bundleData"));
        BaseTitleHtmlActivity html = TestShop.launch(page);
        // The page is loaded into the web view, which is the first child of the frame layout.
        assertEquals(url, shadowOf((android.webkit.WebView) ((ViewGroup) html.findViewById(R.id.my_webview_frlt)).getChildAt(0)).getLastLoadedUrl());
        String number = ShopServer.text(order("ON1003").getAsJsonObject("ship"), "number");
        // The page body is fetched directly; the "\\A" delimiter makes the Scanner return the
        // whole stream as one token, which must contain the order's tracking number.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains(number));
    }
}
