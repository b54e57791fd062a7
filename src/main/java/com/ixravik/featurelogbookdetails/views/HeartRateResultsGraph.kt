/*
 * Draws a heart-rate chart on top of the shared chart base: a translucent band for the target
 * zone, a line stroked with a vertical colour gradient, and two concentric circles on the highest
 * reading. setData copies the zone values out of HeartRateGraphData before passing the data to the
 * base. Each drawOverlay call paints the band and then rebuilds the line's gradient from the zone
 * bounds. Grid lines and labels are turned off, and asking for the data background paint throws.
 */
package com.ixravik.featurelogbookdetails.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.ixravik.domain.models.graphs.BaseGraphData
import com.ixravik.domain.models.graphs.HeartRateGraphData
import com.ixravik.ergdata.R
import app.graph.view2.BaseChartView

class HeartRateResultsGraph(context: Context, attrs: AttributeSet?) : BaseChartView(context, attrs) {

    /**
     * Rounded caps, joins and a corner radius equal to the stroke width smooth the line;
     * drawOverlay replaces its shader on every pass.
     */
    private var dataForegroundPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth =
            resources.getDimension(R.dimen.heart_rate_cap_width)
        isAntiAlias = true
        pathEffect =
            CornerPathEffect(
                resources.getDimension(R.dimen.heart_rate_cap_width)
            )
        strokeJoin = Paint.Join.ROUND
    }

    private val targetZonePaint = Paint().apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.redTransparent)
    }

    private val maxOuterPaint = Paint().apply {
        color = resources.getColor(R.color.maxValueOuterRed, null)
        isAntiAlias = true
    }
    private val maxInnerPaint = Paint().apply {
        color = resources.getColor(R.color.maxValueInnerRed, null)
        isAntiAlias = true
    }
    /**
     * Maps the zone's max and min through mapYToPixel and spreads the six colours evenly between
     * those two pixels (null positions). CLAMP extends the end colours above and below. With no
     * min/max set, both ends come from 0.0.
     */
    private fun getDataForegroundPaintGradient(): LinearGradient {
        val min = targetZoneMinMax?.first ?: 0.0
        val max = targetZoneMinMax?.second ?: 0.0
        val minY = mapYToPixel(min.toFloat(), false)
        val maxY = mapYToPixel(max.toFloat(), false)
        return LinearGradient(
            0F, maxY, 0F, minY,
            intArrayOf(
                resources.getColor(R.color.hrGradientColor5, null),
                resources.getColor(R.color.hrGradientColor4, null),
                resources.getColor(R.color.hrGradientColor3, null),
                resources.getColor(R.color.hrGradientColor2, null),
                resources.getColor(R.color.hrGradientColor1, null),
                resources.getColor(R.color.hrGradientColor0, null)
            ),
            null, Shader.TileMode.CLAMP
        )
    }


    /**
     * The base's background hook reaches this getter through getDataBackgroundPaint, so any such
     * call throws IllegalStateException.
     */
    private val currentBackgroundPaint: Paint
        get() = throw IllegalStateException("HeartRateGraph does not draw data background")

    override fun drawOverlay(canvas: Canvas) {
        targetZone?.let {
            val rt1 = it.first
            val rt2 = it.second
            val correction = verticalGraphOffset
            // The lower bound's pixel is clamped to the bottom margin, and the upper bound's pixel
            // to the top margin. Example: height 500 and offset 20, with raw pixels 510 and 5,
            // give a band from 20 to 480.
            val t1 = mapYToPixel(rt1.toFloat(), false)
                .takeIf { y -> y <= canvas.height - correction } ?: (canvas.height - correction).toFloat()
            val t2 = mapYToPixel(rt2.toFloat(), false)
                .takeIf { y -> y >= correction } ?: correction.toFloat()
            // Nothing is drawn when both edges sit at or above the top margin, or both sit at or
            // below the bottom margin.
            if (t1 <= correction && t2 <= correction || t1 >= canvas.height - correction && t2 >= canvas.height - correction) {
                // Rect is out of bounds
            } else {
                canvas.drawRect(0f, t1, canvas.width.toFloat(), t2, targetZonePaint)
            }
        }

        // The gradient is rebuilt here, so it follows the current y mapping and the latest zone
        // bounds.
        dataForegroundPaint.shader = getDataForegroundPaintGradient()
    }

    private var targetZone: Pair<Double, Double>? = null
    private var targetZoneMinMax: Pair<Double, Double>? = null

    override fun drawTarget(canvas: Canvas) {
        // Mark the highest data point
        val maxDataPoint = getCurrentDataPoints().maxByOrNull { it.value } ?: return
        val point = mapToPoint(maxDataPoint.duration, maxDataPoint.value, inverted)
        val rInner =
            resources.getDimension(R.dimen.radius_inner_max)
        val rOuter =
            resources.getDimension(R.dimen.radius_outer_max)

        // The outer circle is drawn first so that the smaller inner circle shows on top of it.
        canvas.drawCircle(
            point.first.toFloat(),
            point.second.toFloat(),
            rOuter,
            maxOuterPaint
        )

        canvas.drawCircle(
            point.first.toFloat(),
            point.second.toFloat(),
            rInner,
            maxInnerPaint
        )
    }

    override fun drawLabels(canvas: Canvas) {
        // NOOP
    }

    /**
     * Only HeartRateGraphData updates the zone fields; other data keeps the previous zone. The
     * fields are set before the base receives the data.
     */
    override fun setData(data: BaseGraphData) {
        if (data is HeartRateGraphData) {
            targetZone = data.targetZone
            targetZoneMinMax = data.targetZonesMinMax
        }
        super.setData(data)
    }

    override fun drawGridLines(canvas: Canvas) {
        // NOOP
    }

    override fun getDataForegroundPaint(): Paint = dataForegroundPaint

    override fun setDataForegroundPaint(dataPaint: Paint) {
        dataForegroundPaint = dataPaint
    }

    override fun getDataBackgroundPaint(): Paint = currentBackgroundPaint
}
