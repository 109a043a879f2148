package com.chat.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's live state as the server gives it: the call going on in it.
 */
public class WKChannelState {
    public CallInfo call_info = new CallInfo();

    public static class CallInfo {
        private List<String> calling_participants = new ArrayList<>();

        public List<String> getCalling_participants() {
            return calling_participants;
        }
    }
}
