package com.qualazo.store.model.loginmodel.loader;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TabHost;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.appendplug.login.LoginActivity;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.loginmodel.data.LoginResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logout from the relogin dialog that an expired auth code brings up. */
@RunWith(RobolectricTestRunner.class)
public class LogoutLoaderTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @After
    public void allowTokenRefreshAgain() {
        // the app refreshes a token at most twice in 30 s per process; the tests that follow start afresh
        ((AtomicInteger) ReflectionHelpers.getStaticField(ServiceGenerator.class, "tokenReqCount")).set(0);
    }

    /** Waits until the login screen is asked for and the stored user is gone. */
    private void waitForLoginAndNoStoredUser() {
        Intent[] next = new Intent[1];
        TestShop.waitFor(() -> (next[0] != null || (next[0] = TestShop.nextStarted()) != null)
                && app.getDaoSession().getTokenUserDBBeanDao().count() == 0);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Signs in with an expired token and auth code and opens the main frame; returns the relogin dialog it shows. */
    private AlertDialog showReloginDialog() {
        LoginResponse user = TestShop.signIn();
        TestShop.server().expireToken(user.getToken());
        TestShop.server().expireAuthCode(user.getAuthCode());
        MainFrameTabActivity main = TestShop.launch(new Intent(app, MainFrameTabActivity.class));
        // the framework's TabHost selects the first tab when it is added; Robolectric's stand-in does not
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);

        TestShop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void expiredAuthCodeShowsTheReloginDialogWhichLogsOut() {
        AlertDialog dialog = showReloginDialog();
        assertEquals(app.getString(R.string.authcode_err_desc),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        waitForLoginAndNoStoredUser();
    }

    @Test
    public void reloginWithNoCurrentUserLeftStillLogsOut() {
        AlertDialog dialog = showReloginDialog();
        // signed out on another screen meanwhile, as the settings' logout does
        app.setCurrentUser(null);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        waitForLoginAndNoStoredUser();
    }
}
