// Stand-in for AppCompatDelegateImpl under this name: its window, its panels and their closing.
package panel;

import androidx.appcompat.view.menu.p_2;

public class PanelDelegate {
    public PanelState[] panels;
    public boolean actionBarEnabled;
    public PanelWindow window = new PanelWindow();
    public boolean destroyed;

    /** The panel's menu is closed: the panel is marked closed. */
    public void notifyPanelClosed(int featureId, PanelState panel, p_2 menu) {
        if (panel != null) {
            panel.isOpen = false;
        }
    }

    /** Closes an open panel, telling of it when doCallback is set. */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (!panel.isOpen) {
            return;
        }
        if (doCallback) {
            notifyPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.isOpen = false;
    }

    /** The delegate's window, as far as its menus reach it: the callback told of opened menus. */
    public static class PanelWindow {
        public Callback callback;

        public Callback getCallback() {
            return callback;
        }
    }

    /** The window callback (AppCompat's window callback wrapper) as the panels call it. */
    public interface Callback {
        boolean onMenuOpened(int featureId, p_2 menu);
    }
}
