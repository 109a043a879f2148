// Stand-in for an R8-merged class; here ExoPlayer's LoadErrorInfo (a the error count, b the exception), an image loader and a media preview opener.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class w {
    public final int a;
    public final Object b;

    public w(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** Loads the image at the url into the view. */
    public static void C(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** Opens the media at the position for viewing. */
    public static void y(Context context, int position, ArrayList<LocalMedia> list, Object options) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).path));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
