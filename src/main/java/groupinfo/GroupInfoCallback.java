package groupinfo;

import com.chat.uikit.group.GroupEntity;

/**
 * Receives a group's info; the group is null when the request failed.
 */
public interface GroupInfoCallback {
    void onGroupInfo(int code, String msg, GroupEntity group);
}
