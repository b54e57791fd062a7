/*
 * Draws the pacer background: three horizontal lines at the top, middle and bottom, and a dashed
 * vertical line for each animator in buoyLineAnimatorDataMap, with buoys where it crosses the
 * horizontal lines. The animator's current value sets the line's position across the width, and
 * its BuoyState sets the buoy color. All paints are built once from resources at construction.
 * onDraw reads the animators' current values and then asks for another frame, so the view redraws
 * each animation frame.
 */
package com.ixravik.featureworkoutscreens.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixravik.ergdata.R
import pacer.graph.BuoyState

/**
 * Supports drawing a pacer background motif. This view provides support for drawing horizontal
 * and vertical buoy lines, as well as buoys, as the background for pacer workouts.
 */
class PacerBackgroundView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {

    val pacerFinishLineEndMargin =
        resources.getDimension(R.dimen.margin_pacer_fisnish_line_end)
    private val pacerBottomMargin = resources.getDimension(R.dimen.margin_pacer_bottom)
    /**
     * The three paints differ only in color. A round cap with a stroke width equal to the buoy
     * diameter makes drawPoint render a filled circle of that diameter.
     */
    private val buoyPaints: Map<BuoyState, Paint> = mapOf(
        BuoyState.DEFAULT to Paint().apply {
            color = resources.getColor(R.color.electricLime, null)
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = resources.getDimension(R.dimen.diameter_pacer_buoy)
        },
        BuoyState.FINISHING to Paint().apply {
            color = resources.getColor(R.color.neonRed, null)
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = resources.getDimension(R.dimen.diameter_pacer_buoy)
        },
        BuoyState.FINISHED to Paint().apply {
            color = resources.getColor(R.color.black, null)
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = resources.getDimension(R.dimen.diameter_pacer_buoy)
        }
    )
    val pacerBoatWidth =
        resources.getDimension(R.dimen.width_paceboat_expanded)
    private val buoyLineColor = resources.getColor(R.color.casper, null)
    private val buoyLineStrokeWidth =
        resources.getDimension(R.dimen.width_buoy_line_stroke)
    private val buoyLinePaint = Paint().apply {
        color = buoyLineColor
        strokeWidth = buoyLineStrokeWidth
    }
    private val buoyLineDashPaint = Paint().apply {
        color = buoyLineColor
        isAntiAlias = true
        pathEffect = getBuoyLineDashPathEffect()
        strokeCap = Paint.Cap.ROUND
        strokeWidth = buoyLineStrokeWidth
    }

    private fun getBuoyLineDashPathEffect(): DashPathEffect {
        val dashInterval =
            resources.getDimension(R.dimen.dash_interval_pacer_buoy_line_on)
        val dashGap = resources.getDimension(R.dimen.dash_interval_pacer_buoy_line_off)
        // Round caps add half the stroke width to each end of a dash, so the "on" interval is
        // shortened and the gap lengthened by one stroke width. This keeps the visible lengths at
        // the resource values: with on 10, off 6 and stroke 2, the intervals are 8 and 8, and the
        // dashes show as 10 long with gaps of 6.
        return DashPathEffect(
            floatArrayOf(
                dashInterval - buoyLineStrokeWidth,
                dashGap + buoyLineStrokeWidth
            ), 0f
        )
    }

    /**
     * When this is null, only the three horizontal lines are drawn.
     */
    // A field, as the pacer screen's buoy line observer (Java) sets it.
    @JvmField
    var buoyLineAnimatorDataMap: Map<ValueAnimator, BuoyState>? = null

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        // The vertical midpoint, for example 100 when the height is 200.
        val center = 0f + (h - 0f) / 2

        // Draw horizontal buoy lines
        canvas?.drawLine(0f, 0f, width.toFloat(), 0f, buoyLinePaint)
        canvas?.drawLine(0f, center, width.toFloat(), center, buoyLinePaint)
        canvas?.drawLine(0f, h, width.toFloat(), h, buoyLinePaint)

        // Draw vertical buoy lines and buoys
        buoyLineAnimatorDataMap?.let {
            for ((animator, buoyState) in it.entries) {
                // The cast requires a Float-valued animator and throws for any other value type. A
                // fraction of 0.25 on a width of 400 gives an x of 100.
                val animatedFraction = animator.animatedValue as Float
                val xPos = (animatedFraction * width)

                // The line runs pacerBottomMargin past both the top and the bottom edge.
                canvas?.drawLine(
                    xPos,
                    0f - pacerBottomMargin,
                    xPos,
                    height + pacerBottomMargin,
                    buoyLineDashPaint
                )

                // A state with no paint in buoyPaints gets its line but no buoys. Buoys are drawn
                // after the line so they sit on top of it.
                buoyPaints[buoyState]?.let { buoyPaint ->
                    canvas?.drawPoint(xPos, 0f, buoyPaint)
                    canvas?.drawPoint(xPos, center, buoyPaint)
                    canvas?.drawPoint(xPos, h, buoyPaint)
                }
            }
        }

        // Nothing else in this view invalidates it as the animators advance. Without this call,
        // the lines and buoys would stay at their last drawn positions.
        postInvalidateOnAnimation()
    }
}
