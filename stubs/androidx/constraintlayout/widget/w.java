// Stand-in for an R8-merged class; here ExoPlayer's LoadErrorInfo (a the error count, b the exception) and a content-Uri path resolver (static a).
package androidx.constraintlayout.widget;

public class w {
    public final int a;
    public final Object b;

    public w(int a, Object b) {
        this.a = a;
        this.b = b;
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
