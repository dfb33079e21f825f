package digital.finger.apps.pk.ptclbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.database.DatabaseHelper;
import app.ui.ShowMepcoBillsArgs;

import databinding.FragmentGetReferenceNumberBinding;

import digital.finger.apps.pk.ptclbill.Fragments.ShowMepcoBills;
import digital.finger.apps.pk.ptclbill.Fragments.getPhoneAndAccountID;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillLookupTest {
    private static final String BILL_PAGE = "https://bill-inquiry.example/";

    private MainActivity activity;

    /** Keeps every address loaded into it, where a WebView keeps only the last. */
    static final class RecordingWebView extends WebView {
        final List<String> loaded = new ArrayList<>();

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            loaded.add(url);
        }
    }

    @Before
    public void openTheLookupDialog() {
        activity = AppHarness.launch();
        AppHarness.navigate(activity, R.id.electricityFragment2);
        activity.findViewById(R.id.mepcoLayout).performClick();
        AppHarness.idle();
    }

    private FragmentGetReferenceNumberBinding dialog() {
        return AppHarness.fragment(activity, getPhoneAndAccountID.class).binding;
    }

    private void search(String phoneNumber, String accountId) {
        FragmentGetReferenceNumberBinding binding = dialog();
        binding.getPhoneNumber.setText(phoneNumber);
        binding.getAccountID.setText(accountId);
        binding.btnSearch.performClick();
        AppHarness.idle();
    }

    private int currentDestination() {
        return AppHarness.nav(activity).getCurrentDestination().getId();
    }

    @Test
    public void anEmptyFieldIsRefused() {
        search("", "7001");
        assertNotNull(dialog().getPhoneNumber.getError());
        search("0421111111", " ");
        assertNotNull(dialog().getAccountID.getError());
        assertEquals(R.id.getPhoneAndAccountID, currentDestination());
        try (Cursor rows = new DatabaseHelper(activity).getAllRows()) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void cancelAndTheBackKeyCloseTheDialog() {
        dialog().cancelButton.performClick();
        AppHarness.idle();
        assertEquals(R.id.electricityFragment2, currentDestination());

        activity.findViewById(R.id.mepcoLayout).performClick();
        AppHarness.idle();
        AppHarness.fragment(activity, getPhoneAndAccountID.class).requireDialog()
                .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.idle();
        assertEquals(R.id.electricityFragment2, currentDestination());
    }

    @Test
    public void aCheckedSearchSavesTheReferenceAndOpensTheBillPage() {
        getPhoneAndAccountID lookup = AppHarness.fragment(activity, getPhoneAndAccountID.class);
        FragmentGetReferenceNumberBinding binding = lookup.binding;
        assertEquals(View.GONE, binding.getTitle.getVisibility());
        binding.checkbox.setChecked(true);
        assertEquals(View.VISIBLE, binding.getTitle.getVisibility());
        binding.getTitle.setText("Home");
        search("0421111111", "7001");

        try (Cursor rows = new DatabaseHelper(activity).getAllRows()) {
            assertTrue(rows.moveToNext());
            assertEquals("Home", rows.getString(1));
            assertEquals("PTCL", rows.getString(2));
            assertEquals("7001", rows.getString(3));
            assertEquals("0421111111", rows.getString(4));
            assertEquals(BILL_PAGE, rows.getString(5));
        }
        assertEquals(R.id.showMepcoBills, currentDestination());
        assertFalse(lookup.isAdded());
        Bundle arguments = AppHarness.nav(activity).getCurrentBackStackEntry().getArguments();
        assertEquals(BILL_PAGE, arguments.getString("url"));
        assertEquals("0421111111", arguments.getString("phoneNumber"));
        assertEquals("7001", arguments.getString("accountID"));
    }

    @Test
    public void anUncheckedSearchSavesNothing() {
        dialog().checkbox.setChecked(true);
        dialog().checkbox.setChecked(false);
        assertEquals(View.GONE, dialog().getTitle.getVisibility());
        search("0421111111", "7001");
        assertEquals(R.id.showMepcoBills, currentDestination());
        try (Cursor rows = new DatabaseHelper(activity).getAllRows()) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void theBillPageFillsTheFormOnceAndShowsThePageAfterEachLaterLoad() {
        ShowMepcoBills.pageCounter = 0;
        search("042'1", "7001");
        ShowMepcoBills page = AppHarness.fragment(activity, ShowMepcoBills.class);
        WebView webView = page.binding.showBillWebView;
        assertEquals(BILL_PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Mozilla/5.0 (X11; Linux x86_64) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30",
                webView.getSettings().getUserAgentString());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        RecordingWebView recorder = new RecordingWebView(activity);
        client.onPageStarted(webView, BILL_PAGE, null);
        assertEquals(View.VISIBLE, page.binding.progressBar.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        client.onPageFinished(recorder, BILL_PAGE);
        assertEquals(3, recorder.loaded.size());
        assertTrue(recorder.loaded.get(0).contains("txtPhoneNo').value = '042\\u00271';"));
        assertTrue(recorder.loaded.get(1).contains("txtAccountID').value = '7001';"));
        assertTrue(recorder.loaded.get(2).contains("btnSearch').click()"));

        for (int load = 2; load <= 3; load++) {
            client.onPageStarted(webView, BILL_PAGE, null);
            client.onPageFinished(recorder, BILL_PAGE);
            assertEquals(3 + 8 * (load - 1), recorder.loaded.size());
            assertTrue(recorder.loaded.get(3 + 8 * (load - 2)).contains("getElementsByClassName('warper')[0].remove()"));
            assertEquals(View.GONE, webView.getVisibility());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, page.binding.progressBar.getVisibility());
            assertEquals(View.VISIBLE, webView.getVisibility());
            assertEquals(View.VISIBLE, page.binding.adView.getVisibility());
        }
    }

    @Test
    public void theBillPageArgumentsNameTheFirstMissingKey() {
        Bundle arguments = new Bundle();
        arguments.putString("url", BILL_PAGE);
        arguments.putString("accountID", "7001");
        try {
            ShowMepcoBillsArgs.Companion.fromBundle(arguments);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("\"phoneNumber\""));
        }
        arguments.putString("phoneNumber", null);
        assertEquals(new ShowMepcoBillsArgs(BILL_PAGE, null, "7001"), ShowMepcoBillsArgs.Companion.fromBundle(arguments));
    }
}
