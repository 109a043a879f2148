// Stand-in for AndroidX's MediaBrowserCompat (its class loader reads the browser bundles).
package android.support.v4.media;

public final class k_2 {
}
