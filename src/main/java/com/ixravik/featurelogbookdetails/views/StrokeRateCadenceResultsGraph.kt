/*
 * Draws stroke rate or cadence as a grey line with rounded corners over a fill that fades to
 * transparent. The base chart reaches both paints through the overrides, and only the line paint
 * can be replaced.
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

class StrokeRateCadenceResultsGraph(context: Context, attrs: AttributeSet?) :
    BaseChartView(context, attrs) {
    /**
     * The corner radius equals the stroke width, which rounds the bends in the line.
     */
    private var dataForegroundPaint: Paint = Paint().apply {
        color = context.getColor(R.color.bermudaGrey)
        strokeWidth = resources.getDimension(R.dimen.data_cap_width)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
        pathEffect = CornerPathEffect(
            resources.getDimension(R.dimen.data_cap_width)
        )
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * Because a shader is attached, the gradient provides the fill colour in place of the colour
     * set just above. The fade runs from the top down to the inner graph height, and the fill
     * stays transparent below that.
     */
    private var dataBackgroundPaint: Paint = Paint().apply {
        color = context.getColor(R.color.regalBlue)
        style = Paint.Style.FILL
        shader = LinearGradient(
            0f, 0f, 0f,
            resources.getDimension(R.dimen.graph_inner_height),
            resources.getColor(R.color.bermudaGrey70Alpha, null),
            Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
    }

    override fun getDataForegroundPaint(): Paint = dataForegroundPaint

    override fun setDataForegroundPaint(dataPaint: Paint) {
        dataForegroundPaint = dataPaint
    }

    override fun getDataBackgroundPaint(): Paint = dataBackgroundPaint
}
