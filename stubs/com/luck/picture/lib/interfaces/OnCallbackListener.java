// Stand-in for PictureSelector's OnCallbackListener.
package com.luck.picture.lib.interfaces;

public interface OnCallbackListener<T> {
    void onCall(T data);
}
