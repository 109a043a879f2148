package com.chat.uikit.group;

import com.chat.base.base.WKBaseActivity;
import com.lorvevan.wukongim.entity.WKChannel;

import androidx.viewbinding.ViewBinding;

/**
 * Renames a group.
 */
public abstract class UpdateGroupNameActivity extends WKBaseActivity<ViewBinding> {
    public static int pageCode;
    public WKChannel groupChannel;

    /** Stops the title bar's loading sign. */
    public void hideTitleRightLoading() {
    }
}
