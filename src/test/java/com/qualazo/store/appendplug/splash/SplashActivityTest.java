/*
 * Checks where the splash screen goes next. It opens login when no user is stored and the main
 * frame when one is, in each case opening just one screen, even after a pause and resume once its
 * data has loaded. The permissions the app asks for are granted before each test, so no permission
 * request is started in place of the next screen.
 */
package com.qualazo.store.appendplug.splash;

import android.Manifest;
import android.content.Intent;
import android.widget.TabHost;

import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.login.LoginActivity;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The test application, cast so the login repository can be built on it.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void grantPermissions() {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
    }

    /**
     * Waits for the first screen the splash starts, lets pending work run once more, and asserts
     * that no second screen followed.
     */
    private Intent startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-element array lets the lambda store the intent it polls for.
        final Intent[] next = new Intent[1];
        TestShop.waitFor(() -> (next[0] = TestShop.nextStarted()) != null);
        TestShop.waitFor(() -> true);
        assertNull("opened a second screen", TestShop.nextStarted());
        return next[0];
    }

    @Test
    public void withNoStoredUserTheSplashOpensLoginOnce() {
        assertEquals(LoginActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void pausedAndResumedOnceItsDataIsInTheSplashStillOpensLoginOnce() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Reads the activity's private dataLoaded flag by reflection and waits until it is true,
        // so the pause and resume below come after loading.
        TestShop.waitFor(() -> ReflectionHelpers.<Boolean>getField(splash.get(), "dataLoaded"));
        splash.pause().resume();
        assertEquals(LoginActivity.class.getName(), TestShop.waitForStarted().getComponent().getClassName());
        // Gives delayed work a second to start another screen before checking that none was
        // started.
        Thread.sleep(1000);
        assertNull("opened a second screen", TestShop.nextStarted());
    }

    @Test
    public void withAStoredUserTheSplashOpensTheMainFrameWithItsThreeTabs() throws Exception {
        ReqUserBean request = new ReqUserBean();
        request.setPhone("13800000000");
        request.setPassword("abc123");
        request.setType("0");
        // Logging in through the repository stores a user before the splash starts, so the splash
        // takes the main-frame path.
        new LoginRepository(app).login(request);

        Intent next = startSplash();
        assertEquals(MainFrameTabActivity.class.getName(), next.getComponent().getClassName());
        MainFrameTabActivity main = TestShop.launch(next);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // Robolectric's TabHost keeps the tab specs itself and selects none on its own.
        ShadowTabHost shadowTabs = Shadows.shadowOf(tabs);
        // Each of the three tabs is selected by its label tag and must have a spec; home page is
        // selected first and mine last.
        for (int label : new int[]{R.string.homepage, R.string.order, R.string.mine}) {
            tabs.setCurrentTabByTag(main.getString(label));
            assertNotNull(shadowTabs.getSpecByTag(main.getString(label)));
        }
        // After the loop mine is the current tab, so its fragment is visible and the home page's
        // is hidden.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.mine)).isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.homepage)).isHidden());
    }
}
