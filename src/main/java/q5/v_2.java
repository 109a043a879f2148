package q5;

import com.chat.base.entity.UserRoleLimit;

/**
 * The chat's send settings: a, when loaded, is the user's role limit, which tells whether pictures
 * and videos may be sent and the largest size in MB.
 */
public class v_2 {
    public UserRoleLimit a;
}
