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

import kr.b0_2;
import kr.n_2;

import rr.k_2;

import yq.i_2;

import zq.x_2;

import nr.a_2;

/**
 * Base for line graphs. It holds the axis bounds and a copy of the points passed to setData, and
 * draws nothing before that call. Subclasses supply the paints and fill the empty draw hooks.
 */
public abstract class LineGraphView extends View {
    // Property references used as keys by the delegated getters and setters
    public static final k_2<Object>[] delegatedProperties = new k_2[]{b0_2.b(new n_2(b0_2.a(LineGraphView.class), "yScaleDivider", "getYScaleDivider()I")),
            b0_2.b(new n_2(b0_2.a(LineGraphView.class), "minX", "getMinX()F")),
            b0_2.b(new n_2(b0_2.a(LineGraphView.class), "maxX", "getMaxX()F")),
            b0_2.b(new n_2(b0_2.a(LineGraphView.class), "minY", "getMinY()F")),
            b0_2.b(new n_2(b0_2.a(LineGraphView.class), "maxY", "getMaxY()F"))};

    public final GraphScaler scaleHelper = new GraphScaler();

    /**
     * Each store is read and written with its entry in delegatedProperties. The array order
     * (yScaleDivider, minX, maxX, minY, maxY) fixes the indices the accessors use, so reordering
     * it breaks them.
     */
    public final a_2 yScaleDividerStore = new a_2<>();
    public final a_2 minXStore = new a_2<>();
    public final a_2 maxXStore = new a_2<>();
    public final a_2 minYStore = new a_2<>();
    public final a_2 maxYStore = new a_2<>();
    /**
     * This is always the same list instance. setData clears and refills it, and
     * getCurrentDataPoints returns this list itself, not a copy.
     */
    public final ArrayList<DataPoint> currentDataPoints = new ArrayList<>();

    public boolean dataLoaded = false;
    public Double target;
    public Double average;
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
        Path path = new Path();
        // Start the path at the first point and mark it
        DataPoint firstPoint = x_2.P(getCurrentDataPoints());

        // With no points no path is started. A single point is only marked with drawPoint, because
        // the path is stroked only when there are two or more points.
        if (firstPoint != null) {
            i_2<Float, Float> firstMappedPoint = mapToPoint(firstPoint.getDuration(), firstPoint.getValue(), inverted);
            float x = ((Number) firstMappedPoint.n).floatValue();
            float y = ((Number) firstMappedPoint.w).floatValue();
            path.moveTo(x, y);
            canvas.drawPoint(x, y, getDataForegroundPaint());
        }

        for (DataPoint dataPoint : (List<DataPoint>) x_2.I(getCurrentDataPoints(), 1)) {
            i_2<Float, Float> mappedPoint = mapToPoint(dataPoint.getDuration(), dataPoint.getValue(), inverted);
            float x = ((Number) mappedPoint.n).floatValue();
            float y = ((Number) mappedPoint.w).floatValue();
            path.lineTo(x, y);
        }

        // A single point has already been marked above, so stroking starts at two points.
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

    public float getVerticalGraphOffset() {
        return 0.0f;
    }

    public final float getMinX() {
        return ((Number) this.minXStore.a(delegatedProperties[1])).floatValue();
    }

    public final void setMinX(float f) {
        this.minXStore.b(f, delegatedProperties[1]);
    }

    public final float getMaxX() {
        return ((Number) this.maxXStore.a(delegatedProperties[2])).floatValue();
    }

    public final void setMaxX(float f) {
        this.maxXStore.b(f, delegatedProperties[2]);
    }

    public final float getMinY() {
        return ((Number) this.minYStore.a(delegatedProperties[3])).floatValue();
    }

    public final void setMinY(float f) {
        this.minYStore.b(f, delegatedProperties[3]);
    }

    public final float getMaxY() {
        return ((Number) this.maxYStore.a(delegatedProperties[4])).floatValue();
    }

    public final void setMaxY(float f) {
        this.maxYStore.b(f, delegatedProperties[4]);
    }

    /**
     * Example: height 200 with offset 10 leaves 180. This matches innerHeight in both mapping
     * methods.
     */
    public final float getInnerHeight() {
        return getHeight() - (2 * getVerticalGraphOffset());
    }

    public final int getYScaleDivider() {
        return ((Number) this.yScaleDividerStore.a(delegatedProperties[0])).intValue();
    }

    public final void setYScaleDivider(int i) {
        this.yScaleDividerStore.b(i, delegatedProperties[0]);
    }

    /// Map a (duration, value) pair to pixel coordinates; y grows downwards unless inverted
    public final i_2<Float, Float> mapToPoint(float duration, float value, boolean inverted) {
        float width = getWidth();
        float height = getHeight();
        float minX = getMinX();
        float maxX = getMaxX();
        float minY = getMinY();
        float maxY = getMaxY();
        float verticalGraphOffset = getVerticalGraphOffset();
        float innerHeight = height - 2 * verticalGraphOffset;
        // Example: height 200 and offset 10 give innerHeight 180. With minY 0, maxY 100 and value
        // 25, scaledY is 45, so y is 145 normally and 55 when inverted. Requires maxY != minY, and
        // maxX != minX below, or float division yields infinite or NaN coordinates.
        float scaledY = (value - minY) * innerHeight / (maxY - minY);
        Float y = (!inverted ? innerHeight - scaledY : scaledY) + verticalGraphOffset;
        // Example: width 300, minX 0, maxX 600 and duration 150 give x 75. No offset is applied
        // horizontally.
        Float x = (duration - minX) * width / (maxX - minX);
        return new i_2<>(x, y);
    }

    /// Map a value to a y pixel position; y grows downwards unless inverted
    public final float mapYToPixel(float value, boolean inverted) {
        float height = getHeight();
        float minY = getMinY();
        float maxY = getMaxY();
        float verticalGraphOffset = getVerticalGraphOffset();
        float innerHeight = height - 2 * verticalGraphOffset;
        // This is the same y formula as mapToPoint. Change both together, or values mapped by the
        // two methods will not line up.
        float scaledY = (value - minY) * innerHeight / (maxY - minY);
        return (!inverted ? innerHeight - scaledY : scaledY) + verticalGraphOffset;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn before the first setData, and the flag is never cleared afterwards.
        // Each hook paints over the ones before it, so the data line sits above the grid lines and
        // below the average, target and labels.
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

    public void setData(BaseGraphData data) {
        // Every field is replaced before invalidate, so the next onDraw sees the new bounds,
        // points and flags together.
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
        invalidate();
    }

}
