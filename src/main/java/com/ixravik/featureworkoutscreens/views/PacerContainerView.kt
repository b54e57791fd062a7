/*
 * Shows two paceboat views on a horizontal track, one for the user (upper quarter) and one for the
 * target (lower quarter), and shades the gap between them on the canvas. setPacerData turns metre
 * distances into pixels with pacerMeterPx and asks PaceboatPositioner for the two centre X values.
 * The first update places the boats directly through updatePositions; later updates run a 300 ms
 * animation through PacerAnimationUpdater. updatePositions clamps the centres, sets the target
 * boat's hidden/compact/full state and the off-screen arrows, and stores the lastX/lastY values
 * that onDraw uses for the shaded rectangle. Nothing is positioned or accepted until the view has
 * been laid out, because every coordinate comes from width and height.
 */
package com.ixravik.featureworkoutscreens.views

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.pacer.PacerData
import com.ixravik.domain.models.pacer.PacerDistance
import com.ixravik.domain.models.pacer.PacerTarget
import com.ixravik.domain.models.user.UserProfile
import com.ixravik.ergdata.R
import crypto.CryptoHelper
import app.databinding5.PacerBaseBinding
import app.navbar.LoadFailedListener
import app.navbar.ResourceReadyListener
import logging.Logger
import pacer.graph.BuoyState
import pacer.graph.PacerAnimationUpdater
import ui.hideView
import ui.setCenteredY
import ui.showView
import kotlin.math.abs

class PacerContainerView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * FrameLayout.
     */
    private val binding = PacerBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Latest distance from PacerData; onDraw reads it every frame to choose the rectangle's bounds
     * and colour.
     */
    private var distance: PacerDistance

    /**
     * Holds the finish gap in metres only after the finish is reached; while it is NoData,
     * setPacerData keeps copying the text labels.
     */
    private var goalDistance: Value<Float>

    //how much in px goal is behind user, used to draw pacer background
    private var goalDistancePx: Value<Float>

    private val collapsedWidth = resources.getDimension(R.dimen.width_paceboat_collapsed)
    private val collapsedMargin = resources.getDimension(R.dimen.margin_paceboat_collapsed)
    /**
     * Two paints, built once and reused on every frame instead of being allocated in onDraw.
     */
    private val pacerBinding = PacerBinding()
    private val userPaceboat: PaceboatView
        get() = binding.paceboatPacerUser
    private val targetPaceboat: PaceboatView
        get() = binding.paceboatPacerTarget
    val pacerBackground: PacerBackgroundView
        get() = binding.pacerBackgroundPacer

    @JvmField val helper = CryptoHelper()

    /**
     * Half of the expanded boat width, used for all edge and clamp maths, even when the target
     * boat is shown collapsed.
     */
    private val paceboatHalfWidth =
        resources.getDimension(R.dimen.width_paceboat_expanded) / 2

    private val userEndMargin = resources.getDimension(R.dimen.margin_end_user_paceboat)
    private val userStartMargin = resources.getDimension(R.dimen.margin_start_user_paceboat)
    private val finishLineEndMargin = resources.getDimension(R.dimen.margin_pacer_fisnish_line_end)
    private val pacerBottomMargin = resources.getDimension(R.dimen.margin_pacer_bottom)
    /**
     * Unclamped inputs from the last updatePositions call: lastX is the user input, lastY the
     * target input. lastY can lie off-screen, and onDraw and the left arrow test use it.
     */
    @JvmField var lastX = 0f
    @JvmField var lastY = 0f
    var userCenterX = 0f
        private set
    var targetCenterX = 0f
        private set
    /**
     * Start points for the next animation; setPacerData reads them but does not write them.
     */
    @JvmField var previousUserCenterX = 0f
    @JvmField var previousTargetCenterX = 0f
    /**
     * Only one animation runs at a time; a new update ends the old one first, so it jumps to its
     * final values.
     */
    private var animator: ValueAnimator? = null
    /**
     * False until the first accepted setPacerData, which places the boats without animation.
     */
    private var initialized = false
    /**
     * nearFinish and finished only turn true in setPacerData and go back to false only when a Rest
     * distance arrives.
     */
    private var nearFinish = false
    private var finished = false
    /**
     * Set once layout has happened; setPacerData ignores data before this, since width is still
     * zero.
     */
    private var laidOut = false
    private val pacerXCalculation = PaceboatPositioner()

    /**
     * Pixels per metre, scaled to the view width: at width 1000 px one metre is 16.8 px, so a 10 m
     * lead is 168 px.
     */
    private val pacerMeterPx: Float
        get() = width * 0.0168f



    /**
     * Both boats start centred. Their binding and placement wait for a real size.
     */
    init {
        distance = PacerDistance.NoData
        goalDistance = Value.NoData()
        goalDistancePx = Value.NoData()
        // FrameLayout skips onDraw by default; without this call the gap rectangle would never be
        // painted.
        setWillNotDraw(false)
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            laidOut = true
            userCenterX = halfWidth
            targetCenterX = halfWidth
            bindPaceboats()
            positionPaceboats()
        } else {
            // One-shot listener that removes itself on the first layout, so later layouts do not
            // re-centre the boats or reset laidOut.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    laidOut = true
                    userCenterX = halfWidth
                    targetCenterX = halfWidth
                    bindPaceboats()
                    positionPaceboats()
                }
            })
        }
    }

    /**
     * The user boat's centre range keeps it inside its start and end margins.
     */
    private val userPaceboatMinCenterX
        get() = userStartMargin + paceboatHalfWidth

    private val userPaceboatMaxCenterX
        get() = width - userEndMargin - paceboatHalfWidth

    private val halfWidth: Float
        get() = width / 2f

    private val quarterHeight: Float
        get() = height / 4f

    private val userPaceboatCenterY: Float
        get() = quarterHeight

    private val targetPaceboatCenterY: Float
        get() = height - quarterHeight

    /**
     * Past these thresholds the target boat is shown hidden on the left or compact on the right.
     */
    private val targetPaceboatMinThreshold: Float
        get() = collapsedMargin + collapsedWidth

    private val targetPaceboatMaxThreshold
        get() = width - collapsedMargin - collapsedWidth

    /**
     * Sets the fixed look of both boats. The flag icon follows the finished flag, which
     * setPacerData also updates.
     */
    private fun bindPaceboats() {
        userPaceboat.binding.apply {
            imageIcon2.setImageResource(R.drawable.background_paceboat_dark)
            titleText.text = resources.getString(R.string.units_meter)
        }
        targetPaceboat.binding.apply {
            imageIcon2.setImageResource(R.drawable.background_paceboat_light)
            titleText.hideView()
            imageIcon1.setImageResource(if (finished) R.drawable.ic_flag_finish else R.drawable.ic_flags)
            val color = resources.getColor(R.color.targetPaceBoatTextColor, null)
            detailText.setTextColor(color)
            titleText.setTextColor(color)
        }
    }

    /**
     * Hides the unit label when there is no distance or during rest.
     */
    private fun setUnitsVisibility(distance: PacerDistance) {
        when (distance) {
            is PacerDistance.NoData, is PacerDistance.Rest -> userPaceboat.binding.titleText.hideView()
            else -> {
                userPaceboat.binding.titleText.showView()
            }
        }
    }

    /**
     * Priority: a finished race wins, then a negative distance (user behind) gives orange, and any
     * other case gives lime.
     */
    private fun setUserLabelTextColor(distance: PacerDistance) {
        val colorId =
            if (finished) R.color.hasTargetFinishedPaceBoatTextColor else if (distance is PacerDistance.Distance && distance.distance < 0 && distance !is PacerDistance.Rest) R.color.orangeDark else R.color.electricLime

        val color = resources.getColor(colorId, null)
        userPaceboat.binding.detailText.setTextColor(color)
        userPaceboat.binding.titleText.setTextColor(color)
    }

    private fun setUserLabelUnitVisibility(distance: PacerDistance) {
        val view = userPaceboat.binding.titleText
        when (distance) {
            is PacerDistance.Rest, is PacerDistance.NoData -> {
                view.hideView()
            }
            else -> {
                view.showView()
            }
        }
    }

    /**
     * x becomes the user centre and y the target centre, each clamped; the raw values are kept in
     * lastX/lastY. The animation updater and the first placement both call this.
     */
    fun updatePositions(x: Float, y: Float) {
        //this variable accounts for the finish line margin - used in positioning of paceboats
        val fromEnd = width - processPacerBackgroundMargin() * finishLineEndMargin

        // Right of centre the user boat may not pass its max centre or the finish line (fromEnd
        // minus half a boat); left of centre only the start margin limits it.
        userCenterX =
            if (x > halfWidth) x.coerceAtMost(userPaceboatMaxCenterX.coerceAtMost(fromEnd - paceboatHalfWidth)) else x.coerceAtLeast(
                userPaceboatMinCenterX
            )

        // Cases are tested in order. Only while the finish animation is active does the
        // finish-line stop win over the collapse thresholds. Otherwise the target is pinned just
        // outside either threshold.
        targetCenterX = when {
            fromEnd < width && y >= fromEnd - paceboatHalfWidth -> fromEnd - paceboatHalfWidth
            y + paceboatHalfWidth <= targetPaceboatMinThreshold -> targetPaceboatMinThreshold - paceboatHalfWidth
            y - paceboatHalfWidth >= targetPaceboatMaxThreshold -> targetPaceboatMaxThreshold + paceboatHalfWidth
            else -> y
        }
        lastX = x
        lastY = y
        // The state follows the clamped centre. A target pinned by the rules above sits exactly on
        // the threshold, so the equality selects hidden or compact.
        when {
            targetCenterX + paceboatHalfWidth <= targetPaceboatMinThreshold -> targetPaceboat.state.showHidden()
            targetCenterX - paceboatHalfWidth >= targetPaceboatMaxThreshold -> targetPaceboat.state.showCompact()
            else -> targetPaceboat.state.showFull()
        }
        positionPaceboats()
        binding.imagePacerPaceboatOffScreenIndicatorLeft.setCenteredY(targetPaceboatCenterY)
        binding.imagePacerPaceboatOffScreenIndicatorRight.setCenteredY(targetPaceboatCenterY)
        // The left arrow follows the raw target input being fully off-screen, and the right arrow
        // follows the clamped target reaching the compact zone. At most one arrow is visible.
        when {
            lastY + paceboatHalfWidth <= 0.0f -> {
                binding.imagePacerPaceboatOffScreenIndicatorLeft.visibility = View.VISIBLE
                binding.imagePacerPaceboatOffScreenIndicatorRight.visibility = View.INVISIBLE
            }
            targetCenterX - paceboatHalfWidth >= targetPaceboatMaxThreshold -> {
                binding.imagePacerPaceboatOffScreenIndicatorLeft.visibility = View.INVISIBLE
                binding.imagePacerPaceboatOffScreenIndicatorRight.visibility = View.VISIBLE
            }
            else -> {
                binding.imagePacerPaceboatOffScreenIndicatorLeft.visibility = View.INVISIBLE
                binding.imagePacerPaceboatOffScreenIndicatorRight.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Returns the largest animated fraction (0..1) among the background's buoy animators in the
     * FINISHED state, or 0 when the map is null or none are finished.
     */
    private fun processPacerBackgroundMargin(): Float {
        val animatorData = pacerBackground.buoyLineAnimatorDataMap

        var alpha = 0f

        if (animatorData != null) {
            // Filter the animations which are finished
            val finishedAnimations = animatorData.filterValues { it == BuoyState.FINISHED }

            // Grab list of animated fractions from all finished animations
            val fractionAlphas = finishedAnimations.map { it.key.animatedFraction }

            // Get max fraction value animation
            alpha = fractionAlphas.maxOrNull() ?: 0f
        }

        return alpha
    }


    /**
     * Converts the stored centres into left X by subtracting half of each view's current width.
     * Vertical centres are fixed at one and three quarters of the height.
     */
    fun positionPaceboats() {
        userPaceboat.x = userCenterX - (userPaceboat.width/2)
        userPaceboat.setCenteredY(userPaceboatCenterY)
        targetPaceboat.x = targetCenterX - (targetPaceboat.width/2)
        targetPaceboat.setCenteredY(targetPaceboatCenterY)
    }


    /**
     * Fills one full-height band between the two boats: lime when the user is ahead, ultramarine
     * otherwise. When the distance is not a Distance, both edges are 0 and nothing shows.
     */
    override fun onDraw(canvas: Canvas) {
        canvas?.let{cvs ->
            val distancePx = goalDistancePx
            val top = -pacerBottomMargin
            // User ahead: the band runs from the target's right edge (raw lastY plus half a boat)
            // to the user boat's right edge.
            val rectLeft =  when {
                distance is PacerDistance.Distance &&
                        (distance as PacerDistance.Distance).distance > 0 -> lastY + paceboatHalfWidth //User is ahead
                // User behind near the finish once the finish gap is known: the band spans
                // goalDistancePx ending at the target's right edge. Otherwise it starts at the
                // user boat's right edge.
                distance is PacerDistance.Distance &&
                        (distance as PacerDistance.Distance).distance <= 0 ->  if (nearFinish && distancePx is Value.Data) targetCenterX + paceboatHalfWidth - distancePx.data // Show this only near finish
                    else userPaceboat.x + userPaceboat.width
                else -> 0f
            }
            val rectRight =  when {
                distance is PacerDistance.Distance &&
                        (distance as PacerDistance.Distance).distance > 0 -> userPaceboat.x + userPaceboat.width //User is ahead
                distance is PacerDistance.Distance &&
                        (distance as PacerDistance.Distance).distance <= 0 -> {
                    val x = if(nearFinish && distancePx is Value.Data) targetCenterX else lastY
                    x + paceboatHalfWidth //target is ahead
                }
                else -> 0f
            }
            // The band reaches past both the top and the bottom by pacerBottomMargin.
            val bottom = height + pacerBottomMargin
            cvs.drawRect(
                rectLeft,
                top,
                rectRight,
                bottom,
                if (distance is PacerDistance.Distance && (distance as PacerDistance.Distance).distance > 0) {
                    pacerBinding.limeRectPaint
                } else {
                    pacerBinding.ultramarineRectPaint
                }
            )
        }
        // Asks for another frame every time, so the band follows the boats while the animator
        // moves them.
        postInvalidateOnAnimation()
    }

    /**
     * Entry point for each data update: it updates the flags and labels, then places or animates
     * both boats. Calls before layout are dropped, not queued.
     */
    fun setPacerData(pacerData: PacerData) {
        if (!laidOut) return
        Logger.log("Pacer data ${pacerData}")
        distance = pacerData.distance
        val gDistance = pacerData.distanceToFinish
        // margin is the gap between the boats in pixels and keeps its sign: with 16.8 px per
        // metre, a distance of -5 m gives -84 px.
        val margin = if (pacerData.target !is PacerTarget.NoData && distance is PacerDistance.Distance) {
            pacerMeterPx * (distance as PacerDistance.Distance).distance
        } else 0f

        val distancePx = if(gDistance is Value.Data) {
            (gDistance).data.times(pacerMeterPx)
        } else 0f

        // Finish is reached when the distance to finish plus the signed distance is at or below
        // zero, e.g. 3 + (-4) = -1. The !finished test makes this true only on the update where
        // the flag flips.
        val hasFinished =
            distance is PacerDistance.Distance && gDistance is Value.Data && !finished && (gDistance).data + (distance as PacerDistance.Distance).distance <= 0
        // Near finish means 0 < distanceToFinish <= 25 and not resting; once latched it switches
        // PaceboatPositioner to finish-line anchoring.
        val isNearFinish = gDistance is Value.Data && !nearFinish && (gDistance).data > 0 && (gDistance).data <= 25 && distance !is PacerDistance.Rest
        if (hasFinished) finished = true
        if (isNearFinish) nearFinish = true
        setUnitsVisibility(distance)
        setUserLabelUnitVisibility(distance)
        setUserLabelTextColor(distance)
        targetPaceboat.binding.imageIcon1.setImageResource(if (finished) R.drawable.ic_flag_finish else R.drawable.ic_flags)
        if (hasFinished)
        {
            // goalDistancePx is written only while it is NoData, so the first finishing gap is
            // frozen in absolute pixels for onDraw.
            if ( distance is PacerDistance.Distance && gDistance is Value.Data && goalDistancePx is Value.NoData)
            {
                if ((gDistance).data + (distance as PacerDistance.Distance).distance <= 0)
                {
                    goalDistance = Value.Data(abs((distance as PacerDistance.Distance).distance.toFloat()))
                    goalDistancePx = Value.Data(abs((distance as PacerDistance.Distance).distance * pacerMeterPx))
                }

            }
        }
        else if(distance is PacerDistance.Rest)
        {
            // Rest clears the finish state, so the next interval starts with centred boats and
            // live labels again.
            finished = false
            nearFinish = false
            goalDistance = Value.NoData()
            goalDistancePx = Value.NoData()
        }


        when (initialized) {
            true -> {
                val fromUserLeft = previousUserCenterX
                val fromLeftTargetPaceboatX = previousTargetCenterX
                val fromRightTargetPaceboatX = lastX
                val fromRightTargetPaceboatY = lastY
                val toTargetUserPaceboatX = pacerXCalculation.calcTargetX(margin, distancePx)
                val toTargetUserPaceboatY = pacerXCalculation.calcUserX(margin, distancePx)
                // Start points come from the previous centres and the last raw inputs, and end
                // points come from the positioner. Ending the old animator first avoids two
                // listeners moving the views at once.
                animator?.end()
                animator = ValueAnimator.ofFloat(0f, 1f)

                animator?.run {
                    duration = 300L
                    interpolator = LinearInterpolator()
                    addUpdateListener(
                        PacerAnimationUpdater(
                            this@PacerContainerView,
                            fromUserLeft,
                            margin,
                            fromLeftTargetPaceboatX,
                            distancePx,
                            fromRightTargetPaceboatX,
                            toTargetUserPaceboatX,
                            fromRightTargetPaceboatY,
                            toTargetUserPaceboatY
                        )
                    )
                    start()
                }


            }
            else -> {
                // First accepted update: the first positioner result becomes the user centre and
                // the second becomes the target centre.
                updatePositions(
                  pacerXCalculation.calcTargetX(margin, distancePx),
                   pacerXCalculation.calcUserX(margin, distancePx)

                )
                initialized = true
            }
        }

        // After a finish the label text stays at its last values until a Rest update arrives.
        if (goalDistance is Value.NoData || distance is PacerDistance.Rest) {
            userPaceboat.binding.detailText.text = pacerData.userPaceboatLabel
            targetPaceboat.binding.detailText.text = pacerData.targetPaceboatLabel
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUserData(userProfile: UserProfile) {
        // Initials use first(), which throws on an empty first or last name.
        userPaceboat.binding.subtitleText.text = "" + userProfile.firstName.first() + userProfile.lastName.first()
        val uri = userProfile.photoUrl
        // With no photo URL, nothing is loaded and the icon keeps its current visibility.
        // Otherwise the Glide listeners hide the icon when loading fails and show it when the
        // image is ready.
        if (uri != null) {
            Glide.with(context)
                .load(uri)
                .circleCrop()
                .addListener(LoadFailedListener {
                    userPaceboat.binding.imageIcon1.hideView()
                })
                .addListener(ResourceReadyListener {
                    userPaceboat.binding.imageIcon1.showView()
                })
                .into(userPaceboat.binding.imageIcon1)
        }
    }

    /**
     * Gives the two centre X values for a pixel gap (margin) and the distance to the finish in
     * pixels (distancePx).
     */
    private inner class PaceboatPositioner {
        /**
         * Normally both boats sit symmetrically around the middle: at width 1000 and margin 168
         * this gives 584 and 416. Near the finish this one is anchored at the finish line minus
         * distancePx.
         */
        fun calcTargetX(margin: Float, distancePx: Float) = when(nearFinish)  {
            true -> width - finishLineEndMargin - paceboatHalfWidth - distancePx
            else -> halfWidth + margin / 2
        }

        /**
         * Near the finish this one sits a further margin to the left of calcTargetX, so the gap
         * between the two results always equals margin.
         */
        fun calcUserX(margin: Float, distancePx: Float) = when(nearFinish)  {
            true -> width - finishLineEndMargin - paceboatHalfWidth - distancePx - margin
            else -> halfWidth - margin / 2
        }
    }

    /**
     * The paints take their colours from resources; the view's context must be ready when this
     * object is built.
     */
    private inner class PacerBinding {
        val ultramarineRectPaint = Paint().apply {
            color = resources.getColor(R.color.ultramarine15alpha, null)
        }
        val limeRectPaint = Paint().apply {
            color = resources.getColor(R.color.electricLime15Alpha, null)
        }
    }
}
