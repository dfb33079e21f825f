/*
 * Receives the result of a full-screen ad load and stores it on the fragment. A loaded ad is kept
 * in interstitialAd, and a failed load clears the field.
 */
package app.ui;

import app.adcore.AdLoadError;
import app.adload.AdLoadListener;
import app.adload.FullScreenAd;

import digital.finger.apps.pk.ptclbill.Fragments.ShowMepcoBills;

public final class ShowMepcoBillsCallback extends AdLoadListener {
    public final ShowMepcoBills showMepcoBills;

    public ShowMepcoBillsCallback(ShowMepcoBills showMepcoBills) {
        this.showMepcoBills = showMepcoBills;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        // Clearing the field means no earlier ad stays stored after a failed load.
        this.showMepcoBills.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast requires the loaded object to be a FullScreenAd.
        FullScreenAd interstitialAd = (FullScreenAd) obj;
        this.showMepcoBills.interstitialAd = interstitialAd;
    }
}
