// Stand-in for an R8-merged class in the Xiaomi push package: the constraint of a built component; a holder of two values (b the chat screen, c what it needs, such as the role limit); o reads a video file's duration, n saves its first frame as its cover.
package com.xiaomi.push;

public class h2_2 {
    public Object b;
    public Object c;

    /** The duration in milliseconds of the video at path, 0 when it can't be read. */
    public static long o(String path) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Saves the first frame of the video at path as a JPEG beside it and gives the file's path, or "" when there is none. */
    public static String n(String path) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            android.graphics.Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return "";
            }
            java.io.File cover = new java.io.File(path + ".cover.jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(cover)) {
                frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            return cover.getPath();
        } catch (RuntimeException | java.io.IOException e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
