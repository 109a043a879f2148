// Stand-in for the IM SDK's mixed message content: a titled body of text and media (images and videos).
package com.lorvevan.wukongim.msgmodel;

import java.util.ArrayList;
import java.util.List;

public class WKMixedMessageContent extends WKMessageContent {
    public final Content content = new Content();

    public static class Content {
        public String title;
        public List<Item> items = new ArrayList<>();
    }

    /** One image or video: its media type ("image" or "video"), address and a video's cover. */
    public static class Item {
        public String mediaType;
        public String url;
        public String cover;
        /** The file on this device that url is uploaded from. */
        public String localPath;

        @Override
        public String toString() {
            return "{mediaType=" + mediaType + ", url=" + url + ", cover=" + cover + ", localPath=" + localPath + "}";
        }
    }

    /** The sender's name for an item. */
    public static class MediaItem extends Item {
    }

    @Override
    public String toString() {
        return "WKMixedMessageContent" + content.items;
    }
}
