/*
 * Isolates Outline.setPath in a non-inlined method; DrawableUtils.setOutlinePath calls it only on
 * API 30 and above.
 */
package graphics;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlinePathCompat {
   @DoNotInline
   public static void applyPath(@NonNull Outline outline, @NonNull Path path) {
      outline.setPath(path);
   }
}
