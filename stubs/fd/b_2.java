// Stand-in for xpopup's XPopupUtils: e() a bitmap drawable of a colour underline, g() dp to pixels.
package fd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public final class b_2 {
    private b_2() {
    }

    /** A drawable as wide as width whose bottom 2 dp are the colour. */
    public static BitmapDrawable e(Context context, int width, int color) {
        int height = g(context, 20f);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0, height - g(context, 2f), width, height, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static int g(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
