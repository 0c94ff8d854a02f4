/*
 * Robolectric tests drive the product screen against the shared test shop server. Each test signs
 * in first and the seed is reset afterwards. One test empties and refills the server's live
 * product list to check the empty view, the first page of 10 and loading the rest at the end of
 * the list. Other tests check the case-insensitive search reached from the toolbar, and that
 * tapping a product on sale opens its QR code screen while an off-sale product opens nothing.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.qrcode.ShowProdQRCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The store's products: pages, empty view, search and a listed product's QR code. */
@RunWith(RobolectricTestRunner.class)
public class ManageProductActivityTest {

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

    private static ManageProductActivity open() {
        return TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), ManageProductActivity.class));
    }

    /**
     * The spinner is checked as well as the count, so the wait ends only once a reload has
     * finished.
     */
    private static ListView waitForRows(Activity a, int rows) {
        ListView list = a.findViewById(R.id.listview);
        SwipeRefreshLayout swipe = a.findViewById(R.id.swiperefresh);
        TestShop.waitFor(() -> list.getAdapter().getCount() == rows && !swipe.isRefreshing());
        return list;
    }

    /**
     * Reads a TextView's text by id under any view, such as a row built from the adapter or an
     * activity's decor view.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyViewThenPullShowsAPageAndTheEndLoadsTheRest() {
        // A deep copy of the seed is kept before the live list is emptied, so its first product
        // can serve as a template for the new ones.
        JsonArray seeded = TestShop.server().list("products").deepCopy();
        JsonArray products = TestShop.server().list("products");
        // The live array is emptied in place rather than replaced, because the server keeps
        // serving that same array.
        while (products.size() > 0) {
            products.remove(0);
        }
        ManageProductActivity a = open();
        // With no products the list has zero rows and the empty layout is shown.
        ListView list = waitForRows(a, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_data_layout).getVisibility());

        // Twelve products are added, named "Product 1" to "Product 12" in order.
        for (int i = 1; i <= 12; i++) {
            JsonObject p = seeded.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", "T" + i);
            p.addProperty("name", "Product " + i);
            products.add(p);
        }
        ((ManageProductFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_manage_product)).onRefresh();
        // The first page shows 10 of the 12 products, and the list becomes visible again.
        waitForRows(a, 10);
        assertEquals(View.VISIBLE, list.getVisibility());

        // Row 9 is the last row of the first page. Once it is the last visible position, the idle
        // scroll state triggers the next load.
        list.setSelection(9);
        TestShop.waitFor(() -> true);
        assertEquals(9, list.getLastVisiblePosition());
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The last 2 rows arrive, and row 11 is "Product 12", which shows the order is kept across
        // pages.
        assertEquals("Product 12", text(waitForRows(a, 12).getAdapter().getView(11, null, list), R.id.tv_name));
    }

    @Test
    public void searchFindsProductsByName() {
        ManageProductActivity home = open();
        assertTrue(((Toolbar) home.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0));
        ProductSearchActivity a = TestShop.launch(TestShop.nextStarted());
        EditText search = a.findViewById(R.id.et_search);
        // The uppercase keyword still finds exactly one product, so the search is
        // case-insensitive.
        search.setText("TEA");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = waitForRows(a, 1);
        assertEquals("Green tea 500ml", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
    }

    @Test
    public void tappingAListedProductShowsItsQrCodeAndAnOffSaleOneNothing() {
        ManageProductActivity a = open();
        // The seeded store has seven products.
        ListView list = waitForRows(a, 7);
        list.performItemClick(null, 3, 3); // Interior cleaning, off sale
        // No activity is started for an off-sale product.
        assertNull(TestShop.nextStarted());

        // The first product is on sale, so tapping it starts the QR screen, headed with the
        // product's name.
        list.performItemClick(null, 0, 0);
        ShowProdQRCodeActivity qr = TestShop.launch(TestShop.nextStarted());
        assertEquals("Men's haircut", text(qr.getWindow().getDecorView(), R.id.tv_head));
        ImageView image = qr.findViewById(R.id.iv_qrcode);
        // The QR image is fetched from the server, so the test waits for the drawable and then
        // finds the request for that product's PNG in the log.
        TestShop.waitFor(() -> image.getDrawable() != null);
        assertTrue(TestShop.server().log().contains("GET /qr/product-P201.png -> file"));
    }
}
