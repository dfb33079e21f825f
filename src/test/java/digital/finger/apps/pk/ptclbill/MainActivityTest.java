/*
 * Robolectric tests that launch MainActivity through AppHarness and check the start screen,
 * switching screens from the bottom bar, and the dialog shown when there is no network. Each test
 * reads the current destination from AppHarness.nav and looks up views by id in the activity. A
 * view check only passes while the fragment holding that view is the one on screen. The no-network
 * test has to clear the network before launching, because it looks for the dialog right after
 * launch.
 */
package digital.finger.apps.pk.ptclbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithBottomNavigationAndHomeScreen() {
        MainActivity activity = AppHarness.launch();
        assertNotNull(activity.findViewById(R.id.bottom_navigation_id));
        assertEquals(R.id.homeFragment, AppHarness.nav(activity).getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.recycler_view));
        // This passes when no dialog was ever shown or when the latest one is closed. With
        // Robolectric's default connectivity, no error dialog is expected.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bottomNavigationSwitchesBetweenTheScreens() {
        MainActivity activity = AppHarness.launch();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_id);

        // Each switch is followed by AppHarness.idle before the assertions. A view id found only
        // on that screen (mepcoLayout, Rateus, recycler_view) confirms that the screen's layout is
        // there, not only that the destination id changed.
        bar.setSelectedItemId(R.id.electricityFragment2);
        AppHarness.idle();
        assertEquals(R.id.electricityFragment2, AppHarness.nav(activity).getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.mepcoLayout));

        bar.setSelectedItemId(R.id.moreFragment);
        AppHarness.idle();
        assertEquals(R.id.moreFragment, AppHarness.nav(activity).getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.Rateus));

        bar.setSelectedItemId(R.id.homeFragment);
        AppHarness.idle();
        assertEquals(R.id.homeFragment, AppHarness.nav(activity).getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.recycler_view));
    }

    @Test
    public void withoutNetworkTheErrorDialogShowsAndOkClosesTheActivity() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The dialog is read right after launch, so the active network must already be null before
        // the activity starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = AppHarness.launch();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.internet_error_message), message.getText().toString());

        // One click on OK is expected to do two things: close the dialog and finish the activity.
        // Both are checked after AppHarness.idle.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
