package media;

import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;

/**
 * The addresses of a mixed message's items: what a row shows, and what a video plays.
 */
public final class MediaUrls {
    private MediaUrls() {
    }

    /** A video's cover, or an image's address. */
    public static String resolve(WKMixedMessageContent.Item item) {
        return "video".equals(item.mediaType) ? item.cover : item.url;
    }

    public static String resolveVideo(WKMixedMessageContent.Item item) {
        return item.url;
    }
}
