/*
 * Delegates to a wrapped drawable but reports a fixed intrinsic width and height, letting
 * combineDrawables give a LayerDrawable layer a caller-chosen size below API 23.
 */
package graphics;

import android.graphics.drawable.Drawable;

import delegate.DrawableDelegate;

public final class SizedDrawable extends DrawableDelegate {
   public final int width;
   public final int height;

   public SizedDrawable(Drawable drawable, int width, int height) {
      super(drawable);
      this.width = width;
      this.height = height;
   }

   @Override
   public final int getIntrinsicHeight() {
      return this.height;
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.width;
   }
}
