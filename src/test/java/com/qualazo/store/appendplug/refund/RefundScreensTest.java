/*
 * Exercises the refund screens against the shared test server. It covers the list's status tabs
 * and start-date filter, the detail, agreeing from the negotiation history, and adding a history
 * entry with text and pictures. Each test signs in first and the server is reset afterwards, so an
 * agreed refund or a new entry does not carry into the next test. Screens pass the refund id to
 * one another in the bundleData extra built by open; tab fragments carry their index under the
 * same key. Where one screen starts another, the test pauses the first, drives the second, then
 * resumes the first and waits for it to show the change.
 */
package com.qualazo.store.appendplug.refund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.refund.consult.create.ConsultCreateActivity;
import com.qualazo.store.appendplug.refund.consult.list.ConsultListActivity;
import com.qualazo.store.appendplug.refund.detail.RefundDetailActivity;
import com.qualazo.store.appendplug.refund.refundlist.RefundListActivity;
import com.qualazo.store.appendplug.refund.refundlist.RefundListAdapter;
import com.qualazo.store.appendplug.refund.refundlist.RefundListFragment;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Refunds: the status tabs, the detail, agreeing, and the negotiation history with new entries. */
@RunWith(RobolectricTestRunner.class)
public class RefundScreensTest {

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void signIn() {
        TestShop.signIn();
    }

    @After
    public void resetServer() {
        // Undoes status changes and new entries made by a test.
        TestShop.server().reset();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Intent open(Class<?> screen, String refundId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundleData", refundId);
    }

    /** Refund ids the list shows, read from its title rows. */
    private static List<String> shown(RecyclerView rows) {
        RefundListAdapter adapter = (RefundListAdapter) rows.getAdapter();
        List<String> ids = new ArrayList<>();
        // The null check yields an empty list while the list has no adapter yet.
        for (int p = 0; adapter != null && p < adapter.getItemCount(); p++) {
            // View type 1 marks a refund's title row.
            if (adapter.getItemViewType(p) == 1) {
                ids.add(adapter.getItem(adapter.getConverType(p).getOutPosition()).getId());
            }
        }
        return ids;
    }

    /**
     * Selects the tab first so its fragment exists, then finds it by its bundleData argument, the
     * tab index as a string.
     */
    private static RefundListFragment tab(RefundListActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Assumes every fragment has arguments; getArguments() returning null would throw
            // here.
            if (String.valueOf(tab).equals(f.getArguments().getString("bundleData"))) {
                return (RefundListFragment) f;
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void eachTabListsTheRefundsOfItsStatusByDate() {
        RefundListActivity activity = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        // newest first: RF5001 pending, RF5002 agreed, RF5003 refused
        List<List<String>> expected = Arrays.asList(Arrays.asList("RF5001", "RF5002", "RF5003"),
                Collections.singletonList("RF5001"), Collections.singletonList("RF5002"), Collections.singletonList("RF5003"));
        // Visits tabs from last to first; the expected ids for tab t are expected.get(t).
        for (int t = 3; t >= 0; t--) {
            RecyclerView rows = tab(activity, t).getView().findViewById(R.id.recycle_view);
            List<String> ids = expected.get(t);
            TestShop.waitFor(() -> shown(rows).equals(ids));
        }
        RefundListFragment all = tab(activity, 0);
        RecyclerView rows = all.getView().findViewById(R.id.recycle_view);
        // At least a title row and two product rows must be laid out before rows 0 and 1 are read.
        TestShop.waitFor(() -> rows.getChildCount() >= 3);
        // the pending refund of ON1007: title, its two products, the sum
        assertEquals("Order no. ON1007", text(rows.getChildAt(0), R.id.order_id));
        assertEquals("Pending", text(rows.getChildAt(0), R.id.title_status));
        assertEquals("7 days left", text(rows.getChildAt(0), R.id.surplus_time));
        assertTrue(text(rows.getChildAt(1), R.id.prod_name).startsWith("Rice"));
        // Position 3 is the sum row after the title and two product rows; it may be off screen, so
        // it is scrolled to and waited for.
        rows.scrollToPosition(3);
        TestShop.waitFor(() -> rows.findViewHolderForAdapterPosition(3) != null);
        // Two product rows but three items: the quantities of RF5001's products add up to 3.
        assertEquals("In all 3 items", text(rows.findViewHolderForAdapterPosition(3).itemView, R.id.price_prod_sum));
        // a start date two days back keeps RF5001 only; a start date tomorrow shows the empty view
        DateTime start = new DateTime().minusDays(2);
        all.onDateSelected("startTimeTag", start.getYear(), start.getMonthOfYear(), start.getDayOfMonth());
        // Only RF5001 was created within the last two days.
        TestShop.waitFor(() -> shown(rows).equals(Collections.singletonList("RF5001")));
        start = new DateTime().plusDays(1);
        // A start date tomorrow leaves nothing, so the list empties and the no-data layout shows.
        all.onDateSelected("startTimeTag", start.getYear(), start.getMonthOfYear(), start.getDayOfMonth());
        TestShop.waitFor(() -> shown(rows).isEmpty());
        assertEquals(View.VISIBLE, all.getView().findViewById(R.id.no_data_layout).getVisibility());
        // tapping a refund opens its detail with the refund's id
        RecyclerView pending = tab(activity, 1).getView().findViewById(R.id.recycle_view);
        TestShop.waitFor(() -> pending.getChildCount() > 0);
        pending.getChildAt(0).performClick();
        Intent detail = TestShop.nextStarted();
        assertEquals(RefundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RF5001", detail.getStringExtra("bundleData"));
    }

    @Test
    public void detailShowsTheRefundAndAgreeingChangesItsStatus() {
        ActivityController<RefundDetailActivity> controller =
                Robolectric.buildActivity(RefundDetailActivity.class, open(RefundDetailActivity.class, "RF5001")).setup();
        RefundDetailActivity detail = controller.get();
        // Fields fill in after the detail loads, so the refund number is awaited first.
        TestShop.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.refund_id).equals("Refund no. RF5001"));
        View root = detail.getWindow().getDecorView();
        assertEquals("Pending", text(root, R.id.order_status));
        assertEquals("Consignee: Chen Jing 13900000003", text(root, R.id.detail_phone));
        assertEquals("Balance used: ¥46.90", text(root, R.id.use_cash));
        assertEquals("Reason: Ordered the wrong item", text(root, R.id.refund_type));
        // The refund amount equals the paid amount: its first character, the currency sign, is
        // dropped and the rest prefixed with Refund: ¥.
        assertEquals("Refund: ¥" + text(root, R.id.real_pay).substring(1), text(root, R.id.refund_cash));
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.prod_recycleview)).getAdapter().getItemCount());
        // negotiation history -> agree -> OK
        TestShop.click(root.findViewById(R.id.consult_detail));
        Intent history = TestShop.nextStarted();
        assertEquals("RF5001", history.getStringExtra("bundleData"));
        // The detail is paused while the history runs, so resuming it below shows the status after
        // agreeing.
        controller.pause();
        ConsultListActivity consults = TestShop.launch(history);
        TestShop.click(consults.findViewById(R.id.confirm_refund));
        // The confirmation dialog is found by its fragment tag; tv_right is its confirming button.
        DialogFragment dialog = (DialogFragment) consults.getSupportFragmentManager().findFragmentByTag("confirmFrag");
        TestShop.click(dialog.getDialog().findViewById(R.id.tv_right));
        // The history closes once the server accepts the agreement.
        TestShop.waitFor(consults::isFinishing);
        assertEquals("Refund agreed", ShadowToast.getTextOfLatestToast());
        // back on the detail, and on the list's "agreed" tab
        controller.resume();
        TestShop.waitFor(() -> text(root, R.id.order_status).equals("Agreed"));
        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        RecyclerView agreed = tab(list, 2).getView().findViewById(R.id.recycle_view);
        // A fresh list shows RF5001 on the agreed tab before RF5002, newest first.
        TestShop.waitFor(() -> shown(agreed).equals(Arrays.asList("RF5001", "RF5002")));
    }

    @Test
    public void historyShowsTheEntriesAndTextSentWithPicturesAsATextRowAndAPictureRow() {
        ActivityController<ConsultListActivity> controller =
                Robolectric.buildActivity(ConsultListActivity.class, open(ConsultListActivity.class, "RF5001")).setup();
        ConsultListActivity consults = controller.get();
        RecyclerView rows = consults.findViewById(R.id.recyclerview);
        // The seed history of RF5001 is one entry shown as two rows: the text, then a row with its
        // one picture.
        TestShop.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Chen Jing", text(rows.getChildAt(0), R.id.consult_name));
        assertEquals("I ordered the wrong rice, please refund.", text(rows.getChildAt(0), R.id.consult_content));
        RecyclerView images = rows.getChildAt(1).findViewById(R.id.item_recyclerview);
        assertEquals(1, images.getAdapter().getItemCount());
        // disagree: the create screen for this refund
        TestShop.click(consults.findViewById(R.id.disagree_refund));
        Intent create = TestShop.nextStarted();
        // Pausing the history lets it reload on resume with the new entry.
        controller.pause();
        ConsultCreateActivity screen = TestShop.launch(create);
        // an empty entry is refused by the server
        TestShop.click(screen.findViewById(R.id.btn_commit));
        TestShop.waitFor(() -> "Write something or add a picture".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the refusal so the entry can be completed.
        assertFalse(screen.isFinishing());
        // text and two pictures, each picked through the add tile at the end of the grid
        ((EditText) screen.findViewById(R.id.consult_content)).setText("The seal is broken, please send a photo.");
        RecyclerView tiles = screen.findViewById(R.id.recyclerview);
        ShadowActivity shadow = shadowOf(screen);
        // Each pass taps the last tile, the add tile, and answers the picture request with a
        // content URI. The grid grows by one each time: two tiles after the first pick, three
        // after the second.
        for (int picked = 1; picked <= 2; picked++) {
            // An effectively final copy of picked for the lambda.
            int count = picked;
            TestShop.click(tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.imageview_item));
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/" + picked)));
            TestShop.waitFor(() -> tiles.getChildCount() == count + 1);
        }
        TestShop.click(screen.findViewById(R.id.btn_commit));
        TestShop.waitFor(screen::isFinishing);
        // back on the history: the text row, then the row of both pictures
        controller.resume();
        // Two seed rows plus the new text row and picture row make four.
        TestShop.waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // RecyclerView binds only rows on screen, so each new row is scrolled to and waited for
        // before it is read.
        for (int row = 2; row < 4; row++) {
            rows.scrollToPosition(row);
            int shown = row;
            TestShop.waitFor(() -> rows.findViewHolderForAdapterPosition(shown) != null);
        }
        assertEquals("The seal is broken, please send a photo.",
                text(rows.findViewHolderForAdapterPosition(2).itemView, R.id.consult_content));
        View pictures = rows.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(2, ((RecyclerView) pictures.findViewById(R.id.item_recyclerview)).getAdapter().getItemCount());
    }
}
