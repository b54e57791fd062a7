/*
 * Renders the lake path and every participant at their distance along it. The viewer's own
 * participant, found by externalId, is shown as a direction arrow plus a spinning indicator.
 * LakeBaseView draws the path and start marker from the overridden getters. onDraw then chooses
 * participants from lakeManager.history and passes each one to drawEntry. Most paints and bitmaps
 * come from provider objects that run only on first use. Each onDraw requests another animation
 * frame, so the view keeps redrawing and the indicator keeps turning.
 */
package com.ixravik.featurelake.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.lake3.LakeDimensions
import com.ixravik.ergdata.R
import app.lake3.FilteredPaintProvider
import app.lake3.FlagBitmapProvider
import app.lake3.LakeBaseView
import app.lake3.LakeEndOffsetProvider
import app.lake3.LakeMainPaintProvider
import app.lake3.LakeStartOffsetProvider
import app.lake3.LakeStartStrokePaintProvider
import app.lake3.LakeThicknessHalfAndOneHalfProvider
import app.lake3.LakeThicknessTenthProvider
import app.lake3.LakeViewOtherProvider
import app.lake3.LakeViewPointProvider
import app.lake3.StartThicknessScaleProvider
import app.lake3.UserArrowBitmapProvider
import app.lake3.UserIndicatorBitmapProvider
import app.race.lake.ZenroNorParticipant

class LakeView(context: Context, attrs: AttributeSet?) : LakeBaseView(context, attrs, 0) {

    /**
     * Each lazy wrapper runs its provider only when the value is first read. The result is cast,
     * so a provider that returns another type fails at that first read with ClassCastException.
     */
    private val startWidthLazy = lazy(LakeThicknessHalfAndOneHalfProvider(context, this))
    override fun getStartWidth() = startWidthLazy.value as Float

    private val startThicknessLazy = lazy(LakeThicknessTenthProvider(context, this))
    override fun getStartThickness() = startThicknessLazy.value as Float

    /**
     * Only startStrokeThicknessOf reads this, so the provider runs on the first call there.
     */
    private val startStrokeThickness by lazy { StartThicknessScaleProvider(this).invoke() as Float }

    private val startStrokePaintLazy = lazy(LakeStartStrokePaintProvider(context, this))
    override fun getStartStrokePaint() = startStrokePaintLazy.value as Paint?

    private val flagBitmapLazy = lazy(FlagBitmapProvider(context, this))
    override fun getFlagBitmap() = flagBitmapLazy.value as Bitmap?

    private val arrowBitmap by lazy { UserArrowBitmapProvider(context, this).invoke() as Bitmap? }

    private val arrowIndicatorBitmap by lazy { UserIndicatorBitmapProvider(context, this).invoke() as Bitmap? }

    /**
     * All four circle bitmaps are built on first use. drawEntry picks one of them for each other
     * participant by its bot flag and hit state.
     */
    private val smallUserCircleBitmap by lazy { LakeEndOffsetProvider(this).invoke() as Bitmap }

    private val bigUserCircleBitmap by lazy { LakeViewOtherProvider(this).invoke() as Bitmap }

    private val smallBotCircleBitmap by lazy { LakeStartOffsetProvider(this).invoke() as Bitmap }

    private val bigBotCircleBitmap by lazy { LakeViewPointProvider(this).invoke() as Bitmap }

    @JvmField val participantPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.lake_participant_color)
    }
    @JvmField val botPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.lake_bot_color)
    }
    private val startPaintValue = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.lake_start_color)
    }
    override fun getStartPaint() = startPaintValue

    override fun getStartRadius() = 10f
    /**
     * drawEntry compares each participant's externalId field with this value. onDraw uses it as a
     * history key and for computeRelativeOffsets.
     */
    @JvmField var externalId = ""

    private val lakePaintLazy = lazy(LakeMainPaintProvider(context, this))
    override fun getLakePaint() = lakePaintLazy.value as Paint

    private val bitmapPaintLazy = lazy(FilteredPaintProvider.instance)
    override fun getBitmapPaint() = bitmapPaintLazy.value as Paint

    override fun getLakeWidthFactor() = 20f

    /**
     * Rotation of the spinning indicator in degrees. It grows by one each time the own participant
     * is drawn and is never reset.
     */
    private var arrowAngle: Float = 0f

    /**
     * One seventh of the dpToPx value of lakeThickness, e.g. 70 gives 10. Only
     * nearestParticipantRadiusOf reads it.
     */
    private val nearestParticipantRadius : Float
        get() = LakeDimensions.dpToPx(lakeThickness, context) / 7

    /**
     * One tenth of the dpToPx value, e.g. 70 gives 7. drawEntry subtracts it from half the
     * thickness to limit the shift across the path.
     */
    private val participantRadius : Float
        get() = LakeDimensions.dpToPx(lakeThickness, context) / 10

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        lakeManager?.let { mgr ->
            when (mgr.history.size) {
                // With an empty history nothing is drawn, but the next frame is still requested
                // below.
                0 -> return@let
                // With a single snapshot, every participant in it is drawn with the large hit
                // circle.
                1 -> {
                    mgr.history[0].entries.forEach { entry ->
                        drawEntry(entry, true, canvas)
                    }
                }
                else -> {
                    // With two or more snapshots, only history[1] is drawn, and only if some
                    // participant in it has a non-zero offset. If every offset is zero, nothing is
                    // drawn this frame.
                    val map = mgr.history[1]
                    val showOtherOnly = map.any { it.value.offset != 0f }
                    if(showOtherOnly) {
                        // The first two items of computeRelativeOffsets give the usernames that
                        // get the large circle. A null list, or one with fewer than two items,
                        // leaves the missing names null.
                        val offsets = mgr.computeRelativeOffsets(externalId)
                        val firstUsername = offsets?.getOrNull(0)?.username
                        val secondUsername = offsets?.getOrNull(1)?.username
                        // If the own externalId is not a key of this snapshot, every participant
                        // gets the large circle. Otherwise only the two usernames above do, e.g.
                        // with offsets [a, b, c] only a and b are drawn large.
                        map.forEach { entry ->
                            val drawHitBox = !map.containsKey(externalId) ||
                                    firstUsername == entry.value.username ||
                                    secondUsername == entry.value.username
                            // Only participants also present in the first history entry are drawn
                            if(mgr.history[0].containsKey(entry.key)) {
                                drawEntry(entry, drawHitBox, canvas)
                            }
                        }
                    }
                }
            }
        }
        // This runs on every call, even without a manager or with an empty history, so drawing
        // repeats each animation frame.
        postInvalidateOnAnimation()
    }

    fun setExternalId(externalId: String) {
        this.externalId = externalId
    }

    /**
     * Draws one participant at its distance along the path. drawHitCircle affects only other
     * participants, where it picks the large or small circle.
     */
    fun drawEntry(entry: Map.Entry<String, ZenroNorParticipant>, drawHitCircle: Boolean, canvas: Canvas) {
        // The match uses the participant's own externalId field, not its map key.
        if(entry.value.externalId == externalId) {
            // Own participant: direction arrow plus a continuously rotating indicator
            val distance = entry.value.animatedDistance
            lakeManager?.let { mgr ->
                if(distance != null) {
                    // getPointAndAngle receives the ratio distance / lakeLength, e.g. 500 on a
                    // lake of 2000 gives 0.25. It returns the point together with a rotation in
                    // degrees.
                    val pointAndAngle = mgr.getPointAndAngle(distance / lakeLength)
                    val pf = pointAndAngle.point
                    canvas.apply {
                        // Each save/restore pair limits a rotation to one bitmap, so the arrow's
                        // turn does not carry into the indicator or later entries.
                        save()
                            rotate(pointAndAngle.degree, pf[0], pf[1])
                            // Subtracting half the bitmap size centres it on the point. width / 2
                            // is integer division, e.g. a width of 21 gives 10.
                            arrowBitmap?.let { bitmap ->
                                canvas.drawBitmap(
                                    bitmap,
                                    pf[0] - bitmap.width / 2,
                                    pf[1] - bitmap.height / 2,
                                    bitmapPaint
                                )
                            }
                        restore()

                        save()
                            // The indicator turns by arrowAngle instead of the path angle. The
                            // increment after restore makes it spin one more degree on each frame.
                            rotate(arrowAngle, pf[0], pf[1])
                            arrowIndicatorBitmap?.let { bitmap ->
                                canvas.drawBitmap(
                                    bitmap,
                                    pf[0] - bitmap.width / 2,
                                    pf[1] - bitmap.height / 2,
                                    bitmapPaint
                                )
                            }
                        restore()
                        arrowAngle += 1f
                    }
                }
            }
        } else {
            // Other participants use the raw distance when there is no animated value.
            val distance = entry.value.animatedDistance ?: entry.value.distance
            val userData = entry.value
            lakeManager?.let { mgr ->
                val pointAndAngle = mgr.getPointAndAngle(distance / lakeLength)
                val pf = pointAndAngle.point
                // Cases are checked in order, so a bot with the hit circle gets
                // bigBotCircleBitmap, and a user without it gets smallUserCircleBitmap.
                val circleBitmap = when {
                    drawHitCircle && userData.isBot -> {
                        bigBotCircleBitmap
                    }
                    drawHitCircle -> {
                        bigUserCircleBitmap
                    }
                    userData.isBot -> {
                        smallBotCircleBitmap
                    }
                    else -> {
                        smallUserCircleBitmap
                    }
                }
                canvas.apply {
                    save()
                    // The bitmap is rotated about the point, so the y shift below is applied in
                    // the rotated frame.
                    rotate(pointAndAngle.degree, pf[0], pf[1])
                    // The y position moves by offset times half the thickness in pixels minus
                    // participantRadius. With a thickness of 70, the radius is 7, so an offset of
                    // 1 shifts by 28, -1 by -28, and 0 keeps the circle centred.
                    drawBitmap(
                        circleBitmap,
                        pf[0] - circleBitmap.width / 2,
                        pf[1] - circleBitmap.height / 2 + ((LakeDimensions.dpToPx(lakeThickness, context) / 2) - participantRadius) * userData.offset,
                        bitmapPaint
                    )
                    restore()
                }
            }
        }
    }

    /**
     * Static accessors expose private and computed values of a given view to Java callers.
     */
    companion object {

        @JvmStatic
        fun participantRadiusOf(inst: LakeView): Float {
            return inst.participantRadius
        }

        @JvmStatic
        fun nearestParticipantRadiusOf(inst: LakeView): Float {
            return inst.nearestParticipantRadius
        }

        @JvmStatic
        fun startStrokeThicknessOf(inst: LakeView): Float {
            return inst.startStrokeThickness
        }


        /**
         * The bitmap side is radius * 2 truncated to Int, e.g. a radius of 4.6 gives 9 by 9 with
         * the centre at 4.5. A radius under 0.5 gives size 0, and createBitmap then throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun createCircleBitmap(inst: LakeView, radius: Float, paint: Paint): Bitmap {
            val bitmap = Bitmap.createBitmap(
                (radius * 2).toInt(),
                (radius * 2).toInt(),
                Bitmap.Config.ARGB_8888
            )
            // A Canvas wrapped around the new bitmap draws straight into its ARGB_8888 pixels,
            // which stay transparent outside the circle.
            val canvas = Canvas(bitmap)
            val centerX = bitmap.width / 2f
            val centerY = bitmap.height / 2f

            canvas.drawCircle(centerX, centerY, radius, paint)

            return bitmap
        }
    }
}
