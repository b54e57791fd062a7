/*
 * Draws a small map of the lake path on LakeBaseView and marks one participant on it with a filled
 * dot. The base class reads paints, widths and the start marker through the overridden getters.
 * Several of those values come from provider objects that run only when the base class first asks
 * for them. It has no flag, bitmap paint or start stroke.
 */
package com.ixravik.featurelake.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.lake3.LakeDimensions
import com.ixravik.ergdata.R
import app.lake3.LakeBaseView
import app.lake3.LakeHalfThicknessProvider
import app.lake3.LakePathPaintProvider
import app.lake3.LakeThickProvider

class LakeMiniMapView(context: Context, attrs: AttributeSet?) : LakeBaseView(context, attrs, 0) {
    override fun getBitmapPaint(): Paint? = null

    /**
     * The provider runs on the first getLakePaint call, and its result is cast, so any other type
     * fails there with ClassCastException.
     */
    private val lakePaintLazy = lazy(LakePathPaintProvider(context, this))
    override fun getLakePaint() = lakePaintLazy.value as Paint

    override fun getLakeWidthFactor() = 60f

    private val startWidthLazy = lazy(LakeThickProvider(context, this))
    override fun getStartWidth() = startWidthLazy.value as Float

    private val startThicknessLazy = lazy(LakeHalfThicknessProvider(context, this))
    override fun getStartThickness() = startThicknessLazy.value as Float

    override fun getStartRadius() = 5f

    override fun getStartStrokePaint(): Paint? = null

    private val startPaintValue = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.lake_minimap_start_color)
    }
    override fun getStartPaint() = startPaintValue

    override fun getFlagBitmap(): android.graphics.Bitmap? = null

    /**
     * Distance of the marked participant. onDraw reads it, but nothing in this class redraws the
     * view when it changes.
     */
    var position = 0f

    private val participantPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.lake_minimap_participant_color)
    }

    /**
     * Recomputed on every draw from the current lakeThickness as twice the LakeDimensions.dpToPx
     * value, e.g. 3 pixels gives a radius of 6.
     */
    private val participantRadius : Float
        get() = 2 * LakeDimensions.dpToPx(lakeThickness, context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No dot is drawn until lakeManager is set. getPointAt receives position as a ratio of
        // lakeLength, e.g. 250 on a lake of 1000 gives 0.25.
        lakeManager?.let { mgr ->
            val pf = mgr.getPointAt(position / lakeLength)

            canvas.drawCircle(pf[0], pf[1], participantRadius, participantPaint)
        }
    }
}
