/*
 * Holds the views of one bill page layout, which bind builds from an inflated root. bind looks up
 * the web view, then the progress bar, then the banner ad, and stops at the first lookup that
 * returns null. Only when all three exist does it cast the root to ConstraintLayout and store
 * them. The constructor only assigns, and getRoot returns that root.
 */
package app.support;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import digital.finger.apps.pk.ptclbill.R;

/**
 * The views of show_lesco_bill: the bill page, its progress bar and the banner.
 */
public final class ShowLescoBillBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView showBillWebView;
    public final ProgressBar progressBar;
    public final AdView adView;

    public ShowLescoBillBinding(ConstraintLayout root, WebView showBillWebView, ProgressBar progressBar, AdView adView) {
        this.root = root;
        this.showBillWebView = showBillWebView;
        this.progressBar = progressBar;
        this.adView = adView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ShowLescoBillBinding bind(View view) {
        // id names the view being looked up, so the exception names the first missing one.
        int id = R.id.showBillWebView;
        WebView webView = ViewBindings.findChildViewById(view, id);
        if (webView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.adView;
                AdView adView = ViewBindings.findChildViewById(view, id);
                if (adView != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ShowLescoBillBinding((ConstraintLayout) view, webView, progressBar, adView);
                }
            }
        }
        // For example, with the web view present and no progress bar, id is R.id.progressBar here
        // and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
