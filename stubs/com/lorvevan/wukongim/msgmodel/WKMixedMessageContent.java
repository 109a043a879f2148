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
    }
}
