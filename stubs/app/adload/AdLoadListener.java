// Stand-in for the Google Mobile Ads SDK's interstitial load callback, under the name the files use.
package app.adload;

import app.adcore.AdLoadError;

public abstract class AdLoadListener {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
