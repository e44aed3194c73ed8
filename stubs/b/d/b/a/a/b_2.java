// Stand-in for the ad SDK's ad listener (an ad service, not rebuilt): callbacks that do nothing unless overridden.
package b.d.b.a.a;

public class b_2 {

    /** An ad has closed. */
    public void a() {
    }

    /** An ad has loaded. */
    public void d() {
    }
}
