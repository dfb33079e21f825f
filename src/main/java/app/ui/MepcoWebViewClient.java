package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.support.ShowLescoBillBinding;

import com.google.android.gms.ads.AdView;

import digital.finger.apps.pk.ptclbill.Fragments.ShowMepcoBills;

/**
 * Fills in and submits the bill search form after the first finished load. From the second load on it
 * strips parts of the page and reveals the WebView one second later.
 */
public final class MepcoWebViewClient extends WebViewClient {
    public final ShowLescoBillBinding binding;
    public final ShowMepcoBillsArgs args;

    public MepcoWebViewClient(ShowLescoBillBinding showLescoBillBinding, ShowMepcoBillsArgs showMepcoBillsArgs) {
        this.binding = showLescoBillBinding;
        this.args = showMepcoBillsArgs;
    }

    // Escapes every character other than ASCII letters and digits so the value stays inside a JavaScript string literal.
    private static String escapeForScript(String value) {
        // A null argument becomes the text "null", and that text is written into the form field.
        String text = String.valueOf(value);
        StringBuilder escaped = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (ch < 128 && Character.isLetterOrDigit(ch)) {
                escaped.append(ch);
            } else {
                escaped.append("\\u").append(Integer.toHexString(ch | 0x10000).substring(1));
            }
        }
        return escaped.toString();
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        String phoneNumber = this.args.phoneNumber;
        String accountID = this.args.accountID;
        ShowMepcoBills.Companion companion = ShowMepcoBills.Companion;
        // pageCounter is static on ShowMepcoBills and is not reset here, so it counts loads across
        // instances. The cleanup runs once it reaches 2.
        ShowMepcoBills.pageCounter++;
        if (webView != null && ShowMepcoBills.pageCounter == 1) {
            // Runs on the first load only, else the search results page would be filled and submitted
            // again too.
            webView.loadUrl("javascript:(function(){ document.getElementById('ctl00_ContentPlaceHolder1_txtPhoneNo').value = '" + escapeForScript(phoneNumber) + "';})();");
        }
        if (webView != null && ShowMepcoBills.pageCounter == 1) {
            webView.loadUrl("javascript:(function(){ document.getElementById('ctl00_ContentPlaceHolder1_txtAccountID').value = '" + escapeForScript(accountID) + "';})();");
        }
        if (webView != null && ShowMepcoBills.pageCounter == 1) {
            webView.loadUrl("javascript:(function(){ document.getElementById('ctl00_ContentPlaceHolder1_btnSearch').click() ;})();");
        }
        if (ShowMepcoBills.pageCounter >= 2) {
            if (webView != null) {
                // Each call removes index 0 of a live collection, so repeating the call removes
                // the next 'warper' element.
                webView.loadUrl("javascript:(function(){ document.getElementsByClassName('warper')[0].remove() ;})();");
            }
            if (webView != null) {
                webView.loadUrl("javascript:(function(){ document.getElementsByClassName('warper')[0].remove() ;})();");
            }
            if (webView != null) {
                webView.loadUrl("javascript:(function(){ document.getElementsByClassName('sidebar')[0].remove() ;})();");
            }
            if (webView != null) {
                webView.loadUrl("javascript:(function(){ document.getElementsByTagName('h1')[0].remove() ;})();");
            }
            if (webView != null) {
                webView.loadUrl("javascript:(function(){ document.getElementsByClassName('image')[0].remove() ;})();");
            }
            if (webView != null) {
                webView.loadUrl("javascript:(function(){ document.getElementsByClassName('footertop')[0].remove() ;})();");
            }
            if (webView != null) {
                webView.loadUrl("javascript:(function(){ document.getElementsByClassName('footerbtm')[0].remove() ;})();");
            }
            if (webView != null) {
                webView.loadUrl("javascript:(function(){ document.getElementById('ctl00_ContentPlaceHolder1_hplPrintBill').remove() ;})();");
            }
            // Posted on the main looper, so the views change on the UI thread one second after the
            // second load.
            new Handler(Looper.getMainLooper()).postDelayed(new RevealWebViewRunnable(this.binding), 1000);
        }
        super.onPageFinished(webView, str);
    }

    /**
     * Hides the page and banner behind the progress bar. Only the pageCounter >= 2 path shows them
     * again.
     */
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        ((ProgressBar) this.binding.progressBar).setVisibility(0);
        ((WebView) this.binding.showBillWebView).setVisibility(8);
        ((AdView) this.binding.adView).setVisibility(8);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onScaleChanged(WebView webView, float f6, float f11) {
        super.onScaleChanged(webView, f6, f11);
        if (webView != null) {
            // Redraws the page after a zoom change.
            webView.invalidate();
        }
    }
}
