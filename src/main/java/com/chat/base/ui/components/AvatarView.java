/*
 * Lays an avatar image under a role label and a badge, both hidden at first; each setter records
 * the channel and avatar cache key in public fields and then calls showAvatar, which stores the id
 * and type and asks for a redraw.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvevan.wukongim.entity.WKChannel;

/**
 * Shows a channel's avatar, with a role label (owner, admin) and a badge.
 */
public class AvatarView extends FrameLayout {
    public String channelId;
    public byte channelType;
    public String avatarCacheKey;
    public final TextView roleTv;
    public final View badgeView;
    public final ImageView avatarImage;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarImage = new ImageView(context);
        // FrameLayout draws children in the order added, so the image goes first and the label and
        // badge draw over it.
        addView(avatarImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        roleTv = new TextView(context);
        roleTv.setVisibility(GONE);
        addView(roleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        badgeView = new View(context);
        badgeView.setVisibility(GONE);
        addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public void showAvatar(String channelId, byte channelType) {
        this.channelId = channelId;
        this.channelType = channelType;
        invalidate();
    }

    /** Sets the side in dp. */
    public void setSize(float size) {
        // 40 dp at density 2.75 gives 110 px; only the minimum width and height are set, so a
        // layout can still give the view more room.
        int px = Math.round(size * getResources().getDisplayMetrics().density);
        setMinimumWidth(px);
        setMinimumHeight(px);
    }

    public void setChannel(String channelId, byte channelType) {
        // This form leaves avatarCacheKey and the badge as they were.
        showAvatar(channelId, channelType);
    }

    public void setChannel(WKChannel channel, boolean showBadge) {
        setWkChannel(channel, showBadge);
    }

    public void setUser(String uid, byte channelType, String avatarCacheKey) {
        this.avatarCacheKey = avatarCacheKey;
        showAvatar(uid, channelType);
    }

    public void setWkChannel(WKChannel channel, boolean showBadge) {
        // channel must not be null, as its fields are read at once.
        avatarCacheKey = channel.avatarCacheKey;
        badgeView.setVisibility(showBadge ? VISIBLE : GONE);
        showAvatar(channel.channelID, channel.channelType);
    }
}
