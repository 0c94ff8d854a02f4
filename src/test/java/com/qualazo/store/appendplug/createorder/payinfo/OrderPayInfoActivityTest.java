/*
 * Robolectric tests drive the pay-info screen against the shared TestShop server. Before each test
 * the user signs in and a fresh offline order priced "100" is created through the app's
 * repository. Each test then opens the screen, either through the intent the create-order form
 * builds or through a hand-built PayUseBean intent, and waits for three pay-type rows. It picks a
 * row, confirms, answers any password dialog, and checks the server's user fields, the order's
 * needPay flag and the next started screen. The server is reset after each test, so one test's
 * payments don't reach the next.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.createorder.PayPasswordFragment;
import com.qualazo.store.appendplug.createorder.payfinished.PayFinishedActivity;
import com.qualazo.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.qualazo.store.appendplug.login.InputPhoneActivity;
import com.qualazo.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;
import com.qualazo.store.model.orderofflinemanager.OfflineOrderRepository;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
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
import static org.junit.Assert.assertNull;

/** Paying an offline order's platform fee: amounts, points, pay types, pay password, balances, result screens. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayInfoActivityTest {
    private final ShopServer server = TestShop.server();
    private JsonObject user;
    private OrderOfflineDetailBean order;

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void createOrder() throws Exception {
        TestShop.signIn();
        // The first seeded user's record; the tests read its balance, availPoint and storeBalance
        // through ShopServer.text after paying, and set its payPassword and balance to steer the
        // screen.
        user = server.list("users").get(0).getAsJsonObject();
        ReqGenerateOfflineOrder req = new ReqGenerateOfflineOrder();
        req.setPhone("13900000001");
        req.setPrice("100");
        // The order goes through the same repository call the app uses, and getData unwraps the
        // response body; its "100" price is what the first test expects to show as a 5.00 platform
        // fee with 0 to 600 usable points.
        order = new OfflineOrderRepository(RuntimeEnvironment.getApplication()).createOfflineOrder(req).getData();
    }

    @After
    public void restoreSeed() {
        // Restores the seeded data, since each test creates an order and some change the user's
        // password, balance or points.
        server.reset();
    }

    /** Opens the pay info screen with the intent the create-order screen builds for the new order. */
    private ActivityController<OrderPayInfoActivity> payInfo() {
        // The form is opened with orderType "1" so that openPayInfo builds its intent exactly as
        // in the app; nextStarted then hands that intent to the overload below.
        StoreCreateOrderActivity form = Robolectric.buildActivity(StoreCreateOrderActivity.class,
                new Intent().putExtra("orderType", "1")).setup().get();
        form.openPayInfo(order);
        return payInfo(TestShop.nextStarted());
    }

    private ActivityController<OrderPayInfoActivity> payInfo(Intent intent) {
        ActivityController<OrderPayInfoActivity> c = Robolectric.buildActivity(OrderPayInfoActivity.class, intent).setup();
        RecyclerView types = c.get().findViewById(R.id.pay_type_list);
        // Rows are only added once the screen's pay-type data has loaded, so waiting for three
        // children makes sure pay() can index rows 0 to 2. Row 0 takes money from the balance in
        // the tests below, and row 1 is the cash path.
        TestShop.waitFor(() -> types.getChildCount() == 3);
        return c;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void pay(OrderPayInfoActivity a, int typeRow) {
        // Selecting the row first matters: the confirm button acts on whichever pay type is
        // selected and then shows the password prompt, the set-password dialog, or goes straight
        // on.
        TestShop.click(((RecyclerView) a.findViewById(R.id.pay_type_list)).getChildAt(typeRow));
        TestShop.click(a.findViewById(R.id.pay_info_confirm_btn));
    }

    private static void enterPassword(OrderPayInfoActivity a, String password) {
        // The fragment exists only after pay() led to the password prompt; if it isn't shown, f is
        // null and the next line throws.
        PayPasswordFragment f = (PayPasswordFragment) a.getSupportFragmentManager().findFragmentByTag(OrderPayInfoActivity.PASSWORD_TAG);
        ((EditText) f.getDialog().findViewById(R.id.pay_password)).setText(password);
        TestShop.click(f.getDialog().findViewById(R.id.pay_password_confirm));
    }

    private int prePayLoads() {
        // Counts the pre-pay data requests in the server log, so a test can tell that a reload
        // happened after it captured the count.
        return (int) server.log().stream().filter(l -> l.startsWith("GET /bbt-api/v2/pay/avail")).count();
    }

    /** What the order's detail tells the app: "1" while its platform fee is owed, "2" once paid. */
    private String needPay() throws Exception {
        // Fetches the detail from the server on every call, so it reflects a payment made just
        // before.
        return new OfflineOrderRepository(RuntimeEnvironment.getApplication()).getOfflineOrderDetail(order.getId()).getData().getNeedPay();
    }

    private static ConfirmDialogFragment dialog(OrderPayInfoActivity a, String tag) {
        // Returns null while no dialog with that tag is attached, which is what the waitFor on
        // PAY_FAIL_TAG polls for.
        return (ConfirmDialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void pointsLowerTheFeeAndTheBalancePaysItWithThePayPassword() throws Exception {
        OrderPayInfoActivity a = payInfo().get();
        assertEquals("Order total: 100.00", text(a, R.id.pay_info_money_text));
        assertEquals("Platform fee: 5.00", text(a, R.id.pay_info_money_platform));
        assertEquals("Usable points: 0 to 600", text(a, R.id.pay_info_score_use));
        assertEquals("¥ 5.00", text(a, R.id.real_pay));
        EditText points = a.findViewById(R.id.use_score);
        // Typing more than the 600 allowed makes the field clamp itself to 600, which takes the
        // whole 5.00 fee and shows 0.00.
        points.setText("900");
        assertEquals("600", points.getText().toString());
        assertEquals("¥ 0.00", text(a, R.id.real_pay));
        // 200 points lower the 5.00 fee to 3.00 in these asserts, so that is the amount charged
        // below.
        points.setText("200");
        assertEquals("¥ 3.00", text(a, R.id.real_pay));

        pay(a, 0);
        enterPassword(a, "123456");
        // The finished screen is started only after the server answered the payment, so the server
        // checks after this line see the settled state: the balance is 1197.00 after paying 3.00
        // from 1200.00, and 400 points remain after the 200 used.
        Intent finished = TestShop.waitForStarted();
        assertEquals("1197.00", ShopServer.text(user, "balance"));
        assertEquals("400", ShopServer.text(user, "availPoint"));
        assertEquals("2", needPay());

        PayFinishedActivity done = TestShop.launch(finished);
        assertEquals("3.00 yuan", text(done, R.id.tv_money));
        ((Toolbar) done.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_over, 0);
        assertEquals(MainFrameTabActivity.class.getName(), TestShop.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnsetPasswordIsSetFirstAndTooLittleBalanceOrAWrongPasswordPaysNothing() throws Exception {
        // An empty payPassword on the server makes the confirm button show the SETPASSWORD dialog
        // instead of the password prompt.
        user.addProperty("payPassword", "");
        ActivityController<OrderPayInfoActivity> c = payInfo();
        OrderPayInfoActivity a = c.get();
        pay(a, 0);
        // tv_right is the dialog's confirm button; it starts the phone-input step of the reset
        // flow with a PasswordBundleBean of type "5" and innerType 2.
        TestShop.click(dialog(a, "SETPASSWORD").getDialog().findViewById(R.id.tv_right));
        Intent reset = TestShop.nextStarted();
        assertEquals(InputPhoneActivity.class.getName(), reset.getComponent().getClassName());
        PasswordBundleBean bundle = reset.getParcelableExtra("bundleData");
        assertEquals("5", bundle.getType());
        assertEquals(2, bundle.getInnerType());

        // the reset ends by opening this screen again, without extras; it reloads what can pay
        user.addProperty("payPassword", "654321");
        // The count is taken before newIntent, so the wait can only pass on a load that the new
        // intent triggered.
        int loads = prePayLoads();
        c.newIntent(new Intent(a, OrderPayInfoActivity.class));
        SwipeRefreshLayout refresh = a.findViewById(R.id.swiperefresh);
        // Waiting for the refresh spinner to stop as well ensures the pay-type rows have been
        // rebuilt before they are clicked.
        TestShop.waitFor(() -> prePayLoads() > loads && !refresh.isRefreshing());
        // A balance of 4.00 is below the 5.00 fee, so the balance payment fails and shows the
        // PAY_FAIL_TAG dialog, whose confirm button opens the recharge screen.
        user.addProperty("balance", "4.00");
        pay(a, 0);
        enterPassword(a, "654321");
        TestShop.waitFor(() -> dialog(a, OrderPayInfoActivity.PAY_FAIL_TAG) != null);
        TestShop.click(dialog(a, OrderPayInfoActivity.PAY_FAIL_TAG).getDialog().findViewById(R.id.tv_right));
        assertEquals(RechargeMoneyActivity.class.getName(), TestShop.nextStarted().getComponent().getClassName());

        // Row 2 with a wrong password is refused: a toast appears, storeBalance stays at 2500.00,
        // the fee is still owed and no screen is started.
        pay(a, 2);
        enterPassword(a, "123456");
        TestShop.waitFor(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2500.00", ShopServer.text(user, "storeBalance"));
        assertEquals("1", needPay());
        assertNull(TestShop.nextStarted());
    }

    @Test
    public void aPassedOrderPaysItsFeeInCashAndShowsTheCheckResult() throws Exception {
        // as the offline order detail opens it after a pass
        PayUseBean use = new PayUseBean();
        use.setOrderID(order.getId());
        use.setPrice("100.00");
        // Copying the order's bbtFee makes the screen show the same 5.00 fee the server computed
        // for the order.
        use.setPlatformPay(order.getPay().getBbtFee());
        use.setType("4");
        use.setInnerType(1);
        OrderPayInfoActivity a = payInfo(new Intent(RuntimeEnvironment.getApplication(), OrderPayInfoActivity.class)
                .putExtra("bundleData", use)).get();
        assertEquals("Platform fee: 5.00", text(a, R.id.pay_info_money_platform));
        // Row 1 is paid without a password prompt and leads straight to CheckResultActivity; the
        // balance stays at its seeded 1200.00 because the fee was not taken from it.
        pay(a, 1);
        CheckResultActivity result = TestShop.launch(TestShop.waitForStarted());
        assertEquals("The order has been passed", text(result, R.id.tv_desc1));
        assertEquals("2", needPay());
        assertEquals("1200.00", ShopServer.text(user, "balance"));
    }
}
