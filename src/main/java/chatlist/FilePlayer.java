package chatlist;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.drawerlayout.widget.g_2;

import com.chat.base.msg.model.WKFileContent;
import com.lorvevan.wukongim.entity.WKMsg;

import java.io.IOException;
import java.util.ArrayList;

import h9.PlaybackState;
import v5.FileItemListener;

/**
 * Plays a file message of the chat, such as a voice message, with Android's MediaPlayer. The
 * playback is held in h9.PlaybackState, whose tick (g_2 kind 28) reads the position every 100 ms
 * and hands it to the row listener of the playing message.
 */
public final class FilePlayer {
    public final PlaybackState playback = new PlaybackState();

    public FilePlayer() {
        playback.listeners = new ArrayList<FileItemListener>();
        playback.handler = new Handler(Looper.getMainLooper());
        playback.tick = new g_2(playback, 28);
    }

    /** Keeps the listener of a file message's row, in place of the one of its former row. */
    @SuppressWarnings("unchecked")
    public void listen(FileItemListener listener) {
        ArrayList<FileItemListener> listeners = (ArrayList<FileItemListener>) playback.listeners;
        listeners.removeIf(old -> old.item.msg == listener.item.msg);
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
        playback.playingClientMsgNo = msg.clientMsgNO;
        playback.player = player;
        player.setOnCompletionListener(mp -> {
            stop();
            onEnd.run();
        });
        player.start();
        ((Handler) playback.handler).post((Runnable) playback.tick);
    }

    /** Stops the ticks and releases the player. */
    public void stop() {
        ((Handler) playback.handler).removeCallbacks((Runnable) playback.tick);
        if (playback.player != null) {
            ((MediaPlayer) playback.player).release();
        }
        playback.playingClientMsgNo = null;
        playback.player = null;
    }
}
