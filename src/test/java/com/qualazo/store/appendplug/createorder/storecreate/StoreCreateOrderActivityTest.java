/*
 * Robolectric tests fill in the store's create-order form and submit it to the TestShop server.
 * The first test picks a category in ProdCategoryListActivity and hands the picker's result back
 * to the form by hand. It then fills in phone, name, count and price, and checks the stored order
 * and the PayUseBean passed on to OrderPayInfoActivity. The second test checks that the form
 * refuses incomplete input and that the clear menu empties it. There is no reset between tests, so
 * the second one compares order counts before and after rather than fixed values.
 */
package com.qualazo.store.appendplug.createorder.storecreate;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.qualazo.store.model.paymodel.data.PayUseBean;
import com.qualazo.store.server.ShopServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The store's order form: fields checked, price cut as typed, clear menu, order created, pay info opened. */
@RunWith(RobolectricTestRunner.class)
public class StoreCreateOrderActivityTest {
    private StoreCreateOrderActivity form;

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void openForm() {
        TestShop.signIn();
        // as the make-order tab opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCreateOrderActivity.class)
                .putExtra("orderType", "1");
        form = Robolectric.buildActivity(StoreCreateOrderActivity.class, intent).setup().get();
    }

    private EditText field(int id) {
        // Each form row is a compound view: its text field is view_warn_edit and its warning label
        // is view_warn_text, both inside the row's own id.
        return form.findViewById(id).findViewById(R.id.view_warn_edit);
    }

    private int warning(int id) {
        return form.findViewById(id).findViewById(R.id.view_warn_text).getVisibility();
    }

    @Test
    public void aFilledFormCreatesTheOrderAndOpensItsPayInfo() {
        TestShop.click(form.findViewById(R.id.order_prod_category));
        Intent pick = TestShop.waitForStarted();
        ProdCategoryListActivity picker = TestShop.launch(pick);
        ListView categories = picker.findViewById(R.id.listview);
        // The picker loads its categories from the server, so clicking only makes sense once all
        // four are listed; position 1 yields the "type":"2" seen later in the stored product.
        TestShop.waitFor(() -> categories.getCount() == 4);
        shadowOf(categories).performItemClick(1);
        // Robolectric does not return results between activities on its own, so the picker's
        // result code and intent are delivered to the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        field(R.id.order_phone).setText("13900000002");
        field(R.id.order_prod_name).setText("Full wash");
        field(R.id.order_prodnum).setText("2");
        EditText price = field(R.id.order_prod_sum);
        price.setText("80.5");
        // Appending "69" to "80.5" would give "80.569"; the field cuts anything past two decimals,
        // leaving "80.56", which is cut rather than rounded.
        price.append("69");
        assertEquals("80.56", price.getText().toString());
        TestShop.click(form.findViewById(R.id.store_create_order_next));

        Intent next = TestShop.waitForStarted();
        assertEquals(OrderPayInfoActivity.class.getName(), next.getComponent().getClassName());
        JsonArray orders = TestShop.server().list("offlineOrders");
        // The order just created is the last entry in offlineOrders.
        JsonObject o = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("80.56", ShopServer.text(o, "price"));
        assertEquals("{\"name\":\"Full wash\",\"type\":\"2\",\"sales\":\"2\"}", o.get("product").toString());
        PayUseBean pay = next.getParcelableExtra("bundleData");
        assertEquals(ShopServer.text(o, "id"), pay.getOrderID());
        assertEquals("3", pay.getType());
        assertEquals(0, pay.getInnerType());
        // The fee in the pay bundle comes from the server's order for the 80.56 price, not from
        // the form.
        assertEquals("4.03", pay.getBbtFee());
    }

    @Test
    public void missingFieldsAreRefusedAndTheClearMenuEmptiesTheForm() {
        int orders = TestShop.server().list("offlineOrders").size();
        field(R.id.order_phone).setText("12345");
        // Phone "12345" is too short, and name and count are left empty, so all three checks fail
        // together.
        field(R.id.order_prod_sum).setText("9");
        TestShop.click(form.findViewById(R.id.store_create_order_next));
        assertEquals(form.getString(R.string.toast_err_phone), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, warning(R.id.order_prod_name));
        assertEquals(View.VISIBLE, warning(R.id.order_prodnum));
        // The phone error is reported by a toast, so its inline warning stays invisible while the
        // two empty fields show theirs.
        assertEquals(View.INVISIBLE, warning(R.id.order_phone));
        assertNull(TestShop.nextStarted());
        assertEquals(orders, TestShop.server().list("offlineOrders").size());

        ((Toolbar) form.findViewById(R.id.order_toolbar)).getMenu().performIdentifierAction(R.id.menu_clear, 0);
        // A condition that is already true only lets TestShop run pending work, so the clear
        // dialog is attached before the fragment is looked up.
        TestShop.waitFor(() -> true);
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) form.getSupportFragmentManager().findFragmentByTag("clearDialog");
        // Confirming the dialog empties every field and hides the warnings shown earlier.
        TestShop.click(confirm.getDialog().findViewById(R.id.tv_right));
        assertEquals("", field(R.id.order_phone).getText().toString());
        assertEquals("", field(R.id.order_prod_sum).getText().toString());
        assertEquals(View.INVISIBLE, warning(R.id.order_prod_name));
    }
}
