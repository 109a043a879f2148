// Stand-in for PanelSwitchHelper's ContentScrollMeasurer: the view that scrolls with the panel and by how much.
package app.list;

public interface ViewIdSource {
    int getViewId();

    int getPlaceholderCount(int defaultDistance);
}
