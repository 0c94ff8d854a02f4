package com.qualazo.store.appendplug.mine.recharge;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Top-up with WeChat or Alipay: unpaid answers change nothing, a paid answer is confirmed and credited. */
@RunWith(RobolectricTestRunner.class)
public class RechargeMoneyActivityTest {
    private ActivityController<RechargeMoneyActivity> controller;
    private RechargeMoneyActivity screen;

    @BeforeClass
    public static void startServer() {
        TestShop.server();
    }

    @Before
    public void openScreen() {
        TestShop.signIn();
        controller = Robolectric.buildActivity(RechargeMoneyActivity.class).setup();
        screen = controller.get();
        waitForBalanceShown();
    }

    @After
    public void answerUnpaidAgain() {
        WXAPIFactory.setAnswerPaid(false);
        PayTask.setAnswerPaid(false);
    }

    private static JsonObject user() {
        return ShopServer.find(TestShop.server().list("users"), "phone", "13800000000");
    }

    private static BigDecimal balance() {
        return new BigDecimal(ShopServer.text(user(), "balance"));
    }

    private static JsonObject lastBill() {
        JsonArray bills = TestShop.server().list("rechargeBills");
        return bills.get(bills.size() - 1).getAsJsonObject();
    }

    private void waitForBalanceShown() {
        String shown = screen.getString(R.string.money_head_with_space, ShopServer.text(user(), "balance"));
        TextView view = screen.findViewById(R.id.recharge_balance);
        TestShop.waitFor(() -> shown.equals(view.getText().toString()));
    }

    private static Intent waitForStarted(Class<?> type) {
        Intent[] next = new Intent[1];
        TestShop.waitFor(() -> (next[0] = TestShop.nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Clicks a view; ButterKnife ignores a second click until the main looper has run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Types the amount, pays with the method's row and opens the result screen the pay SDK leads to. */
    private Activity recharge(String amount, int methodRow, Class<? extends Activity> resultScreen) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(amount);
        click(screen, methodRow);
        click(screen, R.id.btn_commit);
        return TestShop.launch(waitForStarted(resultScreen));
    }

    private static void assertResult(Activity result, int icon, int text, String money) {
        assertEquals(result.getString(text, money), ((TextView) result.findViewById(R.id.tv_desc1)).getText().toString());
        assertEquals(icon, shadowOf(((ImageView) result.findViewById(R.id.pay_icon)).getDrawable()).getCreatedFromResId());
    }

    /** Back on the recharge screen, its onStart reloads the balance. */
    private void returnToScreen() {
        controller.pause().stop().restart().start().resume();
        waitForBalanceShown();
    }

    @Test
    public void weChatUnpaidShowsFailureThenPaidIsConfirmedAndCredited() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat());
        BigDecimal before = balance();

        Activity result = recharge("12.5", R.id.rl_wechart, WXPayEntryActivity.class);
        assertResult(result, R.drawable.icon_failure, R.string.recharge_money_fail, "12.50");
        assertEquals("2", ShopServer.text(lastBill(), "payType"));
        assertEquals("12.50", ShopServer.text(lastBill(), "money"));
        assertEquals("1", ShopServer.text(lastBill(), "status"));
        assertEquals(before, balance());

        WXAPIFactory.setAnswerPaid(true);
        result = recharge("12.5", R.id.rl_wechart, WXPayEntryActivity.class);
        assertResult(result, R.drawable.icon_ok, R.string.recharge_money_success, "12.50");
        JsonObject bill = lastBill();
        TestShop.waitFor(() -> "2".equals(ShopServer.text(bill, "status")));
        assertEquals(before.add(new BigDecimal("12.50")), balance());
        returnToScreen();
    }

    @Test
    public void alipayUnpaidShowsFailureThenPaidIsConfirmedAndCredited() {
        BigDecimal before = balance();

        Activity result = recharge("30", R.id.rl_alipay, AlipayResultActivity.class);
        assertResult(result, R.drawable.icon_failure, R.string.recharge_money_fail, "30.00");
        assertEquals("1", ShopServer.text(lastBill(), "status"));
        assertEquals(before, balance());

        PayTask.setAnswerPaid(true);
        result = recharge("30", R.id.rl_alipay, AlipayResultActivity.class);
        assertResult(result, R.drawable.icon_ok, R.string.recharge_money_success, "30.00");
        JsonObject bill = lastBill();
        assertEquals("1", ShopServer.text(bill, "payType"));
        TestShop.waitFor(() -> "2".equals(ShopServer.text(bill, "status")));
        assertEquals(before.add(new BigDecimal("30.00")), balance());
        returnToScreen();
    }

    @Test
    public void amountMustBeAboveZeroWithTwoDecimalsAndWeChatMustBeInstalled() {
        EditText input = screen.findViewById(R.id.et_input);
        input.setText("0");
        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());
        input.setText("007.456");
        assertEquals("7.45", input.getText().toString());
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());

        int bills = TestShop.server().list("rechargeBills").size();
        click(screen, R.id.rl_wechart);
        click(screen, R.id.btn_commit);
        assertEquals(screen.getString(R.string.wxapp_no_install), ShadowToast.getTextOfLatestToast());
        assertEquals(bills, TestShop.server().list("rechargeBills").size());
    }

    private static PackageInfo weChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        return info;
    }
}
