// Stand-in for PictureSelector's LocalMedia: when it was added.
package com.luck.picture.lib.entity;

public class LocalMedia {
    public long dateAddedTime;
}
