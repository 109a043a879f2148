// Stand-in for PictureSelector's LocalMediaFolder: how many media it holds.
package com.luck.picture.lib.entity;

public class LocalMediaFolder {
    public int folderTotalNum;
}
