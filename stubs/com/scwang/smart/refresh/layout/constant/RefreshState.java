// Stand-in for SmartRefreshLayout's RefreshState: whether a state is a drag, an opening (refreshing or loading) or a finish.
package com.scwang.smart.refresh.layout.constant;

/**
 * Keeps only three flags. SmartRefreshLayout's states also tell a header state from a footer one
 * and include two-level states that are not here.
 */
public enum RefreshState {
    None(false, false, false),
    PullDownToRefresh(true, false, false),
    PullUpToLoad(true, false, false),
    PullDownCanceled(false, false, false),
    PullUpCanceled(false, false, false),
    ReleaseToRefresh(true, false, false),
    ReleaseToLoad(true, false, false),
    ReleaseToTwoLevel(true, false, false),
    RefreshReleased(false, true, false),
    LoadReleased(false, true, false),
    Refreshing(false, true, false),
    Loading(false, true, false),
    RefreshFinish(false, false, true),
    LoadFinish(false, false, true);

    public final boolean isDragging;
    public final boolean isOpening;
    public final boolean isFinishing;

    RefreshState(boolean dragging, boolean opening, boolean finishing) {
        isDragging = dragging;
        isOpening = opening;
        isFinishing = finishing;
    }
}
