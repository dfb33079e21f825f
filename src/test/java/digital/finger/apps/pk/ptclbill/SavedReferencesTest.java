/*
 * Robolectric tests for the list of saved references on the home screen. Before each test, two
 * rows are inserted through DatabaseHelper, and only then is MainActivity launched. Rows are
 * reached by measuring and laying out the RecyclerView at a fixed size. Row menus are driven
 * through the latest PopupMenu's click listener. A delete is checked in three places: the toast,
 * the database row count and the adapter of the refreshed list.
 */
package digital.finger.apps.pk.ptclbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;

import digital.finger.apps.pk.ptclbill.Fragments.DeleteFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedReferencesTest {
    private DatabaseHelper database;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void saveTwoReferencesAndStart() {
        database = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The argument order follows how the assertions read values back: title, company, account
        // id, phone number, url. For this row, "Home" shows as referenceTitle, "7001" as accountID
        // and "0421111111" as referenceNumber.
        database.insertData("Home", "PTCL", "7001", "0421111111", "https://bill-inquiry.example/");
        database.insertData("Shop", "PTCL", "7002", "0422222222", "https://bill-inquiry.example/");
        // The inserts come before launch, so the list built at start can hold both rows.
        activity = AppHarness.launch();
        list = activity.findViewById(R.id.recycler_view);
    }

    /**
     * Until a measure and layout pass runs, the RecyclerView has no child views and getChildAt
     * gives null. position indexes the laid-out children, which matches the adapter position only
     * while the list shows its first item at the top.
     */
    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the row's menu button, then calls the popup's item listener directly with the chosen
     * item. AppHarness.idle runs before any assertion reads the result.
     */
    private void chooseFromRowMenu(int position, int itemId) {
        row(position).findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        AppHarness.idle();
    }

    /**
     * Counts rows straight from the database. try-with-resources closes the cursor on every call.
     */
    private int savedRows() {
        try (Cursor rows = database.getAllRows()) {
            return rows.getCount();
        }
    }

    @Test
    public void savedRowsShowOnTheHomeScreen() {
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(0);
        assertEquals("Home", text(first, R.id.referenceTitle));
        assertEquals("PTCL", text(first, R.id.companyName));
        assertEquals("0421111111", text(first, R.id.referenceNumber));
        assertEquals("7001", text(first, R.id.accountID));
        assertEquals("Shop", text(row(1), R.id.referenceTitle));
    }

    @Test
    public void aRowOpensItsBillPage() {
        row(1).performClick();
        AppHarness.idle();
        assertEquals(R.id.showMepcoBills, AppHarness.nav(activity).getCurrentDestination().getId());
        Bundle arguments = AppHarness.nav(activity).getCurrentBackStackEntry().getArguments();
        assertEquals("https://bill-inquiry.example/", arguments.getString("url"));
        assertEquals("0422222222", arguments.getString("phoneNumber"));
        assertEquals("7002", arguments.getString("accountID"));
    }

    @Test
    public void copyPutsTheNumberOnTheClipboard() {
        chooseFromRowMenu(0, R.id.copy);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("0421111111", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void yesDeletesTheRowAndRefreshesTheList() {
        chooseFromRowMenu(0, R.id.delete);
        DeleteFragment dialog = AppHarness.fragment(activity, DeleteFragment.class);
        // The dialog title is built from the row's title, which is "Home" for row 0.
        assertEquals("Do You Want To Delete This Home", text(dialog.requireView(), R.id.textviewTitle));

        dialog.requireView().findViewById(R.id.btnYes).performClick();
        AppHarness.idle();
        assertEquals("Home has Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedRows());
        // The list is looked up again after the delete, in case the refresh replaced the
        // RecyclerView instance held in list.
        list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Shop", text(row(0), R.id.referenceTitle));
        assertEquals(R.id.homeFragment, AppHarness.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void noOnlyClosesTheDialog() {
        chooseFromRowMenu(1, R.id.delete);
        DeleteFragment dialog = AppHarness.fragment(activity, DeleteFragment.class);
        dialog.requireView().findViewById(R.id.btnNo).performClick();
        AppHarness.idle();
        // isAdded being false shows that the dialog was dismissed. The count of 2 in both the
        // database and the adapter shows that No deleted nothing.
        assertFalse(dialog.isAdded());
        assertEquals(R.id.homeFragment, AppHarness.nav(activity).getCurrentDestination().getId());
        assertEquals(2, savedRows());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
