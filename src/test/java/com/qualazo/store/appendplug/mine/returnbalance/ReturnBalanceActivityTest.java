/*
 * Robolectric tests drive the withdrawal screen against a test server that TestShop starts once
 * for the class. Before each test the user signs in, a fresh screen is set up, and the test waits
 * until the screen's first load has finished. The helpers read the signed-in user's record from
 * the server's "users" list, read text views, type an amount and open the password dialog through
 * the commit button. The three tests cover a store-balance withdrawal to a picked card, a wrong
 * password that leaves the server unchanged, and how the chosen balance's limit enables or
 * disables commit.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.mainFrame.BaseCheckResultActivity;
import com.qualazo.store.server.ShopServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawing from the top-up or store balance to a bank card, confirmed with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class ReturnBalanceActivityTest {
    /**
     * Rebuilt by openScreen before every test, so no test sees another's typed amount, chosen card
     * or dialogs.
     */
    private ReturnBalanceActivity screen;

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void openScreen() {
        TestShop.signIn();
        // setup() runs the activity through create, start and resume, which starts the balance
        // load; waiting for the refresh spinner to stop makes sure the balances are shown before
        // anything is asserted.
        screen = Robolectric.buildActivity(ReturnBalanceActivity.class).setup().get();
        SwipeRefreshLayout spinner = screen.findViewById(R.id.swiperefresh);
        TestShop.waitFor(() -> !spinner.isRefreshing());
    }

    /**
     * Looked up again on every call, so reads made after a withdrawal see the server's updated
     * record and not a stale copy.
     */
    private static JsonObject user() {
        return ShopServer.find(TestShop.server().list("users"), "phone", "13800000000");
    }

    /**
     * assertEquals on BigDecimal uses equals, which also compares scale, so "100.5" and "100.50"
     * count as different values.
     */
    private static BigDecimal money(String field) {
        return new BigDecimal(ShopServer.text(user(), field));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * setText replaces the whole field, so each call starts from the typed amount alone and never
     * appends.
     */
    private void type(String amount) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(amount);
    }

    /** Taps commit and types the password into the dialog it opens; returns the dialog. */
    private DialogFragment enterPassword(String password) {
        // The dialog exists only if commit was enabled and accepted the tap; the assertNotNull
        // makes a disabled button fail here and not later.
        TestShop.click(screen.findViewById(R.id.btn_commit));
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("password");
        assertNotNull(dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.pay_password)).setText(password);
        return dialog;
    }

    @Test
    public void storeBalanceWithdrawalToAChosenCardIsRecordedAndShown() {
        // Captured before the withdrawal so the expected balance after it can be worked out at the
        // end.
        BigDecimal store = money("storeBalance");
        assertEquals(screen.getString(R.string.money_head_with_space, ShopServer.text(user(), "balance")), text(R.id.tv_recharge_balance));
        assertEquals(screen.getString(R.string.money_head_with_space, store.toPlainString()), text(R.id.tv_store_balance));
        // Choosing the store-balance row switches the source, so the maximum label must now show
        // the store balance.
        TestShop.click(screen.findViewById(R.id.ll_store_balance));
        assertEquals(screen.getString(R.string.max_withdraw_num, store.toPlainString()), text(R.id.max_withdraw_num));

        TestShop.click(screen.findViewById(R.id.ll_bank_card));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // the card list is in the list of started activities too; off it, the next one is the result
        assertEquals(BankCardListActivity.class.getName(), TestShop.nextStarted().getComponent().getClassName());
        // The card list is built from the very intent that was started for a result, so its result
        // can be handed back to the screen under the same request.
        BankCardListActivity cards = Robolectric.buildActivity(BankCardListActivity.class, pick.intent).setup().get();
        ListView list = cards.findViewById(R.id.listview);
        shadowOf(list).populateItems();
        // Position 1 is the second card; the order recorded below carries card "2".
        shadowOf(list).performItemClick(1);
        shadowOf(screen).receiveResult(pick.intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("China Merchants Bank (6225 **** **** 5678)", text(R.id.sel_bank_num));

        // Typed as "100.5", the amount comes back as "100.50" both on the result screen and in the
        // stored order.
        type("100.5");
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());
        DialogFragment dialog = enterPassword("123456");
        EditText password = dialog.getDialog().findViewById(R.id.pay_password);
        View clear = dialog.getDialog().findViewById(R.id.pay_password_clear);
        // The clear button shows once the field has text; tapping it empties the field, and the
        // password is typed again before confirming.
        assertEquals(View.VISIBLE, clear.getVisibility());
        TestShop.click(clear);
        assertEquals("", password.getText().toString());
        password.setText("123456");
        TestShop.click(dialog.getDialog().findViewById(R.id.pay_password_confirm));

        // The result screen is started asynchronously after the server answers, so the test waits
        // for its intent before launching it.
        Activity result = TestShop.launch(TestShop.waitForStarted());
        assertEquals(BaseCheckResultActivity.class, result.getClass());
        assertEquals(screen.getString(R.string.withdraw_result_success_content), ((TextView) result.findViewById(R.id.tv_desc1)).getText().toString());
        assertEquals(screen.getString(R.string.withdraw_result_success_money, "100.50"), ((TextView) result.findViewById(R.id.tv_desc3)).getText().toString());
        assertTrue(screen.isFinishing());

        // For example, a seeded store balance of 500.00 must now read 399.50 on the server.
        assertEquals(store.subtract(new BigDecimal("100.50")), money("storeBalance"));
        JsonArray orders = TestShop.server().list("cashOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // Type "2" is recorded because the store-balance row was chosen; status "1" is what a
        // newly accepted withdrawal carries here.
        assertEquals("2", ShopServer.text(order, "type"));
        assertEquals("2", ShopServer.text(order, "card"));
        assertEquals("100.50", ShopServer.text(order, "money"));
        assertEquals("1", ShopServer.text(order, "status"));
    }

    @Test
    public void wrongPayPasswordShowsTheServersMessageAndRecordsNothing() {
        // The order count and the balance are captured first, so the test can show afterwards that
        // the failed attempt changed neither.
        int orders = TestShop.server().list("cashOrders").size();
        // No source row is tapped, so the withdrawal draws on the top-up balance, stored in the
        // "balance" field.
        BigDecimal balance = money("balance");
        type("10");
        TestShop.click(enterPassword("654321").getDialog().findViewById(R.id.pay_password_confirm));
        // The server's reply arrives asynchronously, so the test polls until the latest toast
        // shows its message.
        TestShop.waitFor(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, TestShop.server().list("cashOrders").size());
        assertEquals(balance, money("balance"));
        assertFalse(screen.isFinishing());
        // A null next intent shows that no result screen was started.
        assertNull(TestShop.nextStarted());
    }

    @Test
    public void amountAboveTheChosenBalancesLimitCannotBeCommittedAndAllFillsTheLimit() {
        // The top-up balance is the default source, so its value is the limit in force.
        String max = ShopServer.text(user(), "balance");
        // One cent over the limit, for example 200.01 against 200.00, must disable commit.
        type(new BigDecimal(max).add(new BigDecimal("0.01")).toPlainString());
        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());
        // Extra decimals are cut, not rounded: "1.239" becomes "1.23", where rounding would have
        // given "1.24".
        type("1.239");
        assertEquals("1.23", text(R.id.et_input));
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());

        // "All" copies the limit into the field exactly as the server's text, with the same digits
        // and scale.
        TestShop.click(screen.findViewById(R.id.tv_all_money));
        assertEquals(max, text(R.id.et_input));
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());
        TestShop.click(screen.findViewById(R.id.iv_clear));
        assertEquals("", text(R.id.et_input));
        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());

        // within the store balance's limit but over the top-up balance's, once the source is switched
        TestShop.click(screen.findViewById(R.id.ll_store_balance));
        // Passes only if the store balance is more than 1 above the top-up balance in the seed
        // data.
        type(new BigDecimal(max).add(BigDecimal.ONE).toPlainString());
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());
        // Switching the source checks the amount already typed again, without retyping it, and
        // turns commit off.
        TestShop.click(screen.findViewById(R.id.ll_recharge_balance));
        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());
    }
}
