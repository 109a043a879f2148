package usercallback;

import com.chat.base.entity.UserLimitInfo;

/**
 * Receives the current user's limits.
 */
public interface UserLimitCallback {
    void onLimitResult(int code, UserLimitInfo info);
}
