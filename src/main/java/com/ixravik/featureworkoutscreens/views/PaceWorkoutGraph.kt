/*
 * Draws a pace workout graph. It shows the data line with a round marker on the newest point, a
 * horizontal target line carrying an icon and a formatted target value, and the previous interval
 * as a muted second path. setData stores the previous interval's points from WorkoutGraphData
 * before handing the data to the base class. drawOverlay draws the target first, then clips, then
 * draws the previous interval path, so only that path is limited by the clip.
 */
package com.ixravik.featureworkoutscreens.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import com.ixravik.domain.models.graphs.BaseGraphData
import com.ixravik.domain.models.graphs.WorkoutGraphData
import com.ixravik.domain.models.workout.DataPoint
import com.ixravik.ergdata.R
import workout.support.WorkoutFormatter
import pacer.graph.AbstractWorkoutGraph
import androidx.core.graphics.drawable.toBitmap

class PaceWorkoutGraph(context: Context, attrs: AttributeSet?) : AbstractWorkoutGraph(context, attrs) {

    private val innerCapRadius = context.resources.getDimension(R.dimen.width_data_point_inner_cap)
    private val outerCapRadius = context.resources.getDimension(R.dimen.width_data_point_outer_cap)

    /**
     * Gap placed between each element along the target line: leading segment, icon, label,
     * trailing segment.
     */
    private val targetLineMargin = resources.getDimension(R.dimen.margin_target_line_elements)
    /**
     * Length of the short leading segment drawn from x = 0 before the icon.
     */
    private val targetLineStart = resources.getDimension(R.dimen.width_target_line_start)

    override fun getDataForegroundPaint(): Paint = dataForegroundPaint
    override fun setDataForegroundPaint(dataPaint: Paint) { dataForegroundPaint = dataPaint }
    private var dataForegroundPaint =
        Paint().apply {
            color = context.getColor(R.color.colorPrimaryDark)
            strokeWidth = resources.getDimension(R.dimen.width_data_cap)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            pathEffect = CornerPathEffect(resources.getDimension(R.dimen.width_data_cap))
            strokeJoin = Paint.Join.ROUND
        }

    /**
     * Same stroke as the data line but in a muted colour, so the previous interval reads as
     * background to the current one.
     */
    private val previousIntervalPaint =
        Paint().apply {
            color = context.getColor(R.color.casper)
            strokeWidth = resources.getDimension(R.dimen.width_data_cap)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            pathEffect = CornerPathEffect(resources.getDimension(R.dimen.width_data_cap))
            strokeJoin = Paint.Join.ROUND
        }

    private val markerFillPaint =
        Paint().apply {
            color = resources.getColor(R.color.white, null)
            isAntiAlias = true
        }

    private val markerCenterPaint =
        Paint().apply {
            color = resources.getColor(R.color.cyprus, null)
            isAntiAlias = true
        }

    private val targetLinePaint =
        Paint().apply {
            color = context.getColor(R.color.colorAccentDark)
            strokeWidth = resources.getDimension(R.dimen.width_target_cap)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

    private val targetLabelPaint =
        Paint().apply {
            color = context.getColor(R.color.textColorPrimary)
            typeface = resources.getFont(R.font.manrope_bold)
            textSize = resources.getDimension(R.dimen.t2)
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
        }

    override fun drawDataLine(canvas: Canvas) {
        super.drawDataLine(canvas)

        val lastDataPoint = currentDataPoints.lastOrNull() ?: return

        val (x, y) = mapToPoint(lastDataPoint.duration, lastDataPoint.value, inverted)
        canvas.drawCircle(x.toFloat(), y.toFloat(), outerCapRadius, markerFillPaint)
        canvas.drawCircle(x.toFloat(), y.toFloat(), innerCapRadius, markerCenterPaint)
    }

    override fun drawOverlay(canvas: Canvas) {
        // With no target set, the whole target block is skipped.
        target?.toFloat()?.let {
            val y = mapYToPixel(it, inverted)
            // An off-canvas target is skipped; return@let exits only this block, so the previous
            // interval path is still drawn.
            if (y < 0 || y > canvas.height) return@let

            val drawable = resources.getDrawable(R.drawable.ic_target2, null) ?: return@let

            val bitmap = drawable.toBitmap()
            // Holds the full bitmap height; subtracting half of it below centres the icon on the
            // line. For example, a 24 px icon is drawn with its top at y - 12 (integer division).
            val targetIconHalfSize = bitmap.height

            val targetLabelText = WorkoutFormatter.formatHoursMinutesSecondsTenths(it.toDouble())
            val targetLabelBounds = Rect()
            targetLabelPaint.getTextBounds(targetLabelText, 0, targetLabelText.length, targetLabelBounds)

            // Worked layout with start 40, margin 8, icon width 24 and label width 50: the icon
            // starts at 48, the label at 80, and the trailing line at 138.
            val targetIconStart = targetLineStart + targetLineMargin
            val targetLabelStart = targetLineStart + bitmap.width + 2 * targetLineMargin
            val trailingLineStart = targetLineStart + bitmap.width + targetLabelBounds.width() + 3 * targetLineMargin
            // The trailing line runs past the canvas width by graphEndMargin.
            val trailingLineEnd = graphEndMargin + canvas.width.toFloat()

            canvas.drawLine(0f, y, targetLineStart, y, targetLinePaint)
            canvas.drawBitmap(bitmap, targetIconStart, y - targetIconHalfSize / 2, null)
            // The baseline is set half the text height below the line so the label sits roughly
            // centred on it.
            canvas.drawText(targetLabelText, targetLabelStart, y + targetLabelBounds.height() / 2, targetLabelPaint)
            canvas.drawLine(trailingLineStart, y, trailingLineEnd, y, targetLinePaint)
        }

        // Clipping only after the target is drawn leaves the target line unaffected; everything
        // drawn later on this canvas stays inside width + graphEndMargin.
        canvas.clipRect(0f, 0f, width + graphEndMargin, height.toFloat())

        previousIntervalPoints?.let { data ->
            val path = Path()

            // The first point opens the path and also gets a dot in the data line's paint; an
            // empty list produces an empty path.
            data.firstOrNull()?.let { point ->
                val (x, y) = mapToPoint(point.duration, point.value, inverted)
                path.moveTo(x.toFloat(), y.toFloat())
                canvas.drawPoint(x.toFloat(), y.toFloat(), dataForegroundPaint)
            }

            // drop(1) skips the point already used by moveTo.
            data.drop(1).forEach { point ->
                val (x, y) = mapToPoint(point.duration, point.value, inverted)
                path.lineTo(x.toFloat(), y.toFloat())
            }
            canvas.drawPath(path, previousIntervalPaint)
        }
    }

    /**
     * Stays null until WorkoutGraphData arrives; other data types leave the last value in place.
     */
    private var previousIntervalPoints: List<DataPoint>? = null

    override fun setData(data: BaseGraphData) {
        if (data is WorkoutGraphData) {
            previousIntervalPoints = data.previousIntervalDataPoints
        }

        super.setData(data)
    }
}
