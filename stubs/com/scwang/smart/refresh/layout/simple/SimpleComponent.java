// Stand-in for SmartRefreshLayout's SimpleComponent: a header or footer view that follows the spinner.
package com.scwang.smart.refresh.layout.simple;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class SimpleComponent extends RelativeLayout implements ld.b_2 {
    protected md.b_2 spinnerStyle = md.b_2.d;
    /** The last move: whether dragging, the share of the trigger reached, the offset, the maximum and the component's height. */
    public boolean movingDragging;
    public float movingPercent;
    public int movingOffset;

    public SimpleComponent(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public md.b_2 getSpinnerStyle() {
        return spinnerStyle;
    }

    /** Whether the component follows horizontal drags. */
    public boolean e() {
        return false;
    }

    /** The spinner moved. */
    public void i(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        movingDragging = isDragging;
        movingPercent = percent;
        movingOffset = offset;
    }

    /** A horizontal drag. */
    public void f(int offsetX, float offsetPercentX, int offsetMax) {
    }
}
