/*
 * Creates and updates the drawables of a MaterialCardView: the shaped card background, a layered
 * stack of ripple, shaped overlay and checked icon, and the insets wrapped around background and
 * foreground. The constructor turns the style's corner size into a ShapeModel and passes it to
 * setShapeAppearance, which gives that one appearance to every shaped drawable created so far.
 * Corner insets, found from each corner's style and size, feed both wrapWithInset and
 * updateContentPadding.
 */
package ui.card;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.R;

import corner.CornerStyle;

import res.CardStyleables;

import ripple.RippleStates;

import shape.CutCorner;
import shape.FixedCornerSize;
import shape.RoundCorner;
import shape.ShapeModel;
import shape.ShapedDrawable;

public final class CardViewHelper {
    /**
     * (1 - cos 45°) × radius, about 0.293 × radius, is how far a round corner's arc reaches inside
     * its square.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    public static final int[] CHECKED_STATE_SET = new int[]{16842912};
    public RippleDrawable rippleDrawable;
    public LayerDrawable checkedLayer;
    public Drawable foregroundDrawable;
    public final MaterialCardView materialCardView;
    public final ShapedDrawable shapeBackground;
    public ShapeModel shapeAppearance;
    public final ShapedDrawable cardBackground;
    public ShapedDrawable rippleShapeDrawable;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public boolean pendingCheckedState;
    public final Rect contentPadding = new Rect();
    public boolean backgroundSkipped = false;
    public int checkedIconMargin;
    public int checkedIconSize;

    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attrs) {
        this.materialCardView = materialCardView;
        ShapedDrawable background = new ShapedDrawable(materialCardView.getContext(), attrs,
                R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.cardBackground = background;
        // Context is attached and the shape invalidated before the appearance is read and copied
        // below.
        background.attachContext(materialCardView.getContext());
        background.invalidateShape();

        ShapeModel appearance = background.state.appearance;
        // Throws a NullPointerException if the appearance is null, before it is copied.
        appearance.getClass();

        ShapeModel.Builder builder = new ShapeModel.Builder(appearance);
        TypedArray typedArray = materialCardView.getContext().obtainStyledAttributes(attrs, CardStyleables.CARD_VIEW,
                R.attr.materialCardViewStyle, R.style.CardView);

        // Attribute 3, when present, gives all four corners one fixed size; otherwise the
        // background's corner sizes are kept.
        if (typedArray.hasValue(3)) {
            float cornerRadius = typedArray.getDimension(3, 0.0f);
            builder.topLeftSize = new FixedCornerSize(cornerRadius);
            builder.topRightSize = new FixedCornerSize(cornerRadius);
            builder.bottomRightSize = new FixedCornerSize(cornerRadius);
            builder.bottomLeftSize = new FixedCornerSize(cornerRadius);
        }

        // Created before setShapeAppearance so the overlay receives the same appearance.
        this.shapeBackground = new ShapedDrawable();
        setShapeAppearance(new ShapeModel(builder));
        typedArray.recycle();
    }

    /**
     * About 0.293 × radius for a round corner, half the radius for a cut corner, 0 for other
     * styles. Example: radius 16 gives about 4.69 or 8.
     */
    public static float getCornerInset(CornerStyle cornerTreatment, float radius) {
        if (cornerTreatment instanceof RoundCorner) {
            return (float) ((1.0d - COS_45) * radius);
        }
        if (cornerTreatment instanceof CutCorner) {
            return radius / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Largest inset of the four corners, pairing this helper's corner styles with the background's
     * sizes at its current bounds.
     */
    public final float getMaxCornerInset() {
        return Math.max(Math.max(getCornerInset(this.shapeAppearance.topLeftCorner, this.cardBackground.getTopLeftRadius()),
                getCornerInset(this.shapeAppearance.topRightCorner,
                        this.cardBackground.state.appearance.topRightSize.getSize(this.cardBackground.getBoundsRect()))),
                Math.max(getCornerInset(this.shapeAppearance.bottomRightCorner,
                        this.cardBackground.state.appearance.bottomRightSize.getSize(this.cardBackground.getBoundsRect())),
                        getCornerInset(this.shapeAppearance.bottomLeftCorner,
                                this.cardBackground.state.appearance.bottomLeftSize.getSize(
                                        this.cardBackground.getBoundsRect()))));
    }

    public final LayerDrawable buildCheckedLayer() {
        if (this.rippleDrawable == null) {
            int[] rippleColors = RippleStates.STATES;
            // The ripple mask shares the current appearance and is kept so setShapeAppearance can
            // reshape it later.
            this.rippleShapeDrawable = new ShapedDrawable(this.shapeAppearance);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShapeDrawable);
        }
        if (this.checkedLayer == null) {
            StateListDrawable checkedIconStateList = new StateListDrawable();
            if (this.checkedIcon != null) {
                checkedIconStateList.addState(CHECKED_STATE_SET, this.checkedIcon);
            }
            this.checkedLayer = new LayerDrawable(
                    new Drawable[]{this.rippleDrawable, this.shapeBackground, checkedIconStateList});
            // The icon layer gets an id so setCheckedIcon can replace it without rebuilding the
            // stack.
            this.checkedLayer.setId(2, com.ixravik.ergdata.R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }

    /**
     * With compat padding, each inset is the max corner inset when isPaddingAdjusted holds, plus
     * the max elevation horizontally or 1.5 × it vertically, rounded up; otherwise 0. Example:
     * inset 2.9, elevation 4 gives 7 and 9.
     */
    public final ZeroPaddingInsetDrawable wrapWithInset(Drawable content) {
        int horizontalInsetPadding;
        int verticalInsetPadding;
        if (this.materialCardView.getUseCompatPadding()) {
            verticalInsetPadding = (int) Math.ceil((isPaddingAdjusted() ? getMaxCornerInset() : 0.0f) +
                    (1.5f * materialCardView.getMaxCardElevation()));

            horizontalInsetPadding = (int) Math.ceil((isPaddingAdjusted() ? getMaxCornerInset() : 0.0f) +
                    materialCardView.getMaxCardElevation());
        } else {
            horizontalInsetPadding = 0;
            verticalInsetPadding = 0;
        }
        return new ZeroPaddingInsetDrawable(content, horizontalInsetPadding, verticalInsetPadding,
                horizontalInsetPadding, verticalInsetPadding);
    }

    public final void setCheckedIcon(Drawable icon) {
        this.checkedIcon = icon;
        // mutate comes before tinting so the tint does not spread to other drawables sharing this
        // one's state.
        if (icon != null) {
            this.checkedIcon = icon.mutate();
            this.checkedIcon.setTintList(this.checkedIconTint);
        }
        // Before the layer exists nothing is replaced; buildCheckedLayer picks up the stored icon
        // when it runs.
        if (this.checkedLayer != null) {
            StateListDrawable drawable = new StateListDrawable();
            if (this.checkedIcon != null) {
                drawable.addState(CHECKED_STATE_SET, this.checkedIcon);
            }
            this.checkedLayer.setDrawableByLayerId(com.ixravik.ergdata.R.id.mtrl_card_checked_layer_id, drawable);
        }
    }

    public final void setShapeAppearance(ShapeModel newAppearance) {
        this.shapeAppearance = newAppearance;
        cardBackground.setShapeAppearanceModel(newAppearance);
        cardBackground.skipShadow = !cardBackground.isRoundRect();
        ShapedDrawable shape = this.shapeBackground;
        if (shape != null) {
            shape.setShapeAppearanceModel(newAppearance);
        }
        // The ripple mask exists only once buildCheckedLayer has run, so it may still be null.
        ShapedDrawable rippleShape = this.rippleShapeDrawable;
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(newAppearance);
        }
    }

    public final boolean isPaddingAdjusted() {
        return materialCardView.getPreventCornerOverlap() && cardBackground.isRoundRect() &&
                materialCardView.getUseCompatPadding();
    }

    /**
     * Each side gets int(corner term − compat term) plus contentPadding. The corner term is the
     * max corner inset if overlap is prevented on a non-round-rect shape or if isPaddingAdjusted
     * holds; the compat term is 0.293 × card radius if overlap prevention and compat padding are
     * both on. Example with both on and a round rect: inset 4.6 against radius 10 gives int(4.6 −
     * 2.93) = 1.
     */
    public final void updateContentPadding() {
        boolean isMaxInsetAdjusted = materialCardView.getPreventCornerOverlap() && !cardBackground.isRoundRect();

        float paddingOffsetX = isMaxInsetAdjusted || isPaddingAdjusted() ? getMaxCornerInset() : 0.0f;

        float paddingOffsetY = materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()
                ? (float) ((1.0d - COS_45) * materialCardView.getCardViewRadius()) : 0.0f;

        int calculatedPadding = (int) (paddingOffsetX - paddingOffsetY);

        materialCardView.x.set(calculatedPadding + contentPadding.left,
                calculatedPadding + contentPadding.top,
                calculatedPadding + contentPadding.right,
                calculatedPadding + contentPadding.bottom);

        CardView.B.B(materialCardView.z);
    }

    /**
     * The foreground is rewrapped even when the background is skipped, and both use the same
     * compat insets.
     */
    public final void updateBackground() {
        if (!backgroundSkipped) {
            materialCardView.setBackgroundInternal(wrapWithInset(cardBackground));
        }
        materialCardView.setForeground(wrapWithInset(foregroundDrawable));
    }
}
