// Stand-in for the Google Mobile Ads SDK's interstitial, under the name the files use: no ad
// service is reached here, so every load answers onAdFailedToLoad and no ad is ever shown.
package app.adload;

import android.app.Activity;
import android.content.Context;

import app.adcore.AdLoadError;

import com.google.android.gms.ads.AdRequest;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.onAdFailedToLoad(new AdLoadError("No ad service is reached in this build."));
    }

    public abstract void show(Activity activity);
}
