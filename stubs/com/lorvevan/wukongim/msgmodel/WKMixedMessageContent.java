// Stand-in for the IM SDK's mixed (images and videos) message content.
package com.lorvevan.wukongim.msgmodel;

import java.util.ArrayList;
import java.util.List;

public class WKMixedMessageContent extends WKMessageContent {
    public Content content = new Content();

    public static class Content {
        public List<Item> items = new ArrayList<>();
    }

    /** One image or video: its media type ("image" or "video"), address and a video's cover. */
    public static class Item {
        public String mediaType;
        public String url;
        public String cover;
    }
}
