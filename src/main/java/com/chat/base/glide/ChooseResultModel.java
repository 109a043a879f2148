package com.chat.base.glide;

/**
 * What kind of file the user picked.
 */
public enum ChooseResultModel {
    image, video
}
