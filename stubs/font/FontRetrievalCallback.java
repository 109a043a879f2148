// Stand-in for AndroidX core's ResourcesCompat.FontCallback.
package font;

import android.graphics.Typeface;

public interface FontRetrievalCallback {
    void onFontRetrieved(Typeface typeface);
}
