// Stand-in for the ad SDK's request (an ad service, not rebuilt): it keeps what the app put in it and sends nothing.
package b.d.b.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d {

    /** What was built. */
    public final Request a;

    d(Request built) {
        a = built;
    }

    public static final class Request {
        public final List<String> testDevices = new ArrayList<String>();
        public final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();
        public int o;

        /** Adds a test device. */
        public void a(String deviceId) {
            testDevices.add(deviceId);
        }
    }

    /** The builder. */
    public static final class a_2 {
        public final Request a = new Request();

        /** Keeps network extras for that adapter. */
        public a_2 a(Class<?> adapter, Bundle extras) {
            a.networkExtras.put(adapter, extras);
            return this;
        }

        public d a() {
            return new d(a);
        }
    }
}
