// Stand-in for the call kit's ringing feature: c() starts the ring from a sound file.
package com.tencent.qcloud.tuikit.tuicallkit.manager.feature;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class CallingBellFeature {
    public final MediaPlayer player = new MediaPlayer();
    public boolean ringing;

    public static void c(CallingBellFeature feature, AssetFileDescriptor sound) {
        if (sound == null) {
            return;
        }
        try {
            feature.player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
            feature.player.setLooping(true);
            feature.player.prepare();
            feature.player.start();
            feature.ringing = true;
        } catch (Exception e) {
            feature.ringing = false;
        }
    }
}
