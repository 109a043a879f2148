package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a merged forward of several messages message: the messages merged.
 */
public class WKMultiForwardContent extends WKMessageContent {
    public final List<WKMsg> msgList = new ArrayList<>();
}
