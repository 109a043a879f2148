package com.chat.base.glide.preview;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

import media.MediaPreviewItem;

/**
 * The app's media preview: PictureSelector's preview of the given item.
 */
public class CustomPreviewFragment extends PictureSelectorPreviewFragment {
    public MediaPreviewItem mediaItem;
}
