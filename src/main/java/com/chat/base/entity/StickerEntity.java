package com.chat.base.entity;

/**
 * A sticker: its emoji id and image, its place in the list and the version of the list.
 */
public class StickerEntity {
    public int emojiId;
    public String emojiUrl;
    public int sort;
    public String version;
}
