// Stand-in for the ad SDK's interstitial (an ad service, not rebuilt): it "loads" at once, and a show closes at once.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {

    public final Loader a_5 = new Loader();
    public String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad has loaded and not yet been shown. */
    public boolean a() {
        return loaded;
    }

    public final class Loader {

        /** Loads: on the main looper the ad is marked loaded and the listener set by then is told. */
        public void a(d.Request request) {
            // The request is ignored and loading always succeeds here, whereas the ad SDK sends
            // the request and can report a failed load.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                    if (listener != null) {
                        listener.d();
                    }
                }
            });
        }

        /** Shows a loaded ad, which closes at once. */
        public void c() {
            if (loaded) {
                loaded = false;
                if (listener != null) {
                    listener.a();
                }
            }
        }
    }
}
