// Stand-in for an R8-merged class; ExoPlayer's LoadErrorInfo (a the error count, b the
// exception), an outlined Glide image load (C), a media preview opener (y), the end of the
// profile setup (A), a request callback (a the register type) that hands the answer on to b,
// and a content-Uri path resolver (static a).
package androidx.constraintlayout.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import k4.RequestCallback;

public class w implements RequestCallback {
    public final int a;
    public final Object b;

    /** An R8-outlined image load: the file at path into the view, through Glide. */
    public static void C(android.app.Activity activity, String path, android.widget.ImageView view) {
        if (view != null) {
            com.bumptech.glide.Glide.with(activity).load(path).into(view);
        }
    }

    public w(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** An R8-outlined avatar load: the avatar at the address into the view, through Glide. */
    public static void A(Activity activity, String avatarUrl, String avatarCacheKey, android.widget.ImageView view) {
        com.bumptech.glide.Glide.with(activity).load(avatarUrl).into(view);
    }

    /** Opens the media at the position for viewing. */
    public static void y(Context context, int position, ArrayList<LocalMedia> list, Object options) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).path));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(Object result) {
        ((RequestCallback) b).onSuccess(result);
    }

    @Override
    public void onFail(int code, String msg) {
        ((RequestCallback) b).onFail(code, msg);
    }

    /** The file path of a content Uri, as the media store gives it; null when it gives none. */
    public static String a(w helper, android.content.Context context, android.net.Uri uri) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
