package app.ui.callback;

import android.view.View;
import android.widget.ActionMenuView;

import androidx.appcompat.view.menu.p_2;

/**
 * An action bar's menu presenter: its action menu and the window's panel callback.
 */
public class MenuPresenter {
    public ActionMenuView actionMenu;
    public PanelCallback panelCallback;

    /** The window's panel callbacks for a menu. */
    public interface PanelCallback {
        void onPanelClosed(int featureId, p_2 menu);

        boolean onPreparePanel(int featureId, View view, p_2 menu);

        boolean onMenuOpened(int featureId, p_2 menu);
    }
}
