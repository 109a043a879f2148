package com.chat.uikit.group;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's members.
 */
public class WKAllMembersActivity extends Activity {
    /** The members that the screen shows. */
    public final List<Object> members = new ArrayList<>();

    /** The answer of a members request: the known members, then the fetched ones, if any. */
    public static void launch(WKAllMembersActivity activity, List<?> known, List<?> fetched) {
        activity.members.clear();
        activity.members.addAll(known);
        if (fetched != null) {
            activity.members.addAll(fetched);
        }
    }
}
