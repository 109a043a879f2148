package com.chat.uikit.enity;

import java.util.List;

/**
 * The server's online status: the user's PC session and each friend's.
 */
public class OnlineUserAndDevice {
    public PC pc;
    public List<OnlineUser> friends;

    public static class PC {
        public int online;
        public int mute_of_app;
    }

    public static class OnlineUser {
        public String uid;
        public int online;
        public long last_offline;
    }
}
