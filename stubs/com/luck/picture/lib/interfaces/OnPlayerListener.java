// Stand-in for PictureSelector's player listener: the playing position.
package com.luck.picture.lib.interfaces;

public interface OnPlayerListener {
    void onPlayerProgress(long position);
}
