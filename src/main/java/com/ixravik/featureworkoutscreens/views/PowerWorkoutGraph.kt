/*
 * Draws a power graph on top of AbstractWorkoutGraph. The base class draws the current data line,
 * and this class adds a ring-shaped cap at its last point. It also draws a target line with an
 * icon and a value label, plus the previous interval's points as a solid-coloured line. setData
 * stores the previous interval's points and drawOverlay reads them. The gradient shared by the
 * data line and the inner cap is rebuilt in onSizeChanged, so the real view height sets its span.
 */
package com.ixravik.featureworkoutscreens.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import com.ixravik.domain.models.graphs.BaseGraphData
import com.ixravik.domain.models.graphs.WorkoutGraphData
import com.ixravik.domain.models.workout.DataPoint
import com.ixravik.ergdata.R
import androidx.core.graphics.drawable.toBitmap
import pacer.graph.AbstractWorkoutGraph

class PowerWorkoutGraph(context: Context, attributeSet: AttributeSet?) :
    AbstractWorkoutGraph(context, attributeSet) {

    /**
     * Used as circle radii at the last data point, with the inner circle drawn over the outer one;
     * the white ring shows only while outerCapWidth exceeds innerCapWidth.
     */
    private val innerCapWidth = context.resources.getDimension(R.dimen.width_data_point_inner_cap)
    private val outerCapWidth = context.resources.getDimension(R.dimen.width_data_point_outer_cap)
    /**
     * Gap placed between the left line segment, the icon, the value text and the right segment.
     */
    private val targetLineMargin = this.resources.getDimension(R.dimen.margin_target_line_elements)
    /**
     * Length of the left target-line segment, which starts at x = 0.
     */
    private val targetLineStart = this.resources.getDimension(R.dimen.width_target_line_start)
    /**
     * Stays null until setData receives WorkoutGraphData; other data types leave the earlier list
     * in place rather than clearing it.
     */
    private var previousDataPoints: List<DataPoint>? = null

    private val linePaint: Paint
    /**
     * Lets the base class draw with this paint and lets callers replace it; onSizeChanged checks
     * whether a replacement still uses the built-in gradient.
     */
    override fun getDataForegroundPaint(): Paint = dataForegroundPaint
    override fun setDataForegroundPaint(dataPaint: Paint) { dataForegroundPaint = dataPaint }
    private var dataForegroundPaint: Paint
    private val outerCapPaint: Paint
    private val innerCapPaint: Paint
    private val targetLinePaint: Paint
    private val targetTextPaint: Paint

    init {
        // A view's height is normally still 0 while it is being constructed, so this first
        // gradient has no vertical span until onSizeChanged replaces it.
        val start = 0f
        val end = this.height.toFloat()

        // One gradient instance is shared by dataForegroundPaint and innerCapPaint, which makes
        // the identity check in onSizeChanged possible.
        val gradient = LinearGradient(
            0f,
            start,
            0f,
            end,
            intArrayOf(
                resources.getColor(R.color.pumpkin, null), resources.getColor(
                    R.color.neonRed,
                    null
                )
            ), null, Shader.TileMode.CLAMP
        )

        // A corner radius equal to the stroke width rounds the joints between line segments.
        dataForegroundPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@PowerWorkoutGraph.resources.getDimension(R.dimen.width_data_cap)
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            shader = gradient
            pathEffect =
                CornerPathEffect(this@PowerWorkoutGraph.resources.getDimension(R.dimen.width_data_cap))
            strokeJoin = Paint.Join.ROUND
        }

        // Solid paint for the previous interval's line, with the same width and rounding as the
        // current line.
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            color = context.getColor(R.color.casper)
            strokeWidth = this@PowerWorkoutGraph.resources.getDimension(R.dimen.width_data_cap)
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            pathEffect =
                CornerPathEffect(this@PowerWorkoutGraph.resources.getDimension(R.dimen.width_data_cap))
            strokeJoin = Paint.Join.ROUND
        }

        outerCapPaint = Paint().apply {
            color = this@PowerWorkoutGraph.resources.getColor(R.color.white, null)
            isAntiAlias = true
        }

        innerCapPaint = Paint().apply {
            shader = gradient
            isAntiAlias = true
        }

        targetLinePaint = Paint().apply {
            color = context.getColor(R.color.colorAccentDark)
            strokeWidth = this@PowerWorkoutGraph.resources.getDimension(R.dimen.width_target_cap)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        // Left alignment makes the x given to drawText the text's left edge, which the label
        // layout in drawOverlay relies on.
        targetTextPaint = Paint().apply {
            color = context.getColor(R.color.textColorPrimary)
            typeface = resources.getFont(R.font.manrope_bold)
            setTextSize(resources.getDimension(R.dimen.t2))
            setAntiAlias(true)
            setTextAlign(Paint.Align.LEFT)
        }
    }

    /**
     * Rebuilds the gradient to span the new height. For h = 400, the colour runs from pumpkin at y
     * = 0 to neonRed at y = 400, and CLAMP holds the end colours beyond that range.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            h.toFloat(),
            intArrayOf(
                resources.getColor(R.color.pumpkin, null), resources.getColor(
                    R.color.neonRed,
                    null
                )
            ), null, Shader.TileMode.CLAMP
        )
        // The foreground shader is replaced only if it is still the shared built-in gradient, so a
        // paint set through setDataForegroundPaint keeps its own shader.
        if (dataForegroundPaint.shader === innerCapPaint.shader) {
            dataForegroundPaint.shader = gradient
        }
        innerCapPaint.shader = gradient
    }

    /**
     * The base line is drawn first so the cap sits on top of it; with no current points, only the
     * base drawing happens.
     */
    override fun drawDataLine(canvas: Canvas) {
        super.drawDataLine(canvas)

        val lastDataPoint = currentDataPoints.lastOrNull() ?: return
        val cappingPoint = mapToPoint(lastDataPoint.duration, lastDataPoint.value, inverted)
        // The outer white circle is drawn before the gradient one, leaving a white ring
        // outerCapWidth − innerCapWidth wide.
        canvas.drawCircle(
            cappingPoint.first, cappingPoint.second, outerCapWidth,
            outerCapPaint
        )
        canvas.drawCircle(
            cappingPoint.first, cappingPoint.second, innerCapWidth,
            innerCapPaint
        )
    }

    override fun setData(data: BaseGraphData) {

        if (data is WorkoutGraphData) {
            previousDataPoints = data.previousIntervalDataPoints
        }

        super.setData(data)
    }

    /**
     * Draws the target line only when its mapped y lies within 0..canvas.height. It then draws the
     * previous interval's line inside a clip.
     */
    override fun drawOverlay(canvas: Canvas) {
        target?.toFloat()?.let { target ->
            val yPosition = mapYToPixel(target, inverted)
            // Only draw if it's within drawable canvas bounds
            if (!(yPosition < 0 || yPosition > canvas.height)) {
                // The icon's bitmap size sets the label layout. It is converted on every draw.
                val targetLineDrawable =
                    resources.getDrawable(R.drawable.ic_target2, null)
                targetLineDrawable?.let {
                    val targetBitmap = it.toBitmap()
                    val offset = targetBitmap.height
                    val targetTxt = "${target.toInt()}"

                    val bounds = Rect()
                    targetTextPaint.getTextBounds(targetTxt, 0, targetTxt.length, bounds)

                    // Layout example with targetLineStart 20, margin 8, icon 24 wide and text 30
                    // wide. The line runs 0–20, the icon sits at 28, the text spans 60–90, and the
                    // second line starts at 98, one margin after the text.
                    val textStart =
                        targetLineStart + targetLineMargin + targetBitmap.width + targetLineMargin
                    val secondLineStart =
                        targetLineStart + targetBitmap.width + bounds.width() + 3 * targetLineMargin

                    canvas.drawLine(
                        0F,
                        yPosition,
                        targetLineStart,
                        yPosition,
                        targetLinePaint
                    )
                    // Centres the icon vertically on the line; offset / 2 is integer division.
                    canvas.drawBitmap(
                        targetBitmap,
                        targetLineStart + targetLineMargin,
                        yPosition - (offset / 2),
                        null
                    )
                    // Dropping the baseline by half the text's bounds height roughly centres the
                    // digits on the line.
                    canvas.drawText(
                        targetTxt,
                        textStart,
                        yPosition + (bounds.height() / 2),
                        targetTextPaint
                    )

                    canvas.drawLine(
                        secondLineStart,
                        yPosition,
                        canvas.width.toFloat() + graphEndMargin,
                        yPosition,
                        targetLinePaint
                    )
                }
            }
        }

        // Limits what follows to the view's height and to its width plus graphEndMargin.
        canvas.clipRect(
            0f,
            0f,
            this.width.toFloat() + graphEndMargin,
            this.height.toFloat()
        )
        var point: Pair<Float, Float>? = null
        previousDataPoints?.let { dataPoints ->
            val path = Path()
            // The first point starts the path and is also drawn as a dot. A single-point list
            // shows only that dot, because a path holding just moveTo draws nothing.
            val first = dataPoints.firstOrNull()
            first?.let {
                point = mapToPoint(it.duration, it.value, inverted)
                path.moveTo(point!!.first, point!!.second)
                canvas.drawPoint(point!!.first, point!!.second, dataForegroundPaint)
            }

            // Every later point extends the path with a straight segment; linePaint's corner
            // effect then rounds the joints.
            dataPoints.drop(1).forEach {
                point = mapToPoint(it.duration, it.value, inverted)
                point?.let {
                    path.lineTo(it.first, it.second)
                }
            }

            canvas.drawPath(path, linePaint)
        }
    }
}
