/*
 * Supplies shared drawing state for graph views: five Paint objects built once in the constructor,
 * fixed text offsets, and axis bounds and view size kept in Kotlin not-null delegates that throw
 * IllegalStateException if read before they are written. onMeasure records the measured width and
 * height, and the edge helpers derive a 2-pixel inset from them. Any drawing that uses those
 * helpers or drawBorder must therefore run after the first measure pass. The data point list is
 * handed out as the live list, so callers see and change the same instance.
 */
package app.graph.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

public abstract class GraphBaseView extends View {
    // Property references used as keys by the delegated getters and setters
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GraphBaseView.class), "minX", "getMinX()F")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GraphBaseView.class), "maxX", "getMaxX()F")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GraphBaseView.class), "minY", "getMinY()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GraphBaseView.class), "maxY", "getMaxY()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GraphBaseView.class), "yScaleDivider", "getYScaleDivider()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GraphBaseView.class), "graphHeight", "getGraphHeight()F")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GraphBaseView.class), "graphWidth", "getGraphWidth()F"))};

    public final float verticalBottomTextOffset = 20.0f;
    public final Paint textPaintRight;
    public final Paint shadowPaint;

    /**
     * Resolves colors, the bold font and the text size through the context and resources. Each
     * final Paint field is assigned exactly once here, so the paints can be shared by every draw
     * call without being rebuilt.
     */
    public GraphBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint paint = new Paint();
        paint.setColor(context.getColor(R.color.regalBlue));
        paint.setTypeface(getResources().getFont(R.font.manrope_bold));
        paint.setTextSize(getResources().getDimension(R.dimen.body4));
        paint.setAntiAlias(true);
        Unit unit = Unit.INSTANCE;
        this.textPaint = paint;
        Paint rightPaint = new Paint();
        rightPaint.setColor(context.getColor(R.color.regalBlue));
        rightPaint.setTypeface(getResources().getFont(R.font.manrope_bold));
        rightPaint.setTextSize(getResources().getDimension(R.dimen.body4));
        rightPaint.setAntiAlias(true);
        // This paint matches textPaint except for RIGHT alignment, so the x passed to drawText
        // marks where the string ends, which suits labels placed against a right-hand edge.
        rightPaint.setTextAlign(Paint.Align.RIGHT);
        this.textPaintRight = rightPaint;
        Paint fillPaint = new Paint();
        fillPaint.setColor(context.getColor(R.color.catskillWhiteLight));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        this.shadowPaint = fillPaint;
        Paint strokePaint = new Paint();
        strokePaint.setColor(context.getColor(R.color.casper));
        // A 2-pixel stroke is centred on the path, so drawBorder's rectangle, inset by 1 pixel,
        // puts the stroke between 0 and 2 on the left edge and keeps it inside the view.
        strokePaint.setStrokeWidth(2.0f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        this.borderPaint = strokePaint;
        Paint dashedPaint = new Paint();
        dashedPaint.setColor(context.getColor(R.color.casper));
        dashedPaint.setStrokeWidth(3.0f);
        dashedPaint.setStyle(Paint.Style.STROKE);
        // The dash effect is a static shared by all instances and is created when the class loads,
        // so it already exists when any constructor runs.
        dashedPaint.setPathEffect(GraphBaseView.dashEffect);
        dashedPaint.setAntiAlias(true);
        this.dashedLinePaint = dashedPaint;
    }

    public final float getHorizontalTextOffset() {
        return this.horizontalTextOffset;
    }

    public final float getVerticalTopTextOffset() {
        return this.verticalTopTextOffset;
    }

    public final float getHorizontalTextLeftOffset() {
        return this.horizontalTextLeftOffset;
    }

    public final float getVerticalBottomTextOffset() {
        return this.verticalBottomTextOffset;
    }

    public final Paint getTextPaint() {
        return this.textPaint;
    }

    public final Paint getTextPaintRight() {
        return this.textPaintRight;
    }

    public final Paint borderPaint;

    public final Paint getBorderPaint() {
        return this.borderPaint;
    }

    public final Paint getShadowPaint() {
        return this.shadowPaint;
    }

    public final Paint dashedLinePaint;

    public final Paint getDashedLinePaint() {
        return this.dashedLinePaint;
    }

    /**
     * This is a plain flag that is set through setInitialized; nothing in this class branches on
     * it.
     */
    public boolean initialized;

    public final void setInitialized(boolean z) {
        this.initialized = z;
    }

    /**
     * The delegate stores the value boxed, so it is read back as a Number and unboxed. Calling
     * this before setMinX throws IllegalStateException, and the same holds for every delegated
     * getter below.
     */
    public final float getMinX() {
        return ((Number) this.minXStore.getValue(this, delegatedProperties[0])).floatValue();
    }

    public final void setMinX(float f) {
        this.minXStore.setValue(this, delegatedProperties[0], f);
    }

    public final float getMaxX() {
        return ((Number) this.maxXStore.getValue(this, delegatedProperties[1])).floatValue();
    }

    public final void setMaxX(float f) {
        this.maxXStore.setValue(this, delegatedProperties[1], f);
    }

    /**
     * The Y bounds and yScaleDivider are ints here, while the X bounds and the graph size are
     * floats.
     */
    public final ReadWriteProperty minYStore = Delegates.INSTANCE.notNull();

    public final int getMinY() {
        return ((Number) this.minYStore.getValue(this, delegatedProperties[2])).intValue();
    }

    public final void setMinY(int i) {
        this.minYStore.setValue(this, delegatedProperties[2], i);
    }

    public final ReadWriteProperty maxYStore = Delegates.INSTANCE.notNull();

    public final int getMaxY() {
        return ((Number) this.maxYStore.getValue(this, delegatedProperties[3])).intValue();
    }

    public final void setMaxY(int i) {
        this.maxYStore.setValue(this, delegatedProperties[3], i);
    }

    public final ReadWriteProperty yScaleDividerStore = Delegates.INSTANCE.notNull();

    public final int getYScaleDivider() {
        return ((Number) this.yScaleDividerStore.getValue(this, delegatedProperties[4])).intValue();
    }

    public final void setYScaleDivider(int i) {
        this.yScaleDividerStore.setValue(this, delegatedProperties[4], i);
    }

    public final ReadWriteProperty graphHeightStore = Delegates.INSTANCE.notNull();

    public final float getGraphHeight() {
        return ((Number) this.graphHeightStore.getValue(this, delegatedProperties[5])).floatValue();
    }

    public final void setGraphHeight(float f) {
        this.graphHeightStore.setValue(this, delegatedProperties[5], f);
    }

    public final ReadWriteProperty graphWidthStore = Delegates.INSTANCE.notNull();

    /**
     * The left and top edges sit at a fixed 2-pixel inset. For a 300-pixel-wide view, getGraphEnd
     * gives 298, so the usable span is 2 to 298.
     */
    public final float getGraphStart() {
        return 2.0f;
    }

    public final float getGraphEnd() {
        return getGraphWidth() - 2.0f;
    }

    public final float getGraphWidth() {
        return ((Number) this.graphWidthStore.getValue(this, delegatedProperties[6])).floatValue();
    }

    public final void setGraphWidth(float f) {
        this.graphWidthStore.setValue(this, delegatedProperties[6], f);
    }

    public final float getGraphTop() {
        return 2.0f;
    }

    public final float getGraphBottom() {
        return getGraphHeight() - 2.0f;
    }

    public abstract Paint getCurrentDataPaint();

    public final List<DataPoint> getCurrentDataPoints() {
        return this.currentDataPoints;
    }

    /**
     * Draws a rounded outline from (1,1) to (width-1, height-1) using the radius_xsmall dimension
     * for both corner radii. For a 300×150 view this is (1,1)–(299,149). It needs onMeasure to
     * have run first, because the size getters throw until then.
     */
    public final void drawBorder(Canvas canvas) {
        float dimension = getResources().getDimension(R.dimen.radius_xsmall);
        canvas.drawRoundRect(1.0f, 1.0f, getGraphWidth() - 1.0f, getGraphHeight() - 1.0f, dimension, dimension, getBorderPaint());
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // Only the size part of each spec is used, whatever its mode. An UNSPECIFIED spec usually
        // carries 0, which gives a graph width of 0 and a graph end of -2.
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        setGraphWidth(size);
        setGraphHeight(size2);
        // The size is stored before the default measurement runs, so it reflects the parent's
        // offer rather than the final measured dimensions.
        super.onMeasure(i, i2);
    }

    /**
     * The dash pattern is 10 pixels drawn, then 10 pixels skipped, starting at phase 0.
     */
    public static final DashPathEffect dashEffect = new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f);
    public final float horizontalTextLeftOffset = 40.0f;
    public final float horizontalTextOffset = 20.0f;
    public final float verticalTopTextOffset = 40.0f;
    public final Paint textPaint;
    /**
     * Instance initializers run before the constructor body, so these delegates exist before any
     * setter can be called.
     */
    public final ReadWriteProperty minXStore = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty maxXStore = Delegates.INSTANCE.notNull();
    /**
     * getCurrentDataPoints returns this list itself, so changes made through it show up here
     * directly.
     */
    public final ArrayList<DataPoint> currentDataPoints = new ArrayList<>();
}
