package contacts;

import com.chat.uikit.enity.FriendApplyCount;

/**
 * Gets the answer to the count of friend requests not yet seen: its code and, on success, the count.
 */
public interface FriendApplyCountCallback {
    void onFriendApplyCount(int code, FriendApplyCount friendApplyCount);
}
