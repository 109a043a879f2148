/*
 * Returns one of four fixed view ids by action: 0 gives recyclerView from com.chat.base, 1 gives
 * imageView, 2 gives timeTv and any other value gives pinnedLayout, the last three from
 * com.chat.uikit. getPlaceholderCount returns 0 for every action and ignores its argument.
 */
package app.chat.mediapicker;

import com.chat.base.R;

import app.list.ViewIdSource;

public final class ViewIdProvider implements ViewIdSource {
    public final int action;

    public ViewIdProvider(int action) {
        this.action=action;
    }

    @Override
    public final int getViewId() {
        switch(action) {
            case 0:
                return R.id.recyclerView;
            case 1:
                return com.chat.uikit.R.id.imageView;
            case 2:
                return com.chat.uikit.R.id.timeTv;
            default:
                return com.chat.uikit.R.id.pinnedLayout;
        }
    }

    @Override
    public final int getPlaceholderCount(int i) {
        switch(action) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 0;
            default:
                return 0;
        }
    }

}
