package com.chat.base.glide;

/**
 * One file that the user picked: its local path and whether it is an image or a video.
 */
public class ChooseResult {
    public String path;
    public ChooseResultModel model;
}
