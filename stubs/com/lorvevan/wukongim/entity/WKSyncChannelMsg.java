// Stand-in for the IM SDK's channel message sync result.
package com.lorvevan.wukongim.entity;

import java.util.ArrayList;
import java.util.List;

public class WKSyncChannelMsg {
    public long start_message_seq;
    public long end_message_seq;
    public int more;
    public List<Object> messages = new ArrayList<>();
}
