// Stand-in for PanelSwitchHelper's OnKeyboardStateListener: the keyboard height and whether it shows.
package app.panel;

public interface StateListener {
    void onStateChanged(int height, boolean visible);
}
