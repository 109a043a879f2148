package v5;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * A file item's playback listener: the item, its progress view and what redraws it.
 */
public class FileItemListener {
    public final Item item;
    public final Progress progress;
    public final Refresh refresh;

    public FileItemListener(Item item, Progress progress, Refresh refresh) {
        this.item = item;
        this.progress = progress;
        this.refresh = refresh;
    }

    /** A file message in the list and whether it is playing. */
    public static class Item {
        public final WKMsg msg;
        public boolean playing;

        public Item(WKMsg msg) {
            this.msg = msg;
        }
    }

    public interface Progress {
        void setProgress(float progress);
    }

    public interface Refresh {
        void redraw();
    }
}
