package v5;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * A file item's playback listener: the item (a), its progress view (b) and what redraws it (c).
 */
public class y0_2 {
    public final Item a;
    public final Progress b;
    public final Refresh c;

    public y0_2(Item a, Progress b, Refresh c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** A file message in the list and whether it is playing. */
    public static class Item {
        public final WKMsg a;
        public boolean b;

        public Item(WKMsg a) {
            this.a = a;
        }
    }

    public interface Progress {
        void setProgress(float progress);
    }

    public interface Refresh {
        void d();
    }
}
