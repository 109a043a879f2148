// Stand-in for SmartRefreshLayout: whether it is refreshing, the finish it schedules, and the spinner state that its refresh kernel reads and moves.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class SmartRefreshLayout extends ViewGroup {
    /** What finishes a pending refresh instead of the default, when set. */
    public Finisher k0;
    public boolean refreshing;
    public boolean refreshSucceeded;

    /** The default margins of a header or footer without its own. */
    public static final ViewGroup.MarginLayoutParams v1 = new ViewGroup.MarginLayoutParams(0, 0);
    /** The spinner: how far the content is pulled, down positive. */
    public int b;
    /** The header (f1), footer (g1), content (h1) and the paint of their backgrounds (i1). */
    public SimpleComponent f1;
    public ld.b_2 g1;
    public Content h1;
    public Paint i1;
    /** The last horizontal drag position. */
    public float j;
    public RefreshKernel k1;
    /** The state (l1) and the state shown while another is kept (m1). */
    public RefreshState l1 = RefreshState.None;
    public RefreshState m1 = RefreshState.None;
    /** The header's and footer's background colours, 0 for none. */
    public int o1;
    public int p1;
    /** Refresh (B) and loading (C) enabled; clip header (D) and footer (E); content follows header (F) and footer (G). */
    public boolean B = true;
    public boolean C = true;
    public boolean D;
    public boolean E;
    public boolean F = true;
    public boolean G = true;
    /** Footer follows when there is no more data (H); no more data (T); that footer is shown (U). */
    public boolean H;
    public boolean T;
    public boolean U;
    /** Header and footer heights (U0, W0), insets (Y0, Z0), maximum drag rates (a1, b1) and trigger rates (c1, d1). */
    public int U0 = 100;
    public int W0 = 100;
    public int Y0;
    public int Z0;
    public float a1 = 2.5f;
    public float b1 = 2.5f;
    public float c1 = 1f;
    public float d1 = 1f;
    /** The header's and footer's translation view ids. */
    public int s;
    public int t;
    /** The rebound's interpolator (z) and duration (f). */
    public Interpolator z = new DecelerateInterpolator();
    public int f = 300;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    /** Finishes the refresh after the delay, as a success or a failure. */
    public SmartRefreshLayout i(int delayed, boolean success) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            refreshing = false;
            refreshSucceeded = success;
        }, delayed);
        return this;
    }

    /** Whether refresh or loading, as given, may run. */
    public boolean l(boolean enable) {
        return enable;
    }

    /** Whether the content moves with the component. */
    public boolean m(boolean enable, ld.b_2 component) {
        return enable || component == null || component.getSpinnerStyle() == md.b_2.e;
    }

    /** The state changes; the shown state follows. */
    public void o(RefreshState state) {
        l1 = state;
        m1 = state;
    }

    public void setViceState(RefreshState state) {
        m1 = state;
    }

    public void setStateRefreshing(boolean notify) {
        refreshing = true;
        o(RefreshState.Refreshing);
    }

    public void setStateLoading(boolean notify) {
        o(RefreshState.Loading);
    }

    /** Moves the spinner to end after the delay, over the duration. */
    public ValueAnimator g(int end, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(b, end);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            b = (int) a.getAnimatedValue();
            requestLayout();
        });
        animator.start();
        return animator;
    }

    /** The content that the spinner moves. */
    public interface Content {
        void d(int spinner, int headerTranslationViewId, int footerTranslationViewId);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    public interface Finisher {
        void x();
    }
}
