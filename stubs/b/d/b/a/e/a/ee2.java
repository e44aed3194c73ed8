// Stand-in for the ad SDK's start-up and global settings (an ad service, not rebuilt): no network, no ads.
package b.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

public final class ee2 {

    private static final ee2 INSTANCE = new ee2();

    /** Set by a(Context, String, Object); null until then. */
    public Settings a_5;

    public static ee2 b() {
        return INSTANCE;
    }

    /** Initialises the ads for an app id; the listener may be null. */
    public void a(Context context, String appId, Object listener) {
        // The arguments are ignored here, and the listener is never called, unlike the ad SDK's
        // start-up.
        if (a_5 == null) {
            a_5 = new Settings();
        }
    }

    /** What the app sets for all its ads. */
    public static final class Settings {
        public boolean muted;

        /** Mutes or unmutes all ads. A remote call, as its caller has it, so it may throw RemoteException. */
        public void e(boolean muted) throws RemoteException {
            this.muted = muted;
        }
    }
}
