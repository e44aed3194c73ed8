// Stand-in for the ad SDK's check and log helper (an ad service, not rebuilt): no network, no ads.
package a.b.k;

import android.util.Log;

public final class v {

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Logs an error. */
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
