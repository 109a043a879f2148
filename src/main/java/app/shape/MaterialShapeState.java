/*
 * Holds the drawable state that ShapeStateDrawable uses: shape, colours, tint, stroke, scale,
 * alpha, elevation and compat shadow settings. newDrawable hands this state to a new
 * ShapeStateDrawable. The copy constructor clones another state field by field, giving an
 * independent state whose fields can be reassigned without touching the source.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialShapeState extends Drawable.ConstantState {

    public ShapeAppearance shapeAppearance;
    public y9.a_2 elevationOverlay;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;
    public float strokeWidth;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public Rect padding;
    public float scale;
    public float interpolation;
    public int alpha;
    public float elevation;
    public float parentElevation;
    public int shadowCompatRadius;
    public int shadowCompatOffset;
    public int shadowCompatAlpha;
    public int shadowCompatMode;
    public Paint.Style paintStyle;

    /**
     * Defaults are no colours, tint or padding, SRC_IN tint mode, scale and interpolation 1, alpha
     * 255 (fully opaque), zero elevation and compat shadow, and FILL_AND_STROKE; strokeWidth stays
     * 0.
     */
    public MaterialShapeState(ShapeAppearance shapeAppearanceModel) {
        fillColor = null;
        strokeColor = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        padding = null;
        scale = 1.0f;
        interpolation = 1.0f;
        alpha = 255;
        elevation = 0.0f;
        parentElevation = 0.0f;
        shadowCompatRadius = 0;
        shadowCompatOffset = 0;
        shadowCompatMode = 0;
        shadowCompatAlpha = 0;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        shapeAppearance = shapeAppearanceModel;
        elevationOverlay = null;
    }

    /**
     * Sets every field to the defaults, then overwrites each one from info. All references,
     * including shapeAppearance, elevationOverlay and the colour lists, are shared with info, and
     * only padding is copied.
     */
    public MaterialShapeState(MaterialShapeState info) {
        fillColor = null;
        strokeColor = null;
        tintList = null;
        tintMode = PorterDuff.Mode.SRC_IN;
        padding = null;
        scale = 1.0f;
        interpolation = 1.0f;
        alpha = 255;
        elevation = 0.0f;
        parentElevation = 0.0f;
        shadowCompatRadius = 0;
        shadowCompatOffset = 0;
        shadowCompatMode = 0;
        shadowCompatAlpha = 0;
        paintStyle = Paint.Style.FILL_AND_STROKE;
        shapeAppearance = info.shapeAppearance;
        elevationOverlay = info.elevationOverlay;
        strokeWidth = info.strokeWidth;
        fillColor = info.fillColor;
        strokeColor = info.strokeColor;
        tintMode = info.tintMode;
        tintList = info.tintList;
        alpha = info.alpha;
        scale = info.scale;
        shadowCompatAlpha = info.shadowCompatAlpha;
        shadowCompatRadius = info.shadowCompatRadius;
        interpolation = info.interpolation;
        elevation = info.elevation;
        parentElevation = info.parentElevation;
        shadowCompatOffset = info.shadowCompatOffset;
        shadowCompatMode = info.shadowCompatMode;
        paintStyle = info.paintStyle;
        // A new Rect keeps later changes to this padding from altering info's padding; a null
        // padding stays null.
        if (info.padding != null) {
            padding = new Rect(info.padding);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Each call builds a new drawable on this same state object and sets pathDirty, so the
        // drawable starts with its path flagged for rebuilding.
        ShapeStateDrawable materialShapeDrawable = new ShapeStateDrawable(this);
        materialShapeDrawable.pathDirty = true;
        return materialShapeDrawable;
    }
}
