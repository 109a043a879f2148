// Stand-in for AndroidX core's ResourcesCompat.FontCallback.
package fonts;

public abstract class FontLoadCallback {
    public abstract void onFontRetrievalFailed(int reason);
}
