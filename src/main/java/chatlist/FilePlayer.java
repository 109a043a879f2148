package chatlist;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.drawerlayout.widget.g_2;

import com.chat.base.msg.model.WKFileContent;
import com.lorvevan.wukongim.entity.WKMsg;

import java.io.IOException;
import java.util.ArrayList;

import h9.s_2;
import v5.y0_2;

/**
 * Plays a file message of the chat, such as a voice message, with Android's MediaPlayer. The
 * playback is held in h9.s_2, whose tick (g_2 kind 28) reads the position every 100 ms and hands it
 * to the row listener of the playing message.
 */
public final class FilePlayer {
    public final s_2 playback = new s_2();

    public FilePlayer() {
        playback.b = new ArrayList<y0_2>();
        playback.e = new Handler(Looper.getMainLooper());
        playback.f = new g_2(playback, 28);
    }

    /** Keeps the listener of a file message's row, in place of the one of its former row. */
    @SuppressWarnings("unchecked")
    public void listen(y0_2 listener) {
        ArrayList<y0_2> listeners = (ArrayList<y0_2>) playback.b;
        listeners.removeIf(old -> old.a.a == listener.a.a);
        listeners.add(listener);
    }

    /**
     * Plays the file of the message from its start, in place of what played; onEnd runs when it
     * ends. A file that the player can't open is left.
     */
    public void play(WKMsg msg, Runnable onEnd) {
        WKFileContent content = (WKFileContent) msg.baseContentMsgModel;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(content.localPath != null ? content.localPath : content.url);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            player.release();
            return;
        }
        stop();
        playback.c = msg.clientMsgNO;
        playback.d = player;
        player.setOnCompletionListener(mp -> {
            stop();
            onEnd.run();
        });
        player.start();
        ((Handler) playback.e).post((Runnable) playback.f);
    }

    /** Stops the ticks and releases the player. */
    public void stop() {
        ((Handler) playback.e).removeCallbacks((Runnable) playback.f);
        if (playback.d != null) {
            ((MediaPlayer) playback.d).release();
        }
        playback.c = null;
        playback.d = null;
    }
}
