/*
 * Abstract line chart view that builds all its paints once in the constructor and overrides the
 * drawing hooks of LineGraphView. Each override draws one layer onto the canvas: a dashed grid,
 * the filled area under the data, min and max scale lines with labels, and horizontal average and
 * target lines. Values reach pixels through mapYToPixel or mapToPoint with the shared inverted
 * flag. Vertical extents are kept inside the verticalOffset margin at the top and bottom.
 */
package app.graph.view2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import app.graph.view.LineGraphView;

import com.ixravik.domain.models.workout.DataPoint;
import com.ixravik.ergdata.R;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public abstract class BaseChartView extends LineGraphView {
    /**
     * Built once in the constructor and reused on every draw. targetPaint strokes the target line
     * and averagePaint the dashed average line.
     */
    public final Paint gridVerticalPaint;
    public final Paint gridHorizontalPaint;
    public final Paint scaleLinePaint;
    public final Paint scaleTextPaint;
    public final Paint scaleLabelBackgroundPaint;
    public final Paint targetPaint;
    public final Paint averagePaint;

    /**
     * Field initialisers run only after super(context, attrs) returns, so this value, and
     * getVerticalGraphOffset, read 0 until then.
     */
    public final float verticalOffset = getResources().getDimension(R.dimen.offset_graph_vertical);
    @Override
    public float getVerticalGraphOffset() {
        return verticalOffset;
    }

    /**
     * Size, corner radius and right-edge margin of the two rounded label backgrounds drawn by
     * drawAverage.
     */
    public final float scaleLabelWidth = getResources().getDimension(R.dimen.scale_label_background_width);
    public final float scaleLabelHeight = getResources().getDimension(R.dimen.scale_label_background_height);
    public final float scaleLabelRadius = getResources().getDimension(R.dimen.scale_label_background_radius);
    public final float scaleLabelEndMargin = getResources().getDimension(R.dimen.margin_scale_label_background_end);

    public BaseChartView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        final Paint gridVerticalPaint = new Paint();

        // On and off lengths of the grid dash; phase 0 starts every line on a dash.
        DashPathEffect dash = new DashPathEffect(
                new float[]{
                        getResources().getDimension(R.dimen.dash_interval_background_line_on),
                        getResources().getDimension(R.dimen.dash_interval_background_line_off)
                },
                0f
        );

        gridVerticalPaint.setColor(context.getColor(R.color.catskillWhite));
        gridVerticalPaint.setStrokeWidth(getResources().getDimension(R.dimen.background_line_vertical_width));
        gridVerticalPaint.setStyle(Paint.Style.STROKE);
        gridVerticalPaint.setStrokeCap(Paint.Cap.ROUND);
        gridVerticalPaint.setPathEffect(dash);
        gridVerticalPaint.setAntiAlias(true);

        this.gridVerticalPaint = gridVerticalPaint;

        final Paint gridHorizontalPaint = new Paint();

        gridHorizontalPaint.setColor(context.getColor(R.color.catskillWhite));
        gridHorizontalPaint.setStrokeWidth(getResources().getDimension(R.dimen.background_line_horizontal_height));
        gridHorizontalPaint.setStyle(Paint.Style.STROKE);
        gridHorizontalPaint.setStrokeCap(Paint.Cap.ROUND);
        gridHorizontalPaint.setAntiAlias(true);

        this.gridHorizontalPaint = gridHorizontalPaint;

        // drawLine uses the stroke width whatever the style, so only colour and width are set.
        final Paint scaleLinePaint = new Paint();

        scaleLinePaint.setColor(context.getColor(R.color.casper));
        scaleLinePaint.setStrokeWidth(getResources().getDimension(R.dimen.scale_line_height));

        this.scaleLinePaint = scaleLinePaint;

        final Paint scaleTextPaint = new Paint();

        scaleTextPaint.setColor(context.getColor(R.color.textColorPrimary));
        scaleTextPaint.setTypeface(getResources().getFont(R.font.manrope_semi_bold));
        scaleTextPaint.setTextSize(getResources().getDimension(R.dimen.l1));
        scaleTextPaint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the middle of the text, which the scale
        // text placement relies on.
        scaleTextPaint.setTextAlign(Paint.Align.CENTER);

        this.scaleTextPaint = scaleTextPaint;

        final Paint scaleLabelBackgroundPaint = new Paint();

        scaleLabelBackgroundPaint.setColor(context.getColor(R.color.white));
        scaleLabelBackgroundPaint.setAntiAlias(true);

        this.scaleLabelBackgroundPaint = scaleLabelBackgroundPaint;

        final Paint targetPaint = new Paint();

        targetPaint.setColor(context.getColor(R.color.colorAccentDark));
        targetPaint.setStrokeWidth(getResources().getDimension(R.dimen.target_cap_width));
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setStrokeCap(Paint.Cap.ROUND);

        this.targetPaint = targetPaint;

        final Paint averagePaint = new Paint();
        // The average line has its own on/off lengths, also with phase 0.
        DashPathEffect dashEffect = new DashPathEffect(
                new float[]{
                        getResources().getDimension(R.dimen.dash_interval_average_line_on),
                        getResources().getDimension(R.dimen.dash_interval_average_line_off)
                },
                0f
        );

        averagePaint.setColor(context.getColor(R.color.colorPrimaryDark));
        averagePaint.setStrokeWidth(getResources().getDimension(R.dimen.average_cap_width));
        averagePaint.setStyle(Paint.Style.STROKE);
        averagePaint.setStrokeCap(Paint.Cap.ROUND);
        averagePaint.setPathEffect(dashEffect);
        averagePaint.setAntiAlias(true);

        this.averagePaint = averagePaint;

        // Below API level 28 the view draws through a software layer; from 28 on the default layer
        // is kept.
        if (Build.VERSION.SDK_INT < 28) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // A null average draws nothing. Otherwise the double is narrowed to float before mapping.
        Double average = getAverage();
        Float averageValue;
        if (average == null) {
            averageValue = null;
        } else {
            averageValue = (float) average.doubleValue();
        }

        if (averageValue != null) {
            // The line spans the full canvas width, not only the grid area that starts at
            // freeHorizontalSpace.
            float averageY = mapYToPixel(averageValue, inverted);
            canvas.drawLine(0.0F, averageY, (float)canvas.getWidth(), averageY, averagePaint);
        }
    }

    @Override
    public final void drawBackground(Canvas canvas) {
        // A width of 1000 gives the left grid line at x 140 and a spacing of 240. A height of 600
        // with an offset of 50 gives a row spacing of (600 - 100) * 0.25 = 125.
        float freeHorizontalSpace = (float) canvas.getWidth() * 0.14F;
        float xSpacing = (float) canvas.getWidth() * 0.24F;
        float ySpacing = ((float) canvas.getHeight() - getVerticalGraphOffset() * 2) * 0.25F;
        // This left line acts as column 0; the loop adds columns 1 to 3 at 380, 620 and 860 for a
        // width of 1000.
        canvas.drawLine(
                freeHorizontalSpace,
                getVerticalGraphOffset(),
                freeHorizontalSpace,
                (float) canvas.getHeight() - getVerticalGraphOffset(),
                gridVerticalPaint
        );

        int column = ChartRanges.xRange.getFirst();
        int lastColumn = ChartRanges.xRange.getLast();
        if (column <= lastColumn) {
            while(true) {
                // The post-increment keeps current as the drawn column. Stopping on current ==
                // lastColumn makes the range inclusive and cannot overflow at Integer.MAX_VALUE.
                int current = column++;
                float offsetX = (float)current * xSpacing;
                canvas.drawLine(
                        offsetX + freeHorizontalSpace,
                        getVerticalGraphOffset(),
                        offsetX + freeHorizontalSpace,
                        (float)canvas.getHeight() - getVerticalGraphOffset(),
                        gridVerticalPaint
                );

                if (current == lastColumn) {
                    break;
                }
            }
        }

        int row = ChartRanges.yRange.getFirst();
        int lastRow = ChartRanges.yRange.getLast();
        if (row <= lastRow) {
            while(true) {
                int current = row++;
                // Rows 1 to 3 land at 175, 300 and 425 in the example; no lines are drawn at the
                // margin edges themselves.
                float startY = getVerticalGraphOffset() + (float)current * ySpacing;
                canvas.drawLine(0f, startY, (float)canvas.getWidth(), startY, gridHorizontalPaint);

                if (current == lastRow) {
                    break;
                }
            }
        }
    }

    @Override
    public void drawGridLines(Canvas canvas) {
        // Traces the data through mapped points, then closes the outline down to the bottom margin
        // and draws it with getDataBackgroundPaint.
        Path path = new Path();

        // With empty data there is no moveTo, the loop below does nothing, and the null closing
        // point returns before drawPath.
        DataPoint firstPoint = CollectionsKt.firstOrNull(getCurrentDataPoints());
        if (firstPoint != null) {
            Pair initialPoint = mapToPoint(firstPoint.getDuration(), firstPoint.getValue(), inverted);
            float initialX = ((Number) initialPoint.getFirst()).floatValue();
            float initialY = ((Number) initialPoint.getSecond()).floatValue();

            path.moveTo(initialX, initialY);
            // Only the first point is also drawn as a dot, with the foreground paint.
            canvas.drawPoint(initialX, initialY, getDataForegroundPaint());
        }

        // Skips the first point, which moveTo already used.
        for (DataPoint point : (List<DataPoint>) CollectionsKt.drop(getCurrentDataPoints(), 1)) {
            Pair convertedPoint =
                    mapToPoint(point.getDuration(), point.getValue(), inverted);
            float pointX = ((Number) convertedPoint.getFirst()).floatValue();
            float pointY = ((Number) convertedPoint.getSecond()).floatValue();
            path.lineTo(pointX, pointY);
        }

        DataPoint startPoint = CollectionsKt.firstOrNull(getCurrentDataPoints());
        Pair closingPoint;
        if (startPoint == null) {
            closingPoint = null;
        } else {
            closingPoint = mapToPoint(startPoint.getDuration(), startPoint.getValue(), inverted);
        }

        if (closingPoint == null) {
            return;
        }

        // From the last point the outline runs to the bottom-right corner at the lower margin,
        // then to the bottom-left corner, then up the left edge to the first point's y. With one
        // point the shape is that point plus these corners.
        path.lineTo((float)canvas.getWidth(), (float)canvas.getHeight() - getVerticalGraphOffset());
        path.lineTo(0f, (float)canvas.getHeight() - getVerticalGraphOffset());
        path.lineTo(0f, ((Number) closingPoint.getSecond()).floatValue());
        canvas.drawPath(path, getDataBackgroundPaint());
    }

    @Override
    public final void drawAverage(Canvas canvas) {
        String minimumText;
        String maximumText;
        // The casts truncate, so a min of 12.9 shows as 12.
        String minimumText0 = String.valueOf((int) getMinY());
        String maximumText0 = String.valueOf((int) getMaxY());

        // This conversion assumes that when the divider is not 1 (like: 1 minute), Y is
        //  actually time-based, and output is formatted like a Time instance.
        if (getYScaleDivider() > 1) {
            // With a divider of 60, a min of 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as
            // 2:05 with the remainder zero-padded to two digits.
            minimumText = String.valueOf(
                    (int) getMinY() / getYScaleDivider())
                    + ":"
                    + String.format(
                    "%02d",
                    new Object[]{
                        (int) getMinY() % getYScaleDivider()
                    }
            );
           maximumText = String.valueOf(
                    (int) getMaxY() / getYScaleDivider())
                    + ":"
                    + String.format(
                    "%02d",
                    new Object[]{
                        (int) getMaxY() % getYScaleDivider()
                    }
            );
        } else {
           // A divider of 1 or less shows the plain integers.
           minimumText = minimumText0;
           maximumText = maximumText0;
        }

        // Both scale lines run full width at the mapped min and max rows.
        float minimumYCoordinate = mapYToPixel(getMinY(), inverted);
        float maximumYCoordinate = mapYToPixel(getMaxY(), inverted);

        canvas.drawLine(0f, minimumYCoordinate, (float) canvas.getWidth(), minimumYCoordinate, scaleLinePaint);
        canvas.drawLine(0f, maximumYCoordinate, (float) canvas.getWidth(), maximumYCoordinate, scaleLinePaint);

        // Top-right label background, its right edge scaleLabelEndMargin in from the canvas edge.
        canvas.drawRoundRect(
                new RectF(
                        (float) canvas.getWidth() - scaleLabelWidth - scaleLabelEndMargin,
                        0f,
                        (float) canvas.getWidth() - scaleLabelEndMargin,
                        scaleLabelHeight
                ),
                scaleLabelRadius,
                scaleLabelRadius,
                scaleLabelBackgroundPaint
                );

        // Bottom-right background of the same size, flush with the canvas bottom.
        canvas.drawRoundRect(
                new RectF(
                        (float) canvas.getWidth() - scaleLabelWidth - scaleLabelEndMargin,
                        (float) canvas.getHeight() - scaleLabelHeight,
                        (float) canvas.getWidth() - scaleLabelEndMargin,
                        (float) canvas.getHeight()
                ),
                scaleLabelRadius,
                scaleLabelRadius,
                scaleLabelBackgroundPaint
        );

        // Centre x of the scale text, offset_graph_scale_text_end in from the right edge.
        float textMarginEnd = (float) canvas.getWidth() - getResources().getDimension(R.dimen.offset_graph_scale_text_end);
        // The text offsets reuse the scale line stroke width dimension.
        float textLineHeight = getResources().getDimension(R.dimen.scale_line_height);
        float textMarginTop = getResources().getDimension(R.dimen.offset_graph_scale_text_top);
        float textMarginBottom = getResources().getDimension(R.dimen.offset_graph_scale_text_bottom);

        // inverted swaps which text sits at the bottom baseline (height minus the bottom offset
        // and two line heights) and which at the top baseline (top offset plus one line height).
        // The text positions are fixed and do not follow the mapped scale lines.
        if (inverted) {
            canvas.drawText(maximumText, textMarginEnd, canvas.getHeight() - textMarginBottom - 2 * textLineHeight, scaleTextPaint);
            canvas.drawText(minimumText, textMarginEnd, textMarginTop + textLineHeight, scaleTextPaint);
        } else {
            canvas.drawText(minimumText, textMarginEnd, canvas.getHeight() - textMarginBottom - 2 * textLineHeight, scaleTextPaint);
            canvas.drawText(maximumText, textMarginEnd, textMarginTop + textLineHeight, scaleTextPaint);
        }
    }

    @Override
    public void drawLabels(Canvas canvas) {
        // A null target draws nothing.
        Double target = getTarget();
        Float targetF = null;

        if (target != null) {
            targetF = Float.valueOf((float) target.doubleValue());
        }
        if (targetF != null) {
            float targetY = mapYToPixel(targetF.floatValue(), this.inverted);

            // The line is drawn only strictly inside the margins: with a height of 600 and an
            // offset of 50, a y of 50, of 550 or beyond is skipped.
            if (!(targetY <= getVerticalGraphOffset()) && !(targetY >= canvas.getHeight() - getVerticalGraphOffset())) {
                canvas.drawLine(0.0f, targetY, canvas.getWidth(), targetY, this.targetPaint);
            }
        }
    }
}
