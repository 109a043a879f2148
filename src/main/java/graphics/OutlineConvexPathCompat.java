/*
 * Keeps Outline.setConvexPath in its own non-inlined method, which DrawableUtils.setOutlinePath
 * reaches below API 30.
 */
package graphics;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineConvexPathCompat {
   @DoNotInline
   public static void applyConvexPath(@NonNull Outline outline, @NonNull Path convexPath) {
      outline.setConvexPath(convexPath);
   }
}
