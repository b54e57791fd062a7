package com.ixravik.featurelake.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.lifecycle.e1_2
import com.ixravik.ergdata.R
import app.lake3.LakeBaseView
import app.lake3.LakeHalfThicknessProvider
import app.lake3.LakePathPaintProvider
import app.lake3.LakeThickProvider

class LakeMiniMapView(context: Context, attrs: AttributeSet?) : LakeBaseView(context, attrs, 0) {
    override val bitmapPaint = null

    override val lakePaint by lazy(LakePathPaintProvider(context, this))

    override val lakeWidthFactor = 60f

    override val startWidth by lazy(LakeThickProvider(context, this))

    override val startThickness by lazy(LakeHalfThicknessProvider(context, this))

    override val startRadius = 5f

    override val startStrokePaint = null

    override val startPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.lake_minimap_start_color)
    }

    override val flagBitmap = null

    /**
     * Same units as lakeLength. Setting it does not redraw by itself; the caller must invalidate.
     */
    var position = 0f

    private val participantPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.lake_minimap_participant_color)
    }

    private val participantRadius : Float
        get() = 2 * e1_2.J(lakeThickness, context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        lakeManager?.let { mgr ->
            val pf = mgr.getPointAt(position / lakeLength)

            canvas.drawCircle(pf[0], pf[1], participantRadius, participantPaint)
        }
    }
}
