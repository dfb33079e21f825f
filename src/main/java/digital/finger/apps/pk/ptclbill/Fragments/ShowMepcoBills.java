/*
 * Shows a bill page in a WebView inside a fragment, with a banner ad and an interstitial ad.
 * onCreateView inflates the bill layout, then onViewCreated starts the interstitial load and reads
 * the navigation arguments. It then configures the WebView, swaps the device part of the user
 * agent for a desktop Linux one, installs MepcoWebViewClient and loads the argument URL. onStop
 * resets the shared pageCounter and shows the interstitial if one is held.
 */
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

import com.google.android.gms.ads.AdRequest;

import app.ui.MepcoWebViewClient;
import app.ui.ShowMepcoBillsArgs;
import app.ui.ShowMepcoBillsCallback;

import app.support.ShowLescoBillBinding;

import app.support.NullChecks;

import app.adload.FullScreenAd;

/**
 * A simple [Fragment] subclass.
 *
 */
public final class ShowMepcoBills extends Fragment {
    /**
     * Static, so shared by every instance; this class only resets it to zero.
     */
    public static int pageCounter;

    public static final Companion Companion = new Companion();
    /**
     * Binding for show_lesco_bill, also handed to MepcoWebViewClient; null after onDestroy.
     */
    public ShowLescoBillBinding binding;
    /**
     * This class only reads this field, so it stays null, and no ad shows on stop, until it is
     * assigned from elsewhere.
     */
    public FullScreenAd interstitialAd;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        // Inflated without attaching to container, since the fragment manager attaches the
        // returned root.
        binding = ShowLescoBillBinding.bind(inflater.inflate(R.layout.show_lesco_bill, container, false));

        ConstraintLayout root = (ConstraintLayout) binding.root;

        NullChecks.checkExpressionNotNull(root, "binding!!.root");

        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the views; the banner step in onViewCreated null-checks this field before use.
        this.binding = null;
    }

    @Override
    public final void onStop() {
        super.onStop();

        pageCounter = 0;

        // requireActivity throws if the fragment is not attached at this point.
        if (interstitialAd != null)
            if (interstitialAd != null)
                interstitialAd.show(requireActivity());
    }


    /**
     * Suppresses the lint warning for enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");

        AdRequest adReq = new AdRequest.Builder().build();
        // The load result goes to ShowMepcoBillsCallback, which is given this fragment.
        FullScreenAd.load(
                requireContext(), getResources().getString(R.string.Interstitial_ads), adReq, new ShowMepcoBillsCallback(this)
        );

        // Rebinds to the view returned by onCreateView, so the binding refers to the same view
        // tree.
        this.binding = ShowLescoBillBinding.bind(view);

        ShowMepcoBillsArgs.Companion argsCompanion = ShowMepcoBillsArgs.Companion;
        Bundle arguments = getArguments();
        if (arguments == null) {
            // The bill URL comes only from arguments, so a fragment created without them fails
            // here.
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        ShowMepcoBillsArgs args = argsCompanion.fromBundle(arguments);

        ShowLescoBillBinding binding = this.binding;
        NullChecks.checkNotNull(binding);

        ((WebView) binding.showBillWebView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.showBillWebView).getSettings().setLoadWithOverviewMode(true);
        ((WebView) binding.showBillWebView).getSettings().setUseWideViewPort(true);
        ((WebView) binding.showBillWebView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView) binding.showBillWebView).getSettings().setLoadsImagesAutomatically(true);
        ((WebView) binding.showBillWebView).getSettings().setBuiltInZoomControls(true);
        ((WebView) binding.showBillWebView).getSettings().setDisplayZoomControls(false);
        ((WebView) binding.showBillWebView).setInitialScale(1);

        WebView webView = (WebView) binding.showBillWebView;
        NullChecks.checkExpressionNotNull(webView, "showBillWebView");
        // Starts as the unmodified agent, so if the rewrite throws, the WebView keeps its own
        // agent.
        String customUserAgent = webView.getSettings().getUserAgentString();
        try {
            String userAgent = webView.getSettings().getUserAgentString();
            NullChecks.checkExpressionNotNull(userAgent, "webView.settings.userAgentString");
            String currentUserAgent = webView.getSettings().getUserAgentString();
            NullChecks.checkExpressionNotNull(currentUserAgent, "webView.settings.userAgentString");
            // Takes the first parenthesised part with both brackets. For "Mozilla/5.0 (Linux;
            // Android 10) AppleWebKit" it yields "(Linux; Android 10)". With no "(" the start
            // index is -1, and substring throws into the catch.
            String userAgentWithoutDeviceInfo = currentUserAgent.substring(userAgent.indexOf("("), userAgent.indexOf(")") + 1);
            NullChecks.checkExpressionNotNull(userAgentWithoutDeviceInfo, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            userAgent = webView.getSettings().getUserAgentString();
            NullChecks.checkExpressionNotNull(userAgent, "webView.settings.userAgentString");
            //replace the device information with desktop Linux information
            customUserAgent = userAgent.replace(
                    //remove the device information in the first parentheses
                    userAgentWithoutDeviceInfo,
                    //replace with desktop device details
                    "(X11; Linux x86_64)");
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebSettings settings = webView.getSettings();
        // Runs after the try whether or not the rewrite succeeded.
        settings.setUserAgentString(customUserAgent);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.reload();

        ((WebView) binding.showBillWebView).setWebViewClient(new MepcoWebViewClient(binding, args));

        WebView billWebView = (WebView) binding.showBillWebView;

        String url = args.url;
        NullChecks.checkNotNull(url);

        billWebView.loadUrl(url);

        adReq = new AdRequest.Builder().build();
        ShowLescoBillBinding adBinding = this.binding;
        // Re-reads the field and checks for null before loading the banner.
        if (adBinding != null) {
            AdView adView;
            if ((adView = (AdView) adBinding.adView) != null) {
                adView.loadAd(adReq);
            }
        }

    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        super.onAttach(context);
    }

    public static final class Companion {
    }
}
