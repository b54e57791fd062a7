/*
 * Draws pace or power as a dark stroked line over a fill that fades from a solid colour to
 * transparent. The fill colour depends on the base's inverted flag. The base chart draws with
 * these paints and reaches them through the get/set overrides.
 */
package com.ixravik.featurelogbookdetails.views

import android.content.Context
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.ixravik.ergdata.R
import app.graph.view2.BaseChartView

class PacePowerResultsGraph(context: Context, attrs: AttributeSet?) : BaseChartView(context, attrs) {
    private var dataForegroundPaint: Paint = Paint().apply {
        color = context.getColor(R.color.colorPrimaryDark)
        strokeWidth =
            resources.getDimension(R.dimen.data_cap_width)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
        pathEffect =
            CornerPathEffect(
                resources.getDimension(R.dimen.data_cap_width)
            )
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * The gradient runs from y=0 to the inner graph height, and CLAMP keeps everything below that
     * point transparent.
     */
    private val activeBackgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        shader = LinearGradient(
            0f, 0f, 0f,
            resources.getDimension(R.dimen.graph_inner_height),
            resources.getColor(R.color.denim35Alpha, null), Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
    }
    private val inactiveBackgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        shader = LinearGradient(
            0f, 0f, 0f,
            resources.getDimension(R.dimen.graph_inner_height),
            resources.getColor(R.color.pumpkin, null), Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
    }

    /**
     * Chosen each time it is read: inverted returns the denim fill and otherwise the pumpkin fill,
     * so the fill follows the flag without needing a rebuilt paint.
     */
    private val currentBackgroundPaint: Paint
        get() = if (this.inverted) activeBackgroundPaint else inactiveBackgroundPaint

    override fun getDataForegroundPaint(): Paint = dataForegroundPaint

    /**
     * Swaps the paint object, and later getDataForegroundPaint calls return the replacement.
     */
    override fun setDataForegroundPaint(dataPaint: Paint) {
        dataForegroundPaint = dataPaint
    }

    override fun getDataBackgroundPaint(): Paint = currentBackgroundPaint
}
