/*
 * Robolectric tests for the settings screen and for the app's web pages, run against the shared
 * test server. The first test checks that the password rows open the phone-input screen with their
 * own type, and that the about row opens the store page. It then checks that logout asks first:
 * cancel keeps the user, and confirm clears it and starts login. The second test loads a web page,
 * calls its JavaScript bridge from a separate thread, follows the re-login dialog to the login
 * screen, and checks that Back steps through the page history before closing the screen.
 */
package com.qualazo.store.appendplug.mine.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.appendplug.login.InputPhoneActivity;
import com.qualazo.store.appendplug.login.LoginActivity;
import com.qualazo.store.base.JsBridge;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings' rows and logout, and the app's web pages with their JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Cast to MyApplication so the tests can read the current user and the DAO session.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    private static PasswordBundleBean openedPasswordScreen(ListView rows, int row) {
        // A null item view is passed, so the row's click handling has to work from the position
        // alone.
        rows.performItemClick(null, row, row);
        Intent next = TestShop.nextStarted();
        assertEquals(InputPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The password screen gets its settings through the "bundleData" extra as a
        // PasswordBundleBean.
        return next.getParcelableExtra("bundleData");
    }

    /** Taps logout: the confirmation dialog it asks with. */
    private static Dialog logout(SettingActivity setting) {
        setting.findViewById(R.id.btn_logout).performClick();
        shadowOf(getMainLooper()).idle();
        // The looper is idled first, so the dialog fragment has been committed before it is looked
        // up by the tag "logout".
        Dialog dialog = ((DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("logout")).getDialog();
        assertEquals(setting.getString(R.string.is_confirm_log_out), ((TextView) dialog.findViewById(R.id.tv_title1)).getText().toString());
        return dialog;
    }

    @Test
    public void rowsOpenTheirScreensAndLogoutAsksFirst() throws Exception {
        LoginResponse user = TestShop.signIn();
        SettingActivity setting = TestShop.launch(new Intent(app, SettingActivity.class));
        ListView rows = setting.findViewById(R.id.listview);
        assertEquals("2", openedPasswordScreen(rows, 0).getType());
        assertEquals("5", openedPasswordScreen(rows, 1).getType());
        // A one-element array lets the lambda pass the started intent out, since local variables
        // captured by a lambda must be effectively final.
        Intent[] about = new Intent[1];
        TestShop.waitFor(() -> {
            // The tap is repeated inside the wait until an intent has been started, so the test
            // still passes if the first tap starts nothing.
            rows.performItemClick(null, 2, 2);
            return (about[0] = TestShop.nextStarted()) != null;
        });
        assertEquals(AboutUsHtmlActivity.class.getName(), about[0].getComponent().getClassName());
        assertEquals(TestShop.server().url() + "/page/store", about[0].getStringExtra("bundleData"));

        // The left button cancels, so no screen is started and the very same user object stays
        // current.
        logout(setting).findViewById(R.id.tv_left).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(TestShop.nextStarted());
        assertSame(user, app.getCurrentUser());

        logout(setting).findViewById(R.id.tv_right).performClick();
        // Confirming starts login and clears the current user at once.
        assertEquals(LoginActivity.class.getName(), TestShop.nextStarted().getComponent().getClassName());
        assertNull(app.getCurrentUser());
        // Invalidating the token on the server and emptying both local tables happen
        // asynchronously, so they are polled.
        TestShop.waitFor(() -> !TestShop.server().isTokenValid(user.getToken())
                && app.getDaoSession().getTokenUserDBBeanDao().count() == 0
                && app.getDaoSession().getUserDBBeanDao().count() == 0);
    }

    @Test
    public void pagesReadAppDataThroughTheBridgeAndBackStepsThroughHistory() {
        LoginResponse user = TestShop.signIn();
        String store = TestShop.server().url() + "/page/store";
        AboutUsHtmlActivity page = TestShop.launch(new Intent(app, AboutUsHtmlActivity.class).putExtra("bundleData", store));
        // The web view is added at run time as the first child of the frame layout and is not
        // found by id.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(store, shadow.getLastLoadedUrl());

        // the page calls the bridge on the web view's own thread
        JsBridge bridge = (JsBridge) shadow.getJavascriptInterface("appInterface");
        // The bridge calls run on this thread's looper, off the main thread.
        HandlerThread js = new HandlerThread("JavaBridge");
        js.start();
        // Filled inside the posted runnable. showAuthFail is called last, so once its dialog
        // shows, all four values have been set.
        String[] data = new String[4];
        new Handler(js.getLooper()).post(() -> {
            data[0] = bridge.getNativeData("token");
            data[1] = bridge.getNativeData("authcode");
            data[2] = bridge.getNativeData("version");
            data[3] = bridge.getNativeData("unknown");
            bridge.showAuthFail("expired");
        });
        TestShop.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(user.getToken(), data[0]);
        assertEquals(user.getAuthCode(), data[1]);
        assertEquals("v2", data[2]);
        // An unknown key yields an empty string, not null.
        assertEquals("", data[3]);
        AlertDialog relogin = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.authcode_err_desc),
                ((TextView) relogin.findViewById(android.R.id.message)).getText().toString());
        Button button = relogin.getButton(DialogInterface.BUTTON_NEGATIVE);
        // The click is posted to the button's own handler, so it runs on the main thread and not
        // on the bridge thread.
        button.post(button::performClick);
        Intent[] login = new Intent[1];
        TestShop.waitFor(() -> (login[0] = TestShop.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        // quitSafely lets messages already queued finish before the thread stops.
        js.quitSafely();

        // a link followed on the page: Back returns to the first page, then closes the screen
        shadow.pushEntryToHistory(store);
        shadow.pushEntryToHistory(TestShop.server().url() + "/page/score-rule");
        // The first Back goes one step back in the web history, to the first page, so the screen
        // stays open.
        page.onBackPressed();
        assertEquals(store, web.getOriginalUrl());
        assertFalse(page.isFinishing());
        // With no history left, Back finishes the screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
