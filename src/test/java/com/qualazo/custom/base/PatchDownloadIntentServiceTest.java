/*
 * Robolectric tests of the hot-fix patch flow. The config value is set as a system property, the
 * splash screen is started, and any PatchDownloadIntentService intent it asks for is run in the
 * test. The patch URL travels in the "bundleData" extra. Results are checked on disk in the
 * hotfixPatch folder of the external cache, and in the path list of the application's patch
 * manager, read by reflection. The shared server is started once per class.
 */
package com.qualazo.custom.base;

import android.content.Intent;

import com.alipay.euler.andfix.patch.PatchManager;
import com.qualazo.store.TestShop;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.appendplug.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hot-fix patch named by the online config at start: downloaded once, then added from the patch folder. */
@RunWith(RobolectricTestRunner.class)
public class PatchDownloadIntentServiceTest {
    private static final String CONFIG = "umeng.online.com.qualazo.store_20003";
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @After
    public void clearConfig() {
        // Cleared after each test so a patch URL does not reach the next test's splash start.
        System.clearProperty(CONFIG);
    }

    /** The patch files the application's patch manager was given. */
    @SuppressWarnings("unchecked")
    private List<String> patches() throws Exception {
        // Reads private fields by reflection. Renaming patchManager or patchPaths makes this
        // helper throw NoSuchFieldException.
        Field manager = MyApplication.class.getDeclaredField("patchManager");
        Field paths = PatchManager.class.getDeclaredField("patchPaths");
        manager.setAccessible(true);
        paths.setAccessible(true);
        return (List<String>) paths.get(manager.get(app));
    }

    /** Starts the splash screen and runs the download service it asks for, if any; returns that service's intent. */
    private Intent start() {
        Robolectric.buildActivity(SplashActivity.class).create();
        // Takes the started service intent off the recorded queue; null means the splash asked for
        // no download.
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            // handleIntent runs the service's work on the test thread, so the file is written
            // before start returns.
            Robolectric.buildIntentService(PatchDownloadIntentService.class, service).create().handleIntent();
        }
        return service;
    }

    @Test
    public void patchIsDownloadedOnceAndReplacedWhenTheConfigChanges() throws Exception {
        TestShop.server().serveFile("/patch/fix1.apatch", "patch 1".getBytes(), "application/octet-stream");
        TestShop.server().serveFile("/patch/fix2.apatch", "patch 2".getBytes(), "application/octet-stream");
        String one = TestShop.server().url() + "/patch/fix1.apatch";
        String two = TestShop.server().url() + "/patch/fix2.apatch";
        // Patches are stored in hotfixPatch under the external cache, named by the last segment of
        // their URL.
        File dir = new File(app.getExternalCacheDir(), "hotfixPatch");
        String path1 = new File(dir, "fix1.apatch").getAbsolutePath();
        String path2 = new File(dir, "fix2.apatch").getAbsolutePath();

        System.setProperty(CONFIG, one);
        // The service intent carries the URL to fetch in "bundleData".
        assertEquals(one, start().getStringExtra("bundleData"));
        assertEquals("patch 1", new String(Files.readAllBytes(new File(path1).toPath())));
        assertEquals(Arrays.asList(path1), patches());

        // a changed config drops the patches added before; the stored one is added again, the new one downloaded
        System.setProperty(CONFIG, "[\"" + one + "\",\"" + two + "\"]");
        assertEquals(two, start().getStringExtra("bundleData"));
        // Only one service was started, so the stored fix1 was not fetched again.
        assertNull(shadowOf(app).getNextStartedService());
        // After the reset the stored fix1 is added before the newly fetched fix2.
        assertEquals(Arrays.asList(path1, path2), patches());
    }

    @Test
    public void patchTheServerRefusesIsNeitherSavedNorAddedAndAskedForAgain() throws Exception {
        // No file is served at this path, so the download fails.
        String missing = TestShop.server().url() + "/patch/nope.apatch";
        System.setProperty(CONFIG, missing);
        assertEquals(missing, start().getStringExtra("bundleData"));
        // A failed download leaves no file and adds no patch.
        assertFalse(new File(new File(app.getExternalCacheDir(), "hotfixPatch"), "nope.apatch").exists());
        assertTrue(patches().isEmpty());

        // Since nothing was stored, the next start asks for the same URL again.
        assertEquals(missing, start().getStringExtra("bundleData"));
    }
}
