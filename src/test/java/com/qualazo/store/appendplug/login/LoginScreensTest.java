/*
 * Robolectric tests cover password login and the three-step phone, SMS code and new password flow,
 * run against the TestShop server for one seeded phone number. SMS codes are read back from the
 * server log, because the server records each "sent" code there. The flows start from the login
 * screen for a forgotten password and from the settings list for the login or pay password. Each
 * test checks its outcome against the server: which password logs in, whether a token is still
 * valid, and the stored payPassword. The server seed is reset after each test because the tests
 * change stored passwords.
 */
package com.qualazo.store.appendplug.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.appendplug.mine.setting.SettingActivity;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.server.ShopServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, and the phone → code → password screens for a forgotten, login and pay password. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private static final String PHONE = "13800000000";
    /**
     * The cast gives access to getCurrentUser and getDaoSession, which the login tests check after
     * signing in or out.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @After
    public void restoreSeed() {
        TestShop.server().reset();
    }

    private static JsonObject user() {
        // Looked up again on every call, so it shows the server's current fields after a flow has
        // changed them.
        return ShopServer.find(TestShop.server().list("users"), "phone", PHONE);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits for the toast with the text of a string resource. */
    private void waitForToast(int res) {
        TestShop.waitFor(() -> app.getString(res).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent waitForStarted(Class<?> type) {
        Intent next = TestShop.waitForStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The codes the server has "sent by SMS", oldest first. */
    private static List<String> sms() {
        List<String> codes = new ArrayList<>();
        for (String line : TestShop.server().log()) {
            if (line.startsWith("SMS to " + PHONE)) {
                // Each "SMS to <phone>" log line ends with the six-digit code; log order is kept,
                // so a code's index tells which request produced it.
                codes.add(line.substring(line.length() - 6));
            }
        }
        return codes;
    }

    private boolean logsIn(String password) throws Exception {
        ReqUserBean request = new ReqUserBean();
        request.setPhone(PHONE);
        request.setPassword(password);
        request.setType("0");
        // Sends the same login request the app builds; isAllSuccess is true only when the server
        // accepted the password, which lets a test check which password the server now takes.
        return new LoginRepository(app).login(request).isAllSuccess();
    }

    /** From the phone screen the intent opens: the code the server sends, then the new password twice. */
    private Intent changePassword(Intent phoneScreen, String password) {
        InputPhoneActivity phone = TestShop.launch(phoneScreen);
        // When the flow starts from settings, the phone field is filled with the signed-in number
        // and locked.
        assertEquals(PHONE, ((EditText) phone.findViewById(R.id.et_input)).getText().toString());
        assertFalse(phone.findViewById(R.id.et_input).isEnabled());
        // The count is taken before asking for a code, so sms().get(sent) is exactly the code this
        // request produced.
        int sent = sms().size();
        click(phone, R.id.btn_getcode);
        InputVerificationCodeActivity code = TestShop.launch(waitForStarted(InputVerificationCodeActivity.class));
        TestShop.waitFor(() -> sms().size() > sent);
        type(code, R.id.et_input, sms().get(sent));
        click(code, R.id.btn_go_password);
        InputPasswordActivity input = TestShop.launch(waitForStarted(InputPasswordActivity.class));
        type(input, R.id.et_password, password);
        type(input, R.id.et_confirm, password);
        click(input, R.id.btn_over);
        // Returns the intent the password screen starts when it finishes, which differs by flow:
        // the main screen for a login password and settings for a pay password.
        return TestShop.waitForStarted();
    }

    @Test
    public void passwordLoginRefusesBadInputAndOpensTheMainScreen() throws Exception {
        LoginActivity login = TestShop.launch(new Intent(app, LoginActivity.class));
        // The checks run in a fixed order: an empty phone, then an empty password, then a phone
        // number that is too short, each with its own toast.
        type(login, R.id.login_passwd, "abc123");
        click(login, R.id.btn_login);
        waitForToast(R.string.toast_err_phone_empty);
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_passwd, "");
        click(login, R.id.btn_login);
        waitForToast(R.string.toast_err_passwd_empty);
        type(login, R.id.login_phone, "1380000");
        type(login, R.id.login_passwd, "abc123");
        click(login, R.id.btn_login);
        waitForToast(R.string.toast_err_phone_illage);

        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_passwd, "wrong1");
        click(login, R.id.btn_login);
        TestShop.waitFor(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no user stored locally.
        assertNull(new LoginRepository(app).loadLocalUser().getData());

        type(login, R.id.login_passwd, "abc123");
        click(login, R.id.btn_login);
        waitForStarted(MainFrameTabActivity.class);
        // A successful login finishes the login screen and stores a user whose token matches the
        // application's current user and is one the server accepts.
        assertTrue(login.isFinishing());
        LoginResponse stored = new LoginRepository(app).loadLocalUser().getData();
        assertEquals(stored.getToken(), app.getCurrentUser().getToken());
        assertTrue(TestShop.server().isTokenValid(stored.getToken()));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = TestShop.launch(new Intent(app, LoginActivity.class));
        click(login, R.id.tv_forget_password);
        InputPhoneActivity phone = TestShop.launch(waitForStarted(InputPhoneActivity.class));
        // A number the server has no member for is refused before any code is sent.
        type(phone, R.id.et_input, "13900000000");
        click(phone, R.id.btn_getcode);
        waitForToast(R.string.this_num_not_member);
        type(phone, R.id.et_input, PHONE);
        int sent = sms().size();
        click(phone, R.id.btn_getcode);

        InputVerificationCodeActivity code = TestShop.launch(waitForStarted(InputVerificationCodeActivity.class));
        assertEquals("A verification code was sent to " + PHONE + ". Enter it below.",
                ((TextView) code.findViewById(R.id.tv_desc)).getText().toString());
        TestShop.waitFor(() -> sms().size() == sent + 1);
        // The resend button is disabled right after a code is sent; advancing the main looper
        // clock by 61 seconds enables it again without real waiting.
        assertFalse(code.findViewById(R.id.btn_getcode).isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.findViewById(R.id.btn_getcode).isEnabled());
        click(code, R.id.btn_getcode);
        TestShop.waitFor(() -> sms().size() == sent + 2);
        // A five-digit code is refused with verification_code_error.
        type(code, R.id.et_input, "12345");
        click(code, R.id.btn_go_password);
        waitForToast(R.string.verification_code_error);
        // After the resend, the second code (index sent + 1) is the one entered and accepted.
        type(code, R.id.et_input, sms().get(sent + 1));
        click(code, R.id.btn_go_password);

        InputPasswordActivity input = TestShop.launch(waitForStarted(InputPasswordActivity.class));
        // Password checks in order: both fields empty, then "abcdef" refused by the rule in
        // input_password_desc, then two different passwords.
        click(input, R.id.btn_over);
        waitForToast(R.string.password_not_empty);
        type(input, R.id.et_password, "abcdef");
        type(input, R.id.et_confirm, "abcdef");
        click(input, R.id.btn_over);
        waitForToast(R.string.input_password_desc);
        // The confirm field is set first here, so the mismatch is between "abc456" and "abc457".
        type(input, R.id.et_confirm, "abc457");
        type(input, R.id.et_password, "abc456");
        click(input, R.id.btn_over);
        waitForToast(R.string.verification_password_twice);
        type(input, R.id.et_confirm, "abc456");
        click(input, R.id.btn_over);
        waitForStarted(LoginActivity.class);
        // The new password now logs in and the seeded "abc123" no longer does.
        assertTrue(logsIn("abc456"));
        assertFalse(logsIn("abc123"));
    }

    @Test
    public void changedLoginPasswordLogsOutThroughTheMainScreen() throws Exception {
        LoginResponse user = TestShop.signIn();
        ActivityController<MainFrameTabActivity> main = Robolectric.buildActivity(MainFrameTabActivity.class).setup();
        SettingActivity setting = TestShop.launch(new Intent(app, SettingActivity.class));
        ListView items = setting.findViewById(R.id.listview);
        // Item 0 of the settings list starts the login-password flow.
        items.performItemClick(null, 0, 0);

        Intent back = changePassword(waitForStarted(InputPhoneActivity.class), "abc456");
        assertEquals(MainFrameTabActivity.class.getName(), back.getComponent().getClassName());
        // The flow's final intent is handed to the running main screen, which reacts by opening
        // the login screen and finishing.
        main.newIntent(back);
        waitForStarted(LoginActivity.class);
        assertTrue(main.get().isFinishing());
        // Logging out happens asynchronously: the old token becomes invalid on the server and the
        // local token table ends up empty.
        TestShop.waitFor(() -> !TestShop.server().isTokenValid(user.getToken())
                && app.getDaoSession().getTokenUserDBBeanDao().count() == 0);
        main.pause().stop().destroy();
        assertTrue(logsIn("abc456"));
        assertFalse(logsIn("abc123"));
    }

    @Test
    public void changedPayPasswordIsTheOneTheServerChecks() throws Exception {
        TestShop.signIn();
        SettingActivity setting = TestShop.launch(new Intent(app, SettingActivity.class));
        ListView items = setting.findViewById(R.id.listview);
        // Item 1 of the settings list starts the pay-password flow, which returns to settings
        // instead of the main screen.
        items.performItemClick(null, 1, 1);

        Intent back = changePassword(waitForStarted(InputPhoneActivity.class), "pay789");
        assertEquals(SettingActivity.class.getName(), back.getComponent().getClassName());
        // Only the pay password changes; the login password keeps its seeded value.
        assertEquals("pay789", ShopServer.text(user(), "payPassword"));
        assertEquals("abc123", ShopServer.text(user(), "password"));
    }
}
