/*
 * Restores input focus for a host screen when the panel calls back. onBackStart, onSlide and
 * onBackEnd switch on action but do nothing in either branch, so restoreFocus is the only callback
 * with an effect. There, action 0 treats the activity as ActMediaMixed and focuses its focusView.
 * Any other action treats it as ChatActivity, resets its PanelHelper when one exists, then focuses
 * the binding's focusView. The private lifecycle-style methods are empty and are not called within
 * this class.
 */
package app.chat.mediapicker;

import android.view.View;

import com.chat.base.msg.mediamixed.ActMediaMixed;
import com.chat.base.views.swipeback.SwipeBackActivity;
import com.chat.uikit.chat.ChatActivity;

import app.chat.helper.PanelHelper;
import app.panel.PanelCallback;
import app.panel.view.PanelTarget;

public final class BackFocusCallback implements PanelCallback {
    public final SwipeBackActivity activity;
    /**
     * Chooses the host type: 0 requires an ActMediaMixed and any other value a ChatActivity; a
     * mismatched pair makes restoreFocus throw ClassCastException.
     */
    public final int action;

    public BackFocusCallback(SwipeBackActivity activity, int action) {
        this.action=action;
        this.activity = activity;
    }

    private final void onEnterStart() {
    }

    private final void onEnterEnd() {
    }

    private final void onPreEnter(PanelTarget target) {
    }

    private final void onPreExit(PanelTarget target) {
    }

    private final void onAnimProgress(PanelTarget target, boolean flag, int oldWidth, int oldHeight, int width, int height) {
    }

    private final void onAnimEnd(PanelTarget target, boolean flag, int oldWidth, int oldHeight, int width, int height) {
    }

    @Override
    public final void onBackStart() {
        switch(action) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSlide(PanelTarget target, boolean flag, int oldWidth, int oldHeight, int width, int height) {
        switch(action) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void restoreFocus() {
        switch(action) {
            case 0:
                SwipeBackActivity swipeBackActivity = this.activity;
                View mixedFocusView = ((ActMediaMixed) swipeBackActivity).focusView;
                if (mixedFocusView != null) {
                    // Both focusable flags are set first because requestFocus does nothing for a
                    // view that cannot take focus, and in touch mode only views focusable in touch
                    // mode qualify.
                    mixedFocusView.setFocusable(true);
                    mixedFocusView.setFocusableInTouchMode(true);
                    mixedFocusView.requestFocus();
                    break;
                }
                break;
            default:
                SwipeBackActivity host = this.activity;
                ChatActivity chatActivity = (ChatActivity) host;
                PanelHelper panelHelper = chatActivity.panelHelper;
                // With no PanelHelper the reset is skipped and only the focus step below runs.
                if (panelHelper != null){
                    panelHelper.reset();
                }
                View focusView = chatActivity.binding.focusView;
                if (focusView != null) {
                    focusView.setFocusable(true);
                    focusView.setFocusableInTouchMode(true);
                    focusView.requestFocus();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onBackEnd(PanelTarget target) {
        switch(action) {
            case 0:
                break;
            default:
                break;
        }
    }

}
