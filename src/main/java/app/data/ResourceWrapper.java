/*
 * Holds one loaded resource and answers the resource interface by switching on type: 0 is a byte
 * array, 1 a Bitmap, 2 an AnimatedImageDrawable, and any other value a File. The reported class,
 * get, the size estimate and recycle all pick their branch from the same type, so data must match
 * it. The byte[] and File constructors fix the type and reject null, while the two-argument
 * constructor checks nothing.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import app.util.BitmapUtil;
import app.util.Preconditions;

public final class ResourceWrapper implements Resource {

    public final Object data;
    public final int type;

    @Override
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                return byte[].class;
            case 1:
                return Bitmap.class;
            case 2:
                return Drawable.class;
            default:
                // Uses the file's runtime class, so a File subclass is reported as itself.
                return ((File) data).getClass();
        }
    }


    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return (byte[]) data;

            case 1:
                return (Bitmap) data;

            case 2:
                return (AnimatedImageDrawable) data;

            default:
                return (File) data;

        }
    }

    @Override
    public final int getSize() {
        switch (type) {
            case 0:
                return ((byte[]) data).length;
            case 1:
                return BitmapUtil.getBitmapByteSize((Bitmap) data);
            case 2:
                // Counts two full ARGB_8888 frames: if BitmapUtil gives 4 bytes per pixel, a
                // 100x50 drawable is 5000 * 4 * 2 = 40000.
                int len = ((AnimatedImageDrawable) data).getIntrinsicWidth() * ((AnimatedImageDrawable) data).getIntrinsicHeight();
                return BitmapUtil.getBitmapConfigSize(Bitmap.Config.ARGB_8888) * len * 2;

            default:
                // Files count as 1, whatever their length.
                return 1;

        }
    }

    @Override
    public final void recycle() {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            // Only the animated drawable has anything to release here; its animation is stopped
            // and its callbacks detached.
            case 2:
                ((AnimatedImageDrawable) data).stop();
                ((AnimatedImageDrawable) data).clearAnimationCallbacks();
                break;

            default:
                return;

        }
    }

    public ResourceWrapper(byte[] data) {
        this.type = 0;
        Preconditions.checkNotNullWithMessage(data, "Argument must not be null");
        this.data = data;
    }

    public ResourceWrapper(File data) {
        this.type = 3;
        Preconditions.checkNotNullWithMessage(data, "Argument must not be null");
        this.data = data;
    }

    public ResourceWrapper(Object data, int type) {
        this.type = type;
        this.data = data;
    }
}
