// Stand-in for PictureSelector's LocalMedia: its path and when it was added.
package com.luck.picture.lib.entity;

public class LocalMedia {
    public long dateAddedTime;
    public String mimeType;
    public String realPath;
    public String cutPath;
    public String compressPath;
    public String sandboxPath;
    public boolean isCut;
    public boolean isCompressed;
    public boolean isToSandboxPath;
    public String path;

    /** A media item that is read from its web address. */
    public static LocalMedia generateHttpAsLocalMedia(String url) {
        LocalMedia media = new LocalMedia();
        media.path = url;
        return media;
    }
}
