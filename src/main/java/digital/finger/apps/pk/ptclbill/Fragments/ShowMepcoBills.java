package digital.finger.apps.pk.ptclbill.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import digital.finger.apps.pk.ptclbill.R;

import e6.d_2;

import g2.e_2;
import g2.h_2;

import app.ui.MepcoWebViewClient;
import app.ui.ShowMepcoBillsArgs;
import app.ui.ShowMepcoBillsCallback;

import binding.ShowLescoBillBinding;

import p3.wl1;

import r2.a_2;

/**
 * A simple [Fragment] subclass.
 *
 */
public final class ShowMepcoBills extends Fragment {
    /**
     * Static, so the count is shared by every instance of this fragment and outlives any single
     * one.
     */
    public static int pageCounter;

    public static final Companion companion = new Companion();
    public ShowLescoBillBinding binding;
    public a_2 interstitialAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        wl1.g(inflater, "inflater");
        binding = ShowLescoBillBinding.bind(inflater.inflate(R.layout.show_lesco_bill, container, false));

        ConstraintLayout root = (ConstraintLayout) binding.root;

        wl1.f(root, "binding!!.root");

        return root;
    }

    @Override
    public final void C() {
        J = true;
        // The binding is dropped here, so any later code that reads it has to handle null.
        this.binding = null;
    }

    @Override
    public final void L() {
        J = true;

        // The shared counter returns to zero here.
        pageCounter = 0;

        if (interstitialAd != null)
            if (interstitialAd != null)
                interstitialAd.e(P());
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void M(View view) {
        wl1.g(view, "view");

        e_2 adReq = new e_2(new e_2.a_2());
        a_2.b(
                Q(), r().getString(R.string.Interstitial_ads), adReq, new ShowMepcoBillsCallback(this)
        );

        this.binding = ShowLescoBillBinding.bind(view);

        ShowMepcoBillsArgs.Companion argsCompanion = ShowMepcoBillsArgs.Companion;
        Bundle arguments = this.l;
        // The arguments bundle is required because the URL to load comes from it, so without one
        // the fragment throws instead of showing a blank page.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        ShowMepcoBillsArgs args = argsCompanion.fromBundle(arguments);

        ShowLescoBillBinding binding = this.binding;
        wl1.c(binding);

        ((WebView) binding.showBillWebView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.showBillWebView).getSettings().setLoadWithOverviewMode(true);
        ((WebView) binding.showBillWebView).getSettings().setUseWideViewPort(true);
        ((WebView) binding.showBillWebView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView) binding.showBillWebView).getSettings().setLoadsImagesAutomatically(true);
        ((WebView) binding.showBillWebView).getSettings().setBuiltInZoomControls(true);
        ((WebView) binding.showBillWebView).getSettings().setDisplayZoomControls(false);
        ((WebView) binding.showBillWebView).setInitialScale(1);

        WebView webView = (WebView) binding.showBillWebView;
        wl1.f(webView, "showBillWebView");
        // Starts as the unmodified user agent, so if the rewrite below throws, the WebView still
        // gets its default agent rather than a partial string.
        String customUserAgent = webView.getSettings().getUserAgentString();
        try {
            String userAgent = webView.getSettings().getUserAgentString();
            wl1.f(userAgent, "webView.settings.userAgentString");
            String currentUserAgent = webView.getSettings().getUserAgentString();
            wl1.f(currentUserAgent, "webView.settings.userAgentString");
            // The slice runs from the position found for "(" to the one found for ")" plus one, so
            // the closing parenthesis is kept in the text being replaced.
            String userAgentWithoutDeviceInfo = currentUserAgent.substring(d_2.H(userAgent, "(", false, 6), d_2.H(userAgent, ")", false, 6) + 1);
            wl1.f(userAgentWithoutDeviceInfo, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            userAgent = webView.getSettings().getUserAgentString();
            wl1.f(userAgent, "webView.settings.userAgentString");
            //replace the device information with desktop Linux information
            customUserAgent = d_2.K(
                    userAgent,
                    //remove the device information in the first parentheses
                    userAgentWithoutDeviceInfo,
                    //replace with desktop device details
                    "(X11; Linux x86_64)");
        } catch (Exception e) {
            // Any failure while rewriting the agent is only logged, and loading carries on with
            // the default agent.
            e.printStackTrace();
        }
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(customUserAgent);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.reload();

        ((WebView) binding.showBillWebView).setWebViewClient(new MepcoWebViewClient(binding, args));

        WebView billWebView = (WebView) binding.showBillWebView;

        String url = args.url;
        // The URL taken from the arguments must be non-null before it is passed to the WebView.
        wl1.c(url);

        billWebView.loadUrl(url);

        adReq = new e_2(new e_2.a_2());
        ShowLescoBillBinding adBinding = this.binding;
        // The binding is nulled in C, so it is checked again before the banner ad is loaded.
        if (adBinding != null) {
            h_2 adView;
            if ((adView = (AdView) adBinding.adView) != null) {
                adView.a(adReq);
            }
        }

    }

    @Override
    public final void E() {
        J = true;
    }

    @Override
    public final void z(Context context) {
        wl1.g(context, "context");
        super.z(context);
    }

    public static final class Companion {
    }
}
