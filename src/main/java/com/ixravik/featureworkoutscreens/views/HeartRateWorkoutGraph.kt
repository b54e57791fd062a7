/*
 * Draws a heart rate workout graph. It shows a translucent band for the current target zone,
 * colours the data line with a vertical gradient spanning all zones, and caps the newest point
 * with a white ring around a gradient dot. setData copies the zone ranges out of
 * HeartRateGraphData before the base class takes the data. drawOverlay draws the band and then
 * builds a fresh gradient, assigning it to both the line paint and the inner cap paint. The shader
 * that drawDataLine uses is therefore whatever the latest drawOverlay call set.
 */
package com.ixravik.featureworkoutscreens.views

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
import pacer.graph.AbstractWorkoutGraph

class HeartRateWorkoutGraph(context: Context, attrs: AttributeSet?) : AbstractWorkoutGraph(context, attrs) {

    /**
     * Current zone bounds in data units: first maps to the band's top edge and second to its
     * bottom edge; null means no band is drawn.
     */
    var targetZone: Pair<Double, Double>? = null
    /**
     * Value range covered by all zones together; it sets where the gradient starts and ends, and
     * each null end is treated as 0.0.
     */
    var targetZonesMinMax: Pair<Double, Double>? = null

    private val innerCapRadius = context.resources.getDimension(R.dimen.width_data_point_inner_cap)
    private val outerCapRadius = context.resources.getDimension(R.dimen.width_data_point_outer_cap)

    override fun getDataForegroundPaint(): Paint = dataForegroundPaint
    override fun setDataForegroundPaint(dataPaint: Paint) { dataForegroundPaint = dataPaint }
    private var dataForegroundPaint =
        Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = resources.getDimension(R.dimen.width_heart_rate_cap)
            isAntiAlias = true
            pathEffect = CornerPathEffect(resources.getDimension(R.dimen.width_heart_rate_cap))
            strokeJoin = Paint.Join.ROUND
        }

    private val whitePaint =
        Paint().apply {
            color = resources.getColor(R.color.white, null)
            isAntiAlias = true
        }

    private val gradientPaint = Paint().apply {
        isAntiAlias = true
    }

    private val targetZonePaint =
        Paint().apply {
            style = Paint.Style.FILL
            color = context.getColor(R.color.redTransparent)
        }


    /**
     * Recomputed on every read, so each access allocates a new LinearGradient from the current
     * zone range and axis mapping. Colour 5 sits at the pixel of the range's second value and
     * colour 0 at its first. Colours are evenly spaced, and CLAMP repeats the end colours outside
     * the range.
     */
    private val dataForegroundPaintGradient: LinearGradient
        get() {
            val firstOrNull = targetZonesMinMax?.first ?: 0.0
            val lastOrNull =  targetZonesMinMax?.second ?: 0.0
            val top = mapYToPixel(firstOrNull.toFloat(), false)
            val bottom = mapYToPixel(lastOrNull.toFloat(), false)
            return LinearGradient(
                0F,
                bottom,
                0F,
                top,
                intArrayOf(
                    resources.getColor(R.color.hrGradientColor5, null),
                    resources.getColor(R.color.hrGradientColor4, null),
                    resources.getColor(R.color.hrGradientColor3, null),
                    resources.getColor(R.color.hrGradientColor2, null),
                    resources.getColor(R.color.hrGradientColor1, null),
                    resources.getColor(R.color.hrGradientColor0, null)
                ),
                null,
                Shader.TileMode.CLAMP
            )
        }

    override fun drawDataLine(canvas: Canvas) {
        super.drawDataLine(canvas)

        // With no points yet, the line is left without a cap.
        val lastDataPoint = currentDataPoints.lastOrNull() ?: return

        val (x, y) = mapToPoint(lastDataPoint.duration, lastDataPoint.value, inverted)
        canvas.drawCircle(x.toFloat(), y.toFloat(), outerCapRadius, whitePaint)
        // The inner dot takes the gradient from drawOverlay; until that has run, gradientPaint has
        // no shader and draws in its plain colour.
        canvas.drawCircle(x.toFloat(), y.toFloat(), innerCapRadius, gradientPaint)
    }

    override fun drawOverlay(canvas: Canvas) {
        // The clip reaches graphEndMargin past the view width, so overlay drawing may spill into
        // that margin but not beyond it.
        canvas.clipRect(0f, 0f, width + graphEndMargin, height.toFloat())

        targetZone?.let { targetZone ->
            val targetZoneYMin = targetZone.first.toFloat()
            val targetZoneYMax = targetZone.second.toFloat()

            // Pixels past the bottom clamp to the canvas height and negative pixels clamp to 0.
            // For example, on a 400 px canvas a zone mapping to 450..420 becomes top 400 and
            // bottom 420, both at or past the bottom edge, so no band is drawn.
            val top = mapYToPixel(targetZoneYMin, false)
                .takeIf { it <= canvas.height } ?: canvas.height.toFloat()
            val bottom = mapYToPixel(targetZoneYMax, false)
                .takeIf { it >= 0 } ?: 0f
            if (top >= canvas.height && bottom >= canvas.height || (top <= 0 && bottom <= 0)) {
                // Outside the bounds of the graph, don't draw.
            } else {
                canvas.drawRect(0f, top, canvas.width.toFloat(), bottom, targetZonePaint)
            }
        }

        // One shader shared by the line and the cap dot keeps their colours matched at the newest
        // point.
        dataForegroundPaintGradient.apply {
            dataForegroundPaint.shader = this
            gradientPaint.shader = this
        }
    }

    override fun setData(data: BaseGraphData) {
        // Other data types leave the previous zone values in place.
        if (data is HeartRateGraphData) {
            targetZone = data.targetZone
            targetZonesMinMax = data.targetZonesMinMax
        }

        super.setData(data)
    }
}
