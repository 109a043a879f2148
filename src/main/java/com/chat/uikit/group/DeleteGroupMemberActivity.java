package com.chat.uikit.group;

import android.app.Activity;

/**
 * A screen that lists a group's members page by page; page is the page loadMembers fetches next.
 */
public class DeleteGroupMemberActivity extends Activity {
    public int page = 1;

    public void loadMembers() {
    }

    /** Loads the members again. */
    public void load() {
        loadMembers();
    }
}
