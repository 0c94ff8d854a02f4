/*
 * Robolectric tests drive the member screen against a test shop server that is started once for
 * the class. Each test signs in first, and the seeded data is reset afterwards, because the tests
 * add to the server's lists. The helpers open the activity, wait for an exact row count with the
 * refresh spinner stopped, pick days through the real date picker dialog and read a row's name
 * from its adapter. The tests cover the date range filter, paging on pull and at the end of the
 * list, the empty view and the search screen.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The store's members: date range, pages, empty view and search, against the seeded members. */
@RunWith(RobolectricTestRunner.class)
public class ManageMemberActivityTest {

    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void signIn() {
        TestShop.signIn();
    }

    @After
    public void restoreSeed() {
        // The pull test adds members to the array the server hands out, and the screen then loads
        // them, so the array has to go back to the seed before the next test.
        TestShop.server().reset();
    }

    private static ManageMemberActivity open() {
        return TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), ManageMemberActivity.class));
    }

    /**
     * The spinner is checked as well as the count, so the wait does not end while a reload is
     * still running just because the old row count happens to match.
     */
    private static ListView waitForRows(Activity a, int rows) {
        ListView list = a.findViewById(R.id.listview);
        SwipeRefreshLayout swipe = a.findViewById(R.id.swiperefresh);
        TestShop.waitFor(() -> list.getAdapter().getCount() == rows && !swipe.isRefreshing());
        return list;
    }

    /** Picks a day in the date picker the date view opens, as a user would. */
    private static void pickDate(FragmentActivity a, int viewId, String tag, LocalDate day) {
        a.findViewById(viewId).performClick();
        // The dialog fragment may only appear after the click has been handled, so the fragment
        // manager is polled for the tag before the dialog is read.
        TestShop.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DatePickerDialog dialog = (DatePickerDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        // DatePickerDialog counts months from zero while Joda's getMonthOfYear counts from one.
        // March, which is 3 in Joda, is passed to the dialog as 2.
        dialog.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        // The positive button is pressed, so the screen receives the date through the same path a
        // user's confirmation takes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String name(ListView list, int row) {
        // Passing a null convertView makes the adapter build a fresh row, so the name can be read
        // even for a row that is not laid out on screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void eitherDateReloadsTheMembersSignedUpInTheRange() {
        ManageMemberActivity a = open();
        // The seeded store has five members in the default range.
        ListView list = waitForRows(a, 5);
        assertEquals("Sun Li", name(list, 0));

        // members signed up 21 and 15 days ago lie before the end of the day 10 days ago
        pickDate(a, R.id.tv_end_time, "endTimeTag", LocalDate.now().minusDays(10));
        // Only the two members who signed up 21 and 15 days ago remain.
        waitForRows(a, 2);
        assertEquals("Zhao Lei", name(list, 0));

        // A start 12 days back with the end 10 days back excludes both the 21-day and the 15-day
        // sign-ups, so no row is left.
        pickDate(a, R.id.tv_start_time, "startTimeTag", LocalDate.now().minusDays(12));
        waitForRows(a, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void pullShowsTheFirstPageAndTheEndLoadsMoreOnlyAfterAFullPage() {
        // This is the server's live member array, so whatever is added here is served on the next
        // load.
        JsonArray members = TestShop.server().list("members");
        ManageMemberActivity a = open();
        ListView list = waitForRows(a, 5);
        // Seven copies of the first member are added, with new ids and sign-up times one to seven
        // minutes ago in epoch milliseconds. This makes twelve members, all inside the default
        // range.
        for (int i = 0; i < 7; i++) {
            JsonObject m = members.get(0).getAsJsonObject().deepCopy();
            m.addProperty("id", "T" + i);
            m.addProperty("time", String.valueOf(System.currentTimeMillis() - 60000L * (i + 1)));
            members.add(m);
        }
        ((ManageMemberFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_manage_member)).onRefresh();
        // The first page holds 10 of the 12 members.
        waitForRows(a, 10);

        scrollToEnd(list);
        // The end of the list loads the remaining 2, a page shorter than 10.
        waitForRows(a, 12);
        int requests = TestShop.server().log().size();
        scrollToEnd(list);
        // The always-true wait is used as a settle step before the request log is counted again.
        TestShop.waitFor(() -> true);
        assertEquals("a short page ends paging", requests, TestShop.server().log().size());
    }

    /**
     * Selects the last row, checks that it really is the last visible one and then reports an idle
     * scroll state. The list itself must implement OnScrollListener, or the cast throws, and the
     * load-more check reacts to that idle state.
     */
    private static void scrollToEnd(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        TestShop.waitFor(() -> true);
        assertEquals(list.getAdapter().getCount() - 1, list.getLastVisiblePosition());
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void searchFindsMembersByNameAndIgnoresAnEmptyKeyword() {
        ManageMemberActivity home = open();
        // performIdentifierAction returns true only when the search menu item was handled, and
        // here it starts the search screen.
        assertTrue(((Toolbar) home.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0));
        MemberSearchActivity a = TestShop.launch(TestShop.nextStarted());
        // The select control stays hidden on this search screen.
        assertEquals(View.GONE, a.findViewById(R.id.select).getVisibility());
        EditText search = a.findViewById(R.id.et_search);
        int requests = TestShop.server().log().size();
        // A keyword of only spaces sends no request, which the unchanged log size proves.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestShop.waitFor(() -> true);
        assertEquals(requests, TestShop.server().log().size());

        // The lowercase keyword still matches one member, so the name search is case-insensitive.
        search.setText("zhao");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Zhao Lei", name(waitForRows(a, 1), 0));
    }
}
