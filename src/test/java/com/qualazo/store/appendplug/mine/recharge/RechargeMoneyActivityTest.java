/*
 * Robolectric tests cover the top-up screen for two pay SDKs and the TestShop server. Each test
 * signs in, opens the screen and waits until the shown balance matches the server. Whether the
 * SDKs and the server answer "paid" is switched through their static setAnswerPaid calls, and
 * @After turns all three back to unpaid. For each pay method, an unpaid top-up must leave an open
 * bill and the balance unchanged. A paid top-up must confirm the bill, credit 12.50 and show the
 * new balance once the screen is started again.
 */
package com.qualazo.store.appendplug.mine.recharge;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.server.ShopServer;
import com.qualazo.store.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Top-up with WeChat or Alipay: an unpaid answer changes nothing, a paid one is confirmed and credited. */
@RunWith(RobolectricTestRunner.class)
public class RechargeMoneyActivityTest {
    private ActivityController<RechargeMoneyActivity> controller;
    private RechargeMoneyActivity screen;

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void openScreen() {
        TestShop.signIn();
        // setup runs the screen through its start, which is when it requests the balance that
        // waitForBalanceShown waits for.
        controller = Robolectric.buildActivity(RechargeMoneyActivity.class).setup();
        screen = controller.get();
        waitForBalanceShown();
    }

    @After
    public void answerUnpaidAgain() {
        // All three answers are static and outlive the test, so each is set back to unpaid for the
        // next test.
        WXAPIFactory.setAnswerPaid(false);
        PayTask.setAnswerPaid(false);
        TestShop.server().setAnswerPaid(false);
    }

    private static BigDecimal balance() {
        // Read fresh from the server each time. BigDecimal equality also compares scale, so the
        // sum of "12.50" and a two-decimal balance matches the server's two-decimal text.
        return new BigDecimal(ShopServer.text(ShopServer.find(TestShop.server().list("users"), "phone", "13800000000"), "balance"));
    }

    private static JsonObject lastBill() {
        JsonArray bills = TestShop.server().list("rechargeBills");
        return bills.get(bills.size() - 1).getAsJsonObject();
    }

    private void waitForBalanceShown() {
        // The expected text is built with the same format resource as the screen, using
        // toPlainString so no exponent form appears.
        String shown = screen.getString(R.string.money_head_with_space, balance().toPlainString());
        TextView view = screen.findViewById(R.id.recharge_balance);
        TestShop.waitFor(() -> shown.equals(view.getText().toString()));
    }

    /** Pays 12.5 with the method's row; checks the result screen the pay SDK leads to. */
    private void recharge(int methodRow, Class<? extends Activity> resultScreen, boolean paid) {
        ((EditText) screen.findViewById(R.id.et_input)).setText("12.5");
        TestShop.click(screen.findViewById(methodRow));
        TestShop.click(screen.findViewById(R.id.btn_commit));
        Activity result = TestShop.launch(TestShop.waitForStarted());
        assertEquals(resultScreen, result.getClass());
        assertEquals(result.getString(paid ? R.string.recharge_money_success : R.string.recharge_money_fail, "12.50"),
                ((TextView) result.findViewById(R.id.tv_desc1)).getText().toString());
        assertEquals(paid ? R.drawable.icon_ok : R.drawable.icon_failure,
                shadowOf(((ImageView) result.findViewById(R.id.pay_icon)).getDrawable()).getCreatedFromResId());
    }

    /** Unpaid first (bill open, balance unchanged), then paid (bill confirmed, balance shown credited). */
    private void rechargeUnpaidThenPaid(int methodRow, Class<? extends Activity> resultScreen, String payType) {
        BigDecimal before = balance();
        recharge(methodRow, resultScreen, false);
        assertEquals(payType, ShopServer.text(lastBill(), "payType"));
        assertEquals("12.50", ShopServer.text(lastBill(), "money"));
        // Status "1" is the bill before confirmation; the paid path below waits for "2".
        assertEquals("1", ShopServer.text(lastBill(), "status"));
        assertEquals(before, balance());

        // Only the SDK belonging to the chosen method answers paid: payType "2" for the WeChat row
        // and "1" for the Alipay row, as the two tests pass them.
        WXAPIFactory.setAnswerPaid("2".equals(payType));
        PayTask.setAnswerPaid("1".equals(payType));
        TestShop.server().setAnswerPaid(true);
        recharge(methodRow, resultScreen, true);
        JsonObject bill = lastBill();
        // The bill is confirmed after the result screen opens, so its status is polled rather than
        // asserted at once; the credit is checked only after that.
        TestShop.waitFor(() -> "2".equals(ShopServer.text(bill, "status")));
        assertEquals(before.add(new BigDecimal("12.50")), balance());
        // back on the recharge screen, onStart reloads the balance
        controller.pause().stop().restart().start().resume();
        waitForBalanceShown();
    }

    @Test
    public void weChatUnpaidShowsFailureThenPaidIsConfirmedAndCredited() {
        // Registering the WeChat package makes the screen treat WeChat as installed; the last test
        // leaves it out to get the wxapp_no_install toast.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(screen.getPackageManager()).installPackage(weChat);
        rechargeUnpaidThenPaid(R.id.rl_wechart, WXPayEntryActivity.class, "2");
    }

    @Test
    public void alipayUnpaidShowsFailureThenPaidIsConfirmedAndCredited() {
        rechargeUnpaidThenPaid(R.id.rl_alipay, AlipayResultActivity.class, "1");
    }

    @Test
    public void amountMustBeAboveZeroWithTwoDecimalsAndWeChatMustBeInstalled() {
        EditText input = screen.findViewById(R.id.et_input);
        input.setText("0");
        // An amount of zero keeps the commit button disabled.
        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());
        input.setText("007.456");
        // "007.456" is cleaned as it is typed: leading zeros go and the third decimal is cut,
        // giving "7.45".
        assertEquals("7.45", input.getText().toString());
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());

        int bills = TestShop.server().list("rechargeBills").size();
        TestShop.click(screen.findViewById(R.id.rl_wechart));
        TestShop.click(screen.findViewById(R.id.btn_commit));
        assertEquals(screen.getString(R.string.wxapp_no_install), ShadowToast.getTextOfLatestToast());
        // The missing-app check happens before any bill is requested, so the server's bill count
        // is unchanged.
        assertEquals(bills, TestShop.server().list("rechargeBills").size());
    }
}
