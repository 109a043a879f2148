/*
 * Holds the avatar view of the group detail screen for the code that binds it.
 */
package uikitbinding;

import com.chat.base.ui.components.AvatarView;

/**
 * The group detail screen's views.
 */
public final class GroupDetailBinding {
    public final AvatarView avatarView;

    public GroupDetailBinding(AvatarView avatarView) {
        this.avatarView = avatarView;
    }
}
