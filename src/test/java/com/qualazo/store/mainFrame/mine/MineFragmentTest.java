/*
 * Robolectric tests open the main tab activity on its mine tab and check the profile amounts
 * against the shared test shop server. One test checks that the amounts reload when the activity
 * starts again and that the eye toggle's masking survives the activity being destroyed. Another
 * walks the menu rows, checking which screen each opens and that the service number is copied to
 * the clipboard. This class signs in inside each test and has no reset after tests, so the one
 * server change made here is undone by hand.
 */
package com.qualazo.store.mainFrame.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.mine.myscore.MyScoreActivity;
import com.qualazo.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.qualazo.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.qualazo.store.appendplug.mine.setting.SettingActivity;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.util.AppConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The application context is used to reach the clipboard service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    private static MainFrameTabActivity mineTab(ActivityController<MainFrameTabActivity> controller) {
        // setup creates and resumes the activity, and the tab host is switched by the mine string,
        // which serves as the tab's tag.
        MainFrameTabActivity main = controller.setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(main.getString(R.string.mine));
        // A non-empty name means the profile has loaded and the amounts are filled in.
        TestShop.waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).length() > 0);
        return main;
    }

    private static String text(MainFrameTabActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersAmountsReloadsThemOnStartAndTheEyeMaskSurvivesARestart() {
        TestShop.signIn();
        ActivityController<MainFrameTabActivity> controller = Robolectric.buildActivity(MainFrameTabActivity.class);
        MainFrameTabActivity main = mineTab(controller);
        // Amounts are shown after the money prefix and a space, so the expected strings are built
        // the same way.
        String yuan = main.getString(R.string.money_head) + " ";
        assertEquals("Li Ming", text(main, R.id.tv_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_level1).getVisibility());
        assertEquals(yuan + "3700.00", text(main, R.id.tv_balance));
        assertEquals(yuan + "1200.00", text(main, R.id.tv_recharge));
        assertEquals(yuan + "2500.00", text(main, R.id.tv_residue));
        assertEquals("800", text(main, R.id.tv_all_score));
        assertEquals("600", text(main, R.id.tv_can_use_score));

        // The user's points are raised on the server. stop followed by start makes the tab reload,
        // and the points are then set back, since this class does no reset.
        JsonObject user = TestShop.server().list("users").get(0).getAsJsonObject();
        user.addProperty("point", "801");
        controller.stop().start();
        TestShop.waitFor(() -> text(main, R.id.tv_all_score).equals("801"));
        user.addProperty("point", "800");

        // Tapping the eye replaces the amounts with the masked text.
        TestShop.click(main.findViewById(R.id.iv_eye));
        assertEquals(AppConstants.MASKED_AMOUNT, text(main, R.id.tv_balance));
        controller.pause().stop().destroy();

        // A fresh activity after destroy still shows the mask, so the choice is stored outside the
        // activity. A second tap shows the amounts again.
        MainFrameTabActivity again = mineTab(Robolectric.buildActivity(MainFrameTabActivity.class));
        assertEquals(AppConstants.MASKED_AMOUNT, text(again, R.id.tv_recharge));
        TestShop.click(again.findViewById(R.id.iv_eye));
        assertEquals(yuan + "2500.00", text(again, R.id.tv_residue));
    }

    @Test
    public void theRowsOpenTheirScreensAndCopyTheServiceNumber() {
        TestShop.signIn();
        MainFrameTabActivity main = mineTab(Robolectric.buildActivity(MainFrameTabActivity.class));
        ListView rows = main.findViewById(R.id.listview);
        // The expected screens are listed by row position. The null entry marks the row that
        // starts nothing.
        Class<?>[] screens = {RechargeMoneyActivity.class, ReturnBalanceActivity.class, MyScoreActivity.class, null,
                SettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Shadows.shadowOf(rows).performItemClick(i);
            Intent started = TestShop.nextStarted();
            if (screens[i] == null) {
                assertNull(started);
            } else {
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
            }
            if (i == 1) {
                // The return-balance screen receives the amount shown as the recharge figure.
                assertEquals("1200.00", started.getStringExtra("MY_BALANCE"));
            }
        }
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is checked after the loop, because the row that starts nothing is expected
        // to have copied the service number.
        assertEquals("400-800-1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
