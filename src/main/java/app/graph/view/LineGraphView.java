/*
 * Abstract line-graph view that draws nothing until setData has supplied the bounds, points,
 * target, average and orientation. onDraw then calls a fixed sequence of hooks: background,
 * overlay, grid, data line, average, target, labels and foreground. Every hook is empty except
 * drawDataLine, so subclasses override them, and later hooks paint over earlier ones. mapToPoint
 * and mapYToPixel turn data values into pixels from the view's current size, the stored bounds and
 * the overridable vertical offset.
 */
package app.graph.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ixravik.domain.models.graphs.BaseGraphData;
import com.ixravik.domain.models.workout.DataPoint;

import graph.GraphScaler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

public abstract class LineGraphView extends View {
    // Property references used as keys by the delegated getters and setters
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineGraphView.class), "yScaleDivider", "getYScaleDivider()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineGraphView.class), "minX", "getMinX()F")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineGraphView.class), "maxX", "getMaxX()F")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineGraphView.class), "minY", "getMinY()F")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LineGraphView.class), "maxY", "getMaxY()F"))};

    public final GraphScaler scaleHelper = new GraphScaler();

    public final ReadWriteProperty yScaleDividerStore = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty minXStore = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty maxXStore = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty minYStore = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty maxYStore = Delegates.INSTANCE.notNull();
    public final ArrayList<DataPoint> currentDataPoints = new ArrayList<>();

    /**
     * Keeps onDraw from reading the not-null delegates before setData has written them, since
     * reading them earlier would throw.
     */
    public boolean dataLoaded = false;
    public Double target;
    public Double average;
    /**
     * When false, larger values are drawn higher up, because pixel y grows downwards. When true,
     * larger values are drawn lower down.
     */
    public boolean inverted;

    public LineGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract Paint getDataForegroundPaint();

    public abstract Paint getDataBackgroundPaint();

    public abstract void setDataForegroundPaint(Paint dataPaint);

    /// Drawing hooks for subclasses, empty by default
    public void drawBackground(Canvas canvas) {
    }

    public void drawOverlay(Canvas canvas) {
    }

    public void drawGridLines(Canvas canvas) {
    }

    /// Draw the actual graph line (if it has enough data points)
    public void drawDataLine(Canvas canvas) {
        // The first point opens the path and is also drawn as a single dot, and each later point
        // adds a straight segment. The path itself is stroked only when there are at least two
        // points, so one point appears as a dot and an empty list draws nothing.
        Path path = new Path();
        // Start the path at the first point and mark it
        DataPoint firstPoint = CollectionsKt.firstOrNull(getCurrentDataPoints());

        if (firstPoint != null) {
            Pair<Float, Float> firstMappedPoint = mapToPoint(firstPoint.getDuration(), firstPoint.getValue(), inverted);
            float x = ((Number) firstMappedPoint.getFirst()).floatValue();
            float y = ((Number) firstMappedPoint.getSecond()).floatValue();
            path.moveTo(x, y);
            canvas.drawPoint(x, y, getDataForegroundPaint());
        }

        // drop(1) yields the points after the first. For an empty or one-element list it is empty,
        // so the loop body never runs.
        for (DataPoint dataPoint : (List<DataPoint>) CollectionsKt.drop(getCurrentDataPoints(), 1)) {
            Pair<Float, Float> mappedPoint = mapToPoint(dataPoint.getDuration(), dataPoint.getValue(), inverted);
            float x = ((Number) mappedPoint.getFirst()).floatValue();
            float y = ((Number) mappedPoint.getSecond()).floatValue();
            path.lineTo(x, y);
        }

        if (getCurrentDataPoints().size() > 1) {
            canvas.drawPath(path, getDataForegroundPaint());
        }
    }

    public void drawTarget(Canvas canvas) {
    }

    public void drawAverage(Canvas canvas) {
    }

    public void drawLabels(Canvas canvas) {
    }

    public void drawForeground(Canvas canvas) {
    }

    public final List<DataPoint> getCurrentDataPoints() {
        return currentDataPoints;
    }

    /**
     * A return of 0 uses the full height. A subclass returning a positive value reserves that many
     * pixels at both the top and the bottom.
     */
    public float getVerticalGraphOffset() {
        return 0.0f;
    }

    public final float getMinX() {
        return ((Number) this.minXStore.getValue(this, delegatedProperties[1])).floatValue();
    }

    public final void setMinX(float f) {
        this.minXStore.setValue(this, delegatedProperties[1], f);
    }

    public final float getMaxX() {
        return ((Number) this.maxXStore.getValue(this, delegatedProperties[2])).floatValue();
    }

    public final void setMaxX(float f) {
        this.maxXStore.setValue(this, delegatedProperties[2], f);
    }

    public final float getMinY() {
        return ((Number) this.minYStore.getValue(this, delegatedProperties[3])).floatValue();
    }

    public final void setMinY(float f) {
        this.minYStore.setValue(this, delegatedProperties[3], f);
    }

    public final float getMaxY() {
        return ((Number) this.maxYStore.getValue(this, delegatedProperties[4])).floatValue();
    }

    public final void setMaxY(float f) {
        this.maxYStore.setValue(this, delegatedProperties[4], f);
    }

    public final float getInnerHeight() {
        // Example: a 200-pixel height with a 10-pixel offset leaves 180 pixels for the data range.
        return getHeight() - (2 * getVerticalGraphOffset());
    }

    public final int getYScaleDivider() {
        return ((Number) this.yScaleDividerStore.getValue(this, delegatedProperties[0])).intValue();
    }

    public final void setYScaleDivider(int i) {
        this.yScaleDividerStore.setValue(this, delegatedProperties[0], i);
    }

    /// Map a (duration, value) pair to pixel coordinates; y grows downwards unless inverted
    public final Pair<Float, Float> mapToPoint(float duration, float value, boolean inverted) {
        float width = getWidth();
        float height = getHeight();
        float minX = getMinX();
        float maxX = getMaxX();
        float minY = getMinY();
        float maxY = getMaxY();
        float verticalGraphOffset = getVerticalGraphOffset();
        float innerHeight = height - 2 * verticalGraphOffset;
        float scaledY = (value - minY) * innerHeight / (maxY - minY);
        Float y = (!inverted ? innerHeight - scaledY : scaledY) + verticalGraphOffset;
        // The horizontal axis uses the full width with no offset, so minX maps to pixel 0 and maxX
        // maps to the right edge.
        Float x = (duration - minX) * width / (maxX - minX);
        return new Pair<>(x, y);
    }

    /// Map a value to a y pixel position; y grows downwards unless inverted
    public final float mapYToPixel(float value, boolean inverted) {
        float height = getHeight();
        float minY = getMinY();
        float maxY = getMaxY();
        float verticalGraphOffset = getVerticalGraphOffset();
        float innerHeight = height - 2 * verticalGraphOffset;
        float scaledY = (value - minY) * innerHeight / (maxY - minY);
        return (!inverted ? innerHeight - scaledY : scaledY) + verticalGraphOffset;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.dataLoaded) {
            drawBackground(canvas);
            drawOverlay(canvas);
            drawGridLines(canvas);
            drawDataLine(canvas);
            drawAverage(canvas);
            drawTarget(canvas);
            drawLabels(canvas);
            drawForeground(canvas);
        }
    }

    public final Double getTarget() {
        return this.target;
    }

    public final void setTarget(Double d) {
        this.target = d;
    }

    public final Double getAverage() {
        return this.average;
    }

    public final void setAverage(Double d) {
        this.average = d;
    }

    /**
     * Width and height are read only when drawing, so this can be called before layout. The point
     * list is cleared and then refilled, which replaces the old points rather than adding to them.
     */
    public void setData(BaseGraphData data) {
        this.dataLoaded = true;
        setMinX(data.getMinX());
        setMaxX(data.getMaxX());
        setMinY(data.getMinY());
        setMaxY(data.getMaxY());
        setYScaleDivider(data.getYScaleDivider());
        this.currentDataPoints.clear();
        this.currentDataPoints.addAll(data.getDataPoints());
        setTarget(data.getTarget());
        setAverage(data.getAverage());
        this.inverted = data.isInverted();
        // Schedules a redraw; onDraw then runs later and sees both dataLoaded and the newly stored
        // bounds.
        invalidate();
    }

}
