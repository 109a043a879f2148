package com.chat.base.msg.model;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * The content of a game message.
 */
public class WKGameContent extends WKMessageContent {
    public GameContent game;

    /** The game that the message shows. */
    public static class GameContent {
    }
}
