// Stand-in for AndroidX core's ViewCompat, under its obfuscated name.
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class i1_2 {
    /** The property animators handed out per view. */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private i1_2() {
    }

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static WindowInsetsCompat n(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.a.insets));
    }

    /** Offsets the view horizontally by that many pixels. */
    public static void l(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }

    /** The accessibility actions added to each view, by action id. */
    public static final WeakHashMap<View, java.util.Map<Integer, Object>> actions = new WeakHashMap<>();

    /** Removes the action with the given id from the view. */
    public static void p(int actionId, View view) {
        java.util.Map<Integer, Object> map = actions.get(view);
        if (map != null) {
            map.remove(actionId);
        }
    }

    /** Tells accessibility services that the view's state changed. */
    public static void k(int changeTypes, View view) {
        view.sendAccessibilityEvent(2048);
    }

    /** Adds the action (an AccessibilityActionCompat with its id) with its command to the view. */
    public static void r(View view, app.dispatch.PageAction action, CharSequence label, Object command) {
        actions.computeIfAbsent(view, v -> new java.util.HashMap<>()).put(action.id, command);
    }
}
