// Stand-in for PictureSelector's OnPlayerListener.
package com.luck.picture.lib.interfaces;

public interface OnPlayerListener {
    void onPlayerProgress(long position);
}
