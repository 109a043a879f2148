/*
 * Stateless drawable helpers for layering, tinting, checked state sets, color lists and outlines,
 * most of them branching on API level. combineDrawables shrinks an overlay to fit a base and
 * centers it, through PlayerHolder from API 23 and through SizedDrawable plus layer insets below
 * that. Outline calls route through non-inlined compat classes placed behind version checks.
 */
package graphics;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import java.util.Arrays;

import player.PlayerHolder;
import tint.DrawableTintCompat;
import wrap.WrappedDrawableHelper;

public abstract class DrawableUtils {
   /**
    * Returns the other argument when one is null. A width or height of -1 means unset and falls
    * back to the overlay's intrinsic size, then to the base's.
    */
   public static Drawable combineDrawables(Drawable base, Drawable overlay, int width, int height) {
      if (base == null) {
         return overlay;
      } else if (overlay == null) {
         return base;
      } else {
         // Must be read before the fallbacks overwrite width and height; below API 23 it alone
         // decides whether the overlay is wrapped in a SizedDrawable.
         boolean fixedSize = width != -1 && height != -1;
         if (width == -1) {
            width = overlay.getIntrinsicWidth();
            if (width == -1) {
               width = base.getIntrinsicWidth();
            }
         }

         if (height == -1) {
            height = overlay.getIntrinsicHeight();
            if (height == -1) {
               height = base.getIntrinsicHeight();
            }
         }

         // Scale the overlay down to fit inside the base while keeping its aspect ratio
         if (width > base.getIntrinsicWidth() || height > base.getIntrinsicHeight()) {
            // Example: base 100x50 and overlay 60x120 give srcRatio 0.5, below baseRatio 2, so
            // height becomes 50 and width 25.
            float srcRatio = (float)width / (float)height;
            float baseRatio = (float)base.getIntrinsicWidth() / (float)base.getIntrinsicHeight();
            if (srcRatio >= baseRatio) {
               width = base.getIntrinsicWidth();
               height = (int)((float)width / srcRatio);
            } else {
               height = base.getIntrinsicHeight();
               width = (int)((float)height * srcRatio);
            }
         }

         LayerDrawable drawable;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable = new LayerDrawable(new Drawable[]{base, overlay});
            PlayerHolder.setLayerSize(drawable, width, height);
            PlayerHolder.centerLayer(drawable);
         } else {
            Drawable layer = overlay;
            if (fixedSize) {
               layer = new SizedDrawable(overlay, width, height);
            }

            drawable = new LayerDrawable(new Drawable[]{base, layer});
            // Half the leftover space per side, clamped at 0, centers the overlay: base 100x50
            // with a 25x50 layer gives insets of 37 and 0.
            int paddingW = Math.max((base.getIntrinsicWidth() - width) / 2, 0);
            int paddingH = Math.max((base.getIntrinsicHeight() - height) / 2, 0);
            drawable.setLayerInset(1, paddingW, paddingH, paddingW, paddingH);
         }

         return drawable;
      }
   }

   /**
    * Null in gives null out. With a tint the drawable is wrapped and mutated, so callers must use
    * the returned object; without one it is mutated in place only when mutateWhenNotTinted is set.
    */
   public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode, boolean mutateWhenNotTinted) {
      if (drawable == null) {
         return null;
      } else {
         if (tint != null) {
            drawable = WrappedDrawableHelper.wrap(drawable).mutate();
            if (tintMode != null) {
               DrawableTintCompat.setTintMode(drawable, tintMode);
            }
         } else if (mutateWhenNotTinted) {
            drawable.mutate();
         }

         return drawable;
      }
   }

   /**
    * Never changes the input array. It returns the input unchanged when state_checked appears
    * before any 0, fills the first 0 slot of a copy, or else appends, so {a, b} becomes {a, b,
    * checked} and an empty array becomes {checked}.
    */
   public static int[] addCheckedState(int[] stateSet) {
      for (int index = 0; index < stateSet.length; index++) {
         int state = stateSet[index];
         if (state == android.R.attr.state_checked) {
            return stateSet;
         }

         // Reuse the first empty slot
         if (state == 0) {
            int[] result = (int[])stateSet.clone();
            result[index] = android.R.attr.state_checked;
            return result;
         }
      }

      int[] result = Arrays.copyOf(stateSet, stateSet.length + 1);
      result[stateSet.length] = android.R.attr.state_checked;
      return result;
   }

   /**
    * Returns null for drawables that are neither a ColorDrawable nor, on API 29 and above, a
    * ColorStateListDrawable.
    */
   public static ColorStateList toColorStateList(Drawable drawable) {
      if (drawable instanceof ColorDrawable) {
         return ColorStateList.valueOf(((ColorDrawable)drawable).getColor());
      } else {
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable instanceof ColorStateListDrawable ? ((ColorStateListDrawable)drawable).getColorStateList() : null;
      }
   }

   /**
    * API 30 and above accept any path. API 29 ignores an IllegalArgumentException from
    * setConvexPath, and lower levels apply only convex paths.
    */
   public static void setOutlinePath(Outline outline, Path path) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= Build.VERSION_CODES.R) {
         OutlinePathCompat.applyPath(outline, path);
      } else if (sdk >= Build.VERSION_CODES.Q) {
         try {
            OutlineConvexPathCompat.applyConvexPath(outline, path);
         } catch (IllegalArgumentException ignored) {
         }
      } else if (path.isConvex()) {
         OutlineConvexPathCompat.applyConvexPath(outline, path);
      }

   }

   /**
    * A tint of 0 clears tinting; exactly API 21 uses a SRC_IN color filter, while other levels use
    * DrawableTintCompat.
    */
   public static void setDrawableTint(Drawable drawable, int tint) {
      boolean hasTint = tint != 0;

      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
         if (hasTint) {
            drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
         } else {
            drawable.setColorFilter(null);
         }
      } else if (hasTint) {
         DrawableTintCompat.setTint(drawable, tint);
      } else {
         DrawableTintCompat.setTintList(drawable, null);
      }

   }
}
