/*
 * Walks the app one screen at a time from the splash screen, stopping after five screens. Each
 * step launches the pending intent and idles the main looper until the screen asks for another
 * activity, finishes, or five seconds pass. A screenshot is saved for each screen.
 */
package com.qualazo.store;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.qualazo.store.appendplug.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stand-in shop server, launches the manifest's launcher
 * activity through MyApplication, follows each screen the app opens, prints it and saves its
 * screenshot under target/screens/. Run only by the "start" profile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("shop server: " + TestShop.server().url());
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so checks for these permissions pass without a prompt during the walk.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        Intent next = new Intent(app, SplashActivity.class);
        // Ends after step five, or as soon as a screen starts nothing further.
        for (int step = 1; next != null && step <= 5; step++) {
            Activity activity = TestShop.launch(next);
            long end = System.currentTimeMillis() + 5000;
            next = null;
            // Polls every 50 ms. A finishing activity ends the wait early, because it will not
            // start anything later.
            while (next == null && !activity.isFinishing() && System.currentTimeMillis() < end) {
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
                next = TestShop.nextStarted();
            }
            // A last idle and check catch an intent posted after the loop's final poll.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (next == null) {
                next = TestShop.nextStarted();
            }
            // Two-digit step numbers such as "01-SplashActivity" keep the screenshot files in step
            // order.
            String name = String.format("%02d-%s", step, activity.getClass().getSimpleName());
            System.out.println("screen " + name + ": " + TestShop.screenshot(activity, name));
        }
    }
}
