// Stand-in for PictureSelector's LocalMedia: when it was added.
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
}
