// Stand-in for PanelSwitchHelper: the panel or keyboard now open, and the reset that closes it.
package app.chat.helper;

public class PanelHelper {
    public boolean open;

    public void reset() {
        open = false;
    }
}
