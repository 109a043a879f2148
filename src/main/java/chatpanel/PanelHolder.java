package chatpanel;

/**
 * Holds the chat screen's panel switch layout.
 */
public class PanelHolder {
    public Object layout;

    public PanelHolder(Object layout) {
        this.layout = layout;
    }
}
