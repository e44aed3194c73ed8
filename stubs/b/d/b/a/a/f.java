// Stand-in for the ad SDK's banner (an ad service, not rebuilt): a blank View of the ad's size that "loads" at once and shows no ad.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class f extends View {

    public String adUnitId;
    public e adSize;
    public b_2 listener;

    public f(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Takes the ad size's room, and none before a size is set. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = adSize == null ? 0 : Math.round(adSize.widthDp * getResources().getDisplayMetrics().density);
        int height = adSize == null ? 0 : adSize.a(getContext());
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    /** Loads: the main looper then tells the listener set by that time. */
    public void a(d request) {
        // The request is ignored and a load never fails here, unlike the ad SDK, whose banner
        // sends the request and can report a failure.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }
}
