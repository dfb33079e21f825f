// Stand-in for the Google Mobile Ads SDK's initialization status: it holds no adapters.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
