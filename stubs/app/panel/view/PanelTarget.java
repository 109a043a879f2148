// Stand-in for PanelSwitchHelper's IPanelView (no members called).
package app.panel.view;

public interface PanelTarget {
}
