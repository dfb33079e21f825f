package app.platform;

import android.os.Build;

public final class SdkLevel {
    /* True on Android 8.0 (O, API 26) and newer. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
