// Stand-in for the ad SDK's ad size (an ad service, not rebuilt): sizes in dp, no ads.
package b.d.b.a.a;

import android.content.Context;

public final class e {

    /** A 320x50 dp banner. */
    public static final e m = new e(320, 50);

    public final int widthDp;
    public final int heightDp;

    public e(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** An anchored banner of the given width, 50 dp high. */
    public static e a(Context context, int widthDp) {
        // The context is ignored here, whereas the ad SDK picks this height per device.
        return new e(widthDp, 50);
    }

    /** The height in pixels at the context's density. */
    public int a(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
