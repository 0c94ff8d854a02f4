/*
 * Checks that back on the main frame starts the home screen through ACTION_MAIN with CATEGORY_HOME
 * instead of finishing the activity.
 */
package com.qualazo.store.mainFrame;

import android.content.Intent;

import com.qualazo.store.TestShop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainFrameTabActivityTest {
    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Test
    public void backSendsTheUserToTheHomeScreenAndKeepsTheAppOpen() {
        TestShop.signIn();
        MainFrameTabActivity main = Robolectric.buildActivity(MainFrameTabActivity.class).setup().get();
        main.onBackPressed();
        Intent home = TestShop.nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The activity is not finishing, so the app stays open behind the home screen.
        assertFalse(main.isFinishing());
    }
}
