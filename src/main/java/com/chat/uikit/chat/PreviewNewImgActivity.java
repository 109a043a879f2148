package com.chat.uikit.chat;

import android.app.Activity;

/**
 * Previews a newly taken or picked image; the picked file's path is its result (extra "path").
 */
public class PreviewNewImgActivity extends Activity {
}
