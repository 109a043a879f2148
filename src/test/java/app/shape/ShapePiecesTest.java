/*
 * Checks small shape pieces: the edge path a marker treatment builds compared with the straight
 * default, how CornerWrapperFactory wraps corner sizes, and that copying a MaterialShapeState
 * gives the copy its own padding.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapePiecesTest {
    @Test
    public void markerEdgeRisesToAPointAtTheCenterWhileTheDefaultEdgeIsStraight() {
        EdgePath path = new EdgePath();
        // With length 100 and centre 50, the expected end lies about 7.07 past the centre and 2.93
        // from the edge. The 7.07 equals the size of about 10 times cos 45°.
        new MarkerEdgeTreatment(10.001f).buildEdgePath(100, 50, 1, path);
        assertEquals(57.07f, path.endX, 0.01f);
        assertEquals(2.93f, path.endY, 0.01f);
        assertTrue(new MarkerEdgeTreatment(1).forceIntersection());

        EdgePath straight = new EdgePath();
        // The CompatCallbacks built with 0 serves as the default edge treatment and draws a
        // straight line to (100, 0).
        new CompatCallbacks(0).buildEdgePath(100, 50, 1, straight);
        assertEquals(100, straight.endX, 0);
        assertEquals(0, straight.endY, 0);
    }

    @Test
    public void cornersOtherThanRelativeAreOffsetAndStateCopiesOwnTheirPadding() {
        RelativeCornerSize relative = new RelativeCornerSize(0.5f);
        // The relative corner comes back unchanged. The offset corner passed next is wrapped in a
        // new OffsetCornerSize that holds the factory's offset 2 and the original.
        assertSame(relative, new CornerWrapperFactory(2).wrapCorner(relative));
        CornerSize absolute = new OffsetCornerSize(0, relative);
        OffsetCornerSize wrapped = (OffsetCornerSize) new CornerWrapperFactory(2).wrapCorner(absolute);
        assertEquals(2, wrapped.offset, 0);
        assertSame(absolute, wrapped.other);

        MaterialShapeState state = new MaterialShapeState(new ShapeAppearance());
        state.padding = new Rect(1, 2, 3, 4);
        // The copy gets an equal but separate Rect, so changing one state's padding cannot move
        // the other's. A drawable made from the copy starts with its path marked dirty.
        MaterialShapeState copy = new MaterialShapeState(state);
        assertEquals(state.padding, copy.padding);
        assertNotSame(state.padding, copy.padding);
        assertTrue(((ShapeStateDrawable) copy.newDrawable()).pathDirty);
    }
}
