/*
 * Draws one dashed line through the middle of the view, taking colour, dash, gap and orientation
 * from XML attributes at construction. onDraw rebuilds the dash effect from the current size on
 * every pass. The stroke is made as thick as the view is across the line, and round caps make each
 * dash a rounded segment.
 */
package com.ixravik.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixravik.ergdata.R

class DashedLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val dashLength: Float
    private val gapLength: Float
    private val orientation: Int
    private var paint: Paint

    init {
        // Styleable indexes: 0 is colour, 1 gap, 2 dash and 3 orientation. Unset values fall back
        // to the primary colour, zero lengths and horizontal.
        val styleAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.DashedLineView, 0, 0)
        val color = styleAttrs.getColor(0, resources.getColor(R.color.colorPrimary, null))
        dashLength = styleAttrs.getDimension(2, 0.0f)
        gapLength = styleAttrs.getDimension(1, 0.0f)
        orientation = styleAttrs.getInt(3, LinearLayout.HORIZONTAL)

        paint = Paint().apply {
            this.color = color
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        styleAttrs.recycle()

        // Path effects need software rendering on older API levels
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val fullEdge = when (orientation) {
            LinearLayout.VERTICAL -> height
            else -> width
        }.toFloat()

        // Round caps lengthen each dash by half the stroke width at both ends, fullEdge in total,
        // so fullEdge is taken from the dash and added to the gap. For example, dash 10, gap 6 and
        // edge 4 give intervals 6 and 10, which are drawn as 10 and 6.
        val effect = DashPathEffect(
            floatArrayOf(dashLength - fullEdge, gapLength + fullEdge), 0.0f
        )
        paint = paint.apply {
            strokeWidth = fullEdge
            pathEffect = effect
        }

        // VERTICAL draws left to right through mid-height; any other value draws top to bottom
        // through mid-width.
        when (orientation) {
            LinearLayout.VERTICAL -> {
                canvas.drawLine(0f, (canvas.height).toFloat() / 2, canvas.width.toFloat(), (canvas.height).toFloat() / 2, paint)
            }

            else -> {
                canvas.drawLine((canvas.width).toFloat() / 2, 0f, (canvas.width).toFloat() / 2, canvas.height.toFloat(), paint)
            }
        }
    }
}
