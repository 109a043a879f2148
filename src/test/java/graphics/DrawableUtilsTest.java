/*
 * Checks DrawableUtils and SizedDrawable under Robolectric. It covers how combineDrawables falls
 * back on a single drawable and sizes the overlay layer, and the size a SizedDrawable reports. It
 * also covers how addCheckedState reuses, fills or grows a state array, when toColorStateList
 * gives a list, and how tints are set and cleared. sized() supplies drawables of known intrinsic
 * size.
 */
package graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.R;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableUtilsTest {
    /**
     * A GradientDrawable given setSize reports that width and height as its intrinsic size, which
     * gives inputs of known dimensions.
     */
    private static Drawable sized(int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(width, height);
        return drawable;
    }

    @Test
    public void combinesDrawablesAtTheSizesItComputes() {
        Drawable base = sized(100, 100);
        Drawable overlay = sized(200, 100);
        // When either drawable is null, the other is returned as the same instance and no layer
        // drawable is built.
        assertSame(base, DrawableUtils.combineDrawables(base, null, -1, -1));
        assertSame(overlay, DrawableUtils.combineDrawables(null, overlay, -1, -1));

        // With -1 for both sizes, the 200x100 overlay is fitted to the 100x100 base while keeping
        // its 2:1 shape: its width becomes 100 and its height 50, centered in layer 1.
        LayerDrawable scaled = (LayerDrawable) DrawableUtils.combineDrawables(base, overlay, -1, -1);
        assertSame(overlay, scaled.getDrawable(1));
        assertEquals(100, scaled.getLayerWidth(1));
        assertEquals(50, scaled.getLayerHeight(1));
        assertEquals(Gravity.CENTER, scaled.getLayerGravity(1));

        // Sizes given explicitly are used as they are, so 40x80 is not corrected to the overlay's
        // 2:1 shape.
        LayerDrawable given = (LayerDrawable) DrawableUtils.combineDrawables(base, overlay, 40, 80);
        assertEquals(40, given.getLayerWidth(1));
        assertEquals(80, given.getLayerHeight(1));
    }

    @Test
    public void sizedDrawableReportsItsSize() {
        // The wrapped drawable is 5x5, but the reported size is the 30x40 passed in.
        SizedDrawable drawable = new SizedDrawable(sized(5, 5), 30, 40);
        assertEquals(30, drawable.getIntrinsicWidth());
        assertEquals(40, drawable.getIntrinsicHeight());
    }

    @Test
    public void checkedStateFillsTheFirstEmptySlotOrGrows() {
        int[] checked = {R.attr.state_enabled, R.attr.state_checked};
        // An array that already holds state_checked comes back as the same instance.
        assertSame(checked, DrawableUtils.addCheckedState(checked));
        // A 0 slot is replaced by state_checked, so the array keeps its length of 2 instead of
        // growing.
        assertArrayEquals(new int[] {R.attr.state_enabled, R.attr.state_checked},
                DrawableUtils.addCheckedState(new int[] {R.attr.state_enabled, 0}));
        // An empty array has no slot to fill, so it grows to length 1.
        assertArrayEquals(new int[] {R.attr.state_checked}, DrawableUtils.addCheckedState(new int[0]));
    }

    @Test
    public void onlyColorDrawablesGiveAColorList() {
        assertEquals(Color.RED, DrawableUtils.toColorStateList(new ColorDrawable(Color.RED)).getDefaultColor());
        assertNull(DrawableUtils.toColorStateList(sized(1, 1)));
    }

    @Test
    public void tintsAreSetAndCleared() {
        final ColorStateList[] tint = {null};
        final PorterDuff.Mode[] mode = {null};
        // Overrides record the tint list and mode that the utilities pass in, so the test can read
        // them back.
        GradientDrawable drawable = new GradientDrawable() {
            @Override
            public void setTintList(ColorStateList list) {
                tint[0] = list;
            }

            @Override
            public void setTintMode(PorterDuff.Mode tintMode) {
                mode[0] = tintMode;
            }
        };
        assertSame(drawable, DrawableUtils.tintDrawable(drawable, ColorStateList.valueOf(Color.BLUE), PorterDuff.Mode.SRC_IN, false));
        assertEquals(PorterDuff.Mode.SRC_IN, mode[0]);
        // A null drawable gives null back.
        assertNull(DrawableUtils.tintDrawable(null, null, null, true));

        DrawableUtils.setDrawableTint(drawable, Color.GREEN);
        assertEquals(Color.GREEN, tint[0].getDefaultColor());
        // Color 0 clears the tint to null rather than setting a transparent list.
        DrawableUtils.setDrawableTint(drawable, 0);
        assertNull(tint[0]);
    }
}
