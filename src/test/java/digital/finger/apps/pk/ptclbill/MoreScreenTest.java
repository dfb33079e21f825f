/*
 * Robolectric tests for the More screen. Each test launches MainActivity, moves to moreFragment,
 * clicks a button and reads the intent it started from the ShadowActivity kept in started.
 * assertNextView pops the next started intent and checks that it is ACTION_VIEW with the expected
 * data string. Each pop consumes that intent, so a following assertNull proves no second intent
 * was started. The share button is checked through the dialog it shows rather than through an
 * intent.
 */
package digital.finger.apps.pk.ptclbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {
    /**
     * These are the two store addresses the buttons should open: the market page first, and the
     * web page when nothing can take the market page.
     */
    private static final String MARKET_PAGE = "market://details?id=com.example.ptclbill";
    private static final String WEB_STORE_PAGE = "http://play.google.com/store/apps/details?id=com.example.ptclbill";

    private MainActivity activity;
    private ShadowActivity started;

    @Before
    public void openTheMoreScreen() {
        activity = AppHarness.launch();
        AppHarness.navigate(activity, R.id.moreFragment);
        started = shadowOf(activity);
    }

    private void assertNextView(String address) {
        Intent intent = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void theStoreButtonsOpenTheMarketPageOrElseTheWebPage() {
        // Rateus, aboutUs and update are all expected to open the same market page. By default
        // Robolectric records a started activity without checking that anything can handle it, so
        // this first address is accepted here.
        for (int button : new int[] {R.id.Rateus, R.id.aboutUs, R.id.update}) {
            activity.findViewById(button).performClick();
            assertNextView(MARKET_PAGE);
            assertNull(started.getNextStartedActivity());
        }

        // Only a browser is installed: starting the market page throws, and the web page opens.
        shadowOf(activity.getApplication()).checkActivities(true);
        // A bare ResolveInfo is registered for exactly the web intent, with the same action and
        // data. Once checkActivities is on, only that intent can start, which forces the screen to
        // fall back.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE_PAGE)), new ResolveInfo());
        activity.findViewById(R.id.Rateus).performClick();
        assertNextView(WEB_STORE_PAGE);
        // The assertNull shows that the fallback started the web page and nothing after it.
        assertNull(started.getNextStartedActivity());
    }

    @Test
    public void privacyOpensThePolicyPage() {
        activity.findViewById(R.id.privacypolicy).performClick();
        assertNextView("https://app-docs.example/");
    }

    @Test
    public void shareShowsTheAboutDialogAndOkClosesIt() {
        activity.findViewById(R.id.share).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title sits under appcompat's alertTitle id and the message under the platform's
        // android.R.id.message. These are the ids AlertDialog gives its own views.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.myCompanyName), title.getText().toString());
        assertEquals(activity.getString(R.string.aboutUS), message.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        assertFalse(dialog.isShowing());
    }
}
