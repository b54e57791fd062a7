/*
 * Draws a force curve over GraphBaseView. It draws a shaded band after the stroke's last nonzero
 * sample and a 4×4 grid. Up to three spline curves follow, with the two earlier strokes in
 * lighter, thinner paints behind the current one. A ring marks the current curve's peak.
 * toScreenPoint maps data to pixels from the base class's axis ranges and graph bounds.
 * setPreviousData and setPreviousPreviousData copy their input into the lists this view holds. The
 * full drawing happens only once the base class reports initialized; before that, only the border
 * is drawn.
 */
package com.ixravik.featureworkoutscreens.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.ixravik.domain.models.workout.DataPoint
import com.ixravik.ergdata.R
import app.graph.view.GraphBaseView
import app.ui3.SplinePathBuilder

class WorkoutForceCurveGraph(context: Context, attrs: AttributeSet?) :
    GraphBaseView(context, attrs) {

    /**
     * Public mutable lists whose contents the two setters replace; neither setter requests a
     * redraw.
     */
    val previousDataPoints: MutableList<DataPoint> = mutableListOf()
    val previousPreviousDataPoints: MutableList<DataPoint> = mutableListOf()

    /**
     * Stroke widths 7, 4 and 3 are raw pixels, and they rank the current curve above the two
     * earlier ones.
     */
    private val currentLinePaint = Paint().apply {
        color = context.getColor(R.color.regalBlue)
        strokeWidth = 7f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private val previousLinePaint = Paint().apply {
        color = context.getColor(R.color.bermudaGrey)
        strokeWidth = 4f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private val previousPreviousLinePaint = Paint().apply {
        color = context.getColor(R.color.casper)
        strokeWidth = 3f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    override fun getCurrentDataPaint(): Paint
        = currentLinePaint

    private val currentPointPaint: Paint = Paint().apply {
        color = context.getColor(R.color.colorAccentDark)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    val backgroundLinePaint: Paint = Paint().apply {
        color = context.getColor(R.color.catskillWhite)
        strokeWidth = 3f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    /**
     * The base class's dashed paint is recoloured to match the solid grid lines.
     */
    init {
        dashedLinePaint.color = context.getColor(R.color.catskillWhite)
    }

    private val pathBuilder = SplinePathBuilder()

    /**
     * Both x terms use radius_xsmall, so x runs from r to graphEnd − r. With graphEnd 500, r 10
     * and duration halfway between minX and maxX, x = 480 × 0.5 + 10 = 250. A higher value gives a
     * smaller y.
     */
    fun toScreenPoint(dataPoint: DataPoint): Pair<Float, Float> {
        val halfRadius = resources.getDimension(R.dimen.radius_xsmall)
        val x =
            ((graphEnd - resources.getDimension(R.dimen.radius_xsmall) - halfRadius) * (dataPoint.duration - minX) / (maxX - minX)) + halfRadius
        val y =
            graphBottom - ((graphBottom - graphTop) * (dataPoint.value - minY) / (maxY - minY) + graphTop)
        return x to y
    }

    override fun onDraw(canvas: Canvas) {
        if (initialized) {
            // Searching a reversed copy finds the last sample above zero. The band then starts at
            // the sample after it in the original order. For values [0, 3, 5, 0, 0], the band
            // starts at index 3. If the last positive sample is also the final one, no band is
            // drawn. indexOf returns the first equal element.
            val sortedData =
                if (currentDataPoints.size > 1) currentDataPoints.toMutableList()
                    .apply { reverse() } else currentDataPoints.toList()

            sortedData.firstOrNull { it.value > 0.0f }?.let {
                val point = currentDataPoints.getOrNull(currentDataPoints.indexOf(it) + 1)

                point?.let {

                    val startPoint = toScreenPoint(it)

                    val endX = startPoint.first + 200.0f

                    val cornerRadius = resources.getDimension(R.dimen.radius_xsmall)

                    // The plain rect drawn next covers up to 200 px of the band's left side,
                    // squaring off its rounded left corners.
                    canvas.drawRoundRect(
                        startPoint.first,
                        graphTop,
                        graphEnd,
                        graphBottom,
                        cornerRadius,
                        cornerRadius,
                        shadowPaint
                    )

                    canvas.drawRect(
                        startPoint.first,
                        graphTop,
                        minOf(endX, graphEnd),
                        graphBottom,
                        shadowPaint
                    )
                }
            }

            // Three horizontal lines are drawn at rowHeight × 1..3, measured from the canvas top
            // rather than graphTop. Three dashed vertical lines are drawn at columnWidth × 1..3.
            val rowCount = 4f
            val columnCount = 4f

            val rowHeight = graphHeight / rowCount
            val columnWidth = graphWidth / columnCount

            for (i in 1 until columnCount.toInt()) {
                canvas.drawLine(
                    graphStart,
                    rowHeight * i,
                    graphEnd,
                    rowHeight * i,
                    backgroundLinePaint
                )
            }

            for (i in 1 until rowCount.toInt()) {
                canvas.drawLine(
                    columnWidth * i,
                    graphTop,
                    columnWidth * i,
                    graphBottom,
                    dashedLinePaint
                )
            }

            // A spline needs at least two points. The older curves are drawn before the current
            // one so it stays on top.
            if (previousDataPoints.size >= 2) {
                val screenPoints = previousDataPoints.map { toScreenPoint(it) }
                canvas.drawPath(pathBuilder.createPath(screenPoints), previousLinePaint)
            }

            if (previousPreviousDataPoints.size >= 2) {
                val screenPoints = previousPreviousDataPoints.map { toScreenPoint(it) }
                canvas.drawPath(pathBuilder.createPath(screenPoints), previousPreviousLinePaint)
            }

            if (currentDataPoints.size >= 2) {
                val screenPoints = currentDataPoints.map { toScreenPoint(it) }
                canvas.drawPath(pathBuilder.createPath(screenPoints), currentDataPaint)
            }

            drawBorder(canvas)

            // Ties keep the first maximum. A 20 px ring in the current line's stroke paint is
            // drawn first, then a 17 px filled disc on top of it.
            val peakPoint = currentDataPoints.maxByOrNull { it.value }

            peakPoint?.let {
                val peakScreenPoint = toScreenPoint(it)
                canvas.drawCircle(
                    peakScreenPoint.first,
                    peakScreenPoint.second,
                    20f,
                    currentDataPaint
                )
                canvas.drawCircle(
                    peakScreenPoint.first,
                    peakScreenPoint.second,
                    17f,
                    currentPointPaint
                )
            }
            // Returns here so the border is not drawn a second time.
            return
        }
        drawBorder(canvas)
    }

    /**
     * Copies the input, so later changes to the caller's list do not affect drawing.
     */
    fun setPreviousData(dataPoints: List<DataPoint>) {
        previousDataPoints.clear()
        previousDataPoints.addAll(dataPoints)
    }

    fun setPreviousPreviousData(dataPoints: List<DataPoint>) {
        previousPreviousDataPoints.clear()
        previousPreviousDataPoints.addAll(dataPoints)
    }
}
