/*
 * Reports whether the app runs as an instant app and caches the answer together with the
 * application context it was computed for. The cache is rebuilt whenever that context changes by
 * reference. The static method is synchronized, so concurrent callers of it never compute the
 * answer twice at the same time.
 */
package app.instant;

import android.content.Context;

import app.platform.SdkLevel;

public final class InstantAppChecker {
    public static Context appContext;
    public static Boolean cachedIsInstantApp;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        // Recompute when nothing is cached yet or when the caller's application context is a
        // different object from the one the cached answer belongs to.
        if (context2 == null || cachedIsInstantApp == null || context2 != applicationContext) {
            // Cleared first, so if a lookup below throws, the cache stays empty and the next call
            // tries again.
            cachedIsInstantApp = null;
            if (SdkLevel.isAtLeastO()) {
                cachedIsInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    // Before O, the app is treated as instant only when this runtime class can be
                    // loaded through the caller's class loader.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedIsInstantApp = Boolean.TRUE;
                } catch (ClassNotFoundException unused) {
                    cachedIsInstantApp = Boolean.FALSE;
                }
            }
            // Stored only after a result exists, so the context and the answer always describe the
            // same computation.
            appContext = applicationContext;
        }
        return cachedIsInstantApp.booleanValue();
    }
}
