package permissions;

import com.chat.base.entity.UserRoleLimit;

/**
 * Holds the role limit of the signed-in user, once it is known.
 */
public class RoleLimitHolder {
    public UserRoleLimit roleLimit;
}
