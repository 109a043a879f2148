// Stand-in for the IM SDK's conversation sync result: the version it reached and the conversations, as the server sends them.
package com.lorvevan.wukongim.entity;

import java.util.List;
import java.util.Map;

public class WKSyncChat {
    public long cmd_version;
    public List<Map<String, Object>> conversations;
}
