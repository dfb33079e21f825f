/*
 * Reveals the bill page once it is ready. MepcoWebViewClient posts this one second after cleanup
 * starts.
 */
package app.ui;

import android.webkit.WebView;
import android.widget.ProgressBar;

import app.support.NullChecks;
import app.support.ShowLescoBillBinding;

import com.google.android.gms.ads.AdView;

public final class RevealWebViewRunnable implements Runnable {
    public final ShowLescoBillBinding binding;

    public RevealWebViewRunnable(ShowLescoBillBinding showLescoBillBinding) {
        this.binding = showLescoBillBinding;
    }

    @Override
    public final void run() {
        ShowLescoBillBinding showLescoBillBinding = this.binding;
        // The binding must be non-null.
        NullChecks.checkParameterNotNull(showLescoBillBinding, "$this_with");
        ((ProgressBar) showLescoBillBinding.progressBar).setVisibility(8);
        ((WebView) showLescoBillBinding.showBillWebView).setVisibility(0);
        ((AdView) showLescoBillBinding.adView).setVisibility(0);
    }
}
