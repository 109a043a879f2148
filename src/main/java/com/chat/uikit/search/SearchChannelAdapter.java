package com.chat.uikit.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.lorvevan.wukongim.entity.WKChannel;

/**
 * Channels that a search found: each row shows the avatar and the remark, or else the name.
 */
public class SearchChannelAdapter extends BaseQuickAdapter<WKChannel, BaseViewHolder> {
    public SearchChannelAdapter() {
        super(R.layout.item_search_channel, null);
        addChildClickViewIds(R.id.avatarView);
    }

    @Override
    protected void convert(BaseViewHolder holder, WKChannel item) {
        holder.<AvatarView>getView(R.id.avatarView).showAvatar(item.channelID, item.channelType);
        holder.setText(R.id.nameTv, item.channelRemark != null && !item.channelRemark.isEmpty() ? item.channelRemark : item.channelName);
    }
}
