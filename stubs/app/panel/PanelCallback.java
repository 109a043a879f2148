// Stand-in for PanelSwitchHelper's OnPanelChangeListener: keyboard, none, panel and panel-size changes.
package app.panel;

import app.panel.view.PanelTarget;

public interface PanelCallback {
    void onBackStart();

    void restoreFocus();

    void onBackEnd(PanelTarget panel);

    void onSlide(PanelTarget panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
