/*
 * Drives a set of pacer-line ValueAnimators, each sliding from 1 to 0 and tagged with the
 * BuoyState read when it was created, through a small state machine. setup() parks one unstarted
 * animator and enters ReadyState. start() launches a timer flow that releases one new animator per
 * tick. resume() stops the ticks, plays a last animator and then pauses every animator. reset()
 * ends and clears them all and parks a fresh one. pause() cancels the coroutine scope's job for
 * good, after which start, resume and reset do nothing.
 */
package animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.workout.pacer.PacePerBuoySpacingFunction
import app.workout.pacer.PacePerScreenWidthFunction
import app.workout.pacer.PacerModeFunction
import pacer.graph.BuoyState
import app.timing.TimerFactory

class PacerLineAnimationHelper(
    private val timeIntervalEmitter: TimerFactory
) : AnimationController {

    private var currentFraction: Float = 0f
    private var endFraction: Float = 0f
    private lateinit var getPacerMode: () -> BuoyState
    private lateinit var getPacePerBuoySpacing: () -> Long
    private lateinit var getPacePerScreenWidth: () -> Long
    /**
     * Insertion-ordered map from each live animator to its BuoyState; getValues() hands out this
     * same map rather than a copy.
     */
    private val animators: LinkedHashMap<ValueAnimator, BuoyState> = LinkedHashMap()
    private val job = SupervisorJob()
    private val scope = CoroutineScope(
        job + Dispatchers.Main
    )
    @JvmField
    internal var animationJob: Job? = null

    private var state: PacerState = IdleState

    private val readyState = ReadyState(this)
    private val runningState = RunningState(this)
    private val finishedState = FinishedState(this)

    override fun resume() {
        if (!job.isCancelled) {
            state.onResume()
        }
    }

    override fun isFinished(): Boolean = state is FinishedState

    /**
     * Cancelling the SupervisorJob is permanent, so after this call start, resume and reset all
     * return without acting.
     */
    override fun pause() = job.cancel()

    override fun reset() {
        if (!job.isCancelled) {
            state.onReset()
        }
    }

    override fun isRunning(): Boolean = state != IdleState

    override fun getValues(): LinkedHashMap<ValueAnimator, BuoyState> = animators

    override fun start() {
        if (!job.isCancelled) {
            state.onStart()
        }
    }

    override fun setup(endFraction: Float, currentFraction: Float, pacerMode: PacerModeFunction, buoySpacingFunction: PacePerBuoySpacingFunction, pacePerScreenWidthFunction: PacePerScreenWidthFunction) {
        // Only IdleState counts as not running, so setup takes effect once; after it the state is
        // no longer IdleState and later calls return here.
        if (isRunning()) {
            return
        }
        state = ReadyState(this)
        this.currentFraction = endFraction
        this.endFraction = currentFraction
        this.getPacerMode = pacerMode as () -> BuoyState
        this.getPacePerBuoySpacing = buoySpacingFunction as () -> Long
        this.getPacePerScreenWidth = pacePerScreenWidthFunction as () -> Long
        launchAnimator()
    }

    @SuppressLint("Recycle")
    fun launchAnimator() {
        ValueAnimator.ofFloat(1f, 0f).apply {
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // A null animationJob also passes this check, so the animator removes itself.
                    // When the job is cancelled, as cancelAllAnimators does first, the map entry
                    // is left for that method's iterator to remove.
                    if (animationJob?.isCancelled != true) {
                        animators.remove(this@apply)
                    }
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
            setCurrentFraction(this@PacerLineAnimationHelper.currentFraction)
        }.also {
            animators[it] = getPacerMode.invoke()
        }
    }

    abstract class PacerState {
        open fun onStart() = Unit
        open fun onResume() = Unit
        open fun onReset() = Unit
    }

    object IdleState : PacerState()

    class ReadyState(val helper: PacerLineAnimationHelper) : PacerState() {

        override fun onStart() {
            helper.state = helper.runningState

            // createTimer receives the per-buoy-spacing pace, and the resulting flow runs in the
            // helper's scope on the main dispatcher.
            helper.animationJob = helper.timeIntervalEmitter.createTimer(
                helper.getPacePerBuoySpacing.invoke()
            ).onStart {
                // Runs once before the first emission, so the parked animator starts before any
                // new one is added.
                selectLongestAnimator(helper)
            }.onEach {
                // Each timer emission adds a new animator that starts at 1, one per buoy spacing.
                restartAnimator(helper)
            }.launchIn(helper.scope)
        }

        private suspend fun selectLongestAnimator(helper: PacerLineAnimationHelper) {
            // The animator with the highest animatedValue is the one nearest the start of its run;
            // with an empty map nothing is started.
            val animator = helper.animators.keys.toList().maxByOrNull { (it.animatedValue as Float) }
            animator ?: return
            animator.duration = helper.getPacePerScreenWidth.invoke()
            // Example: a spacing pace of 2000 and a play time of 500 give a wait of 1500 ms before
            // collection moves on. A non-positive result makes delay return immediately.
            val workoutDelay = helper.getPacePerBuoySpacing.invoke() - (animator.currentPlayTime)
            animator.start()
            delay(workoutDelay)
        }

        private fun restartAnimator(helper: PacerLineAnimationHelper) =
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = helper.getPacePerScreenWidth.invoke()
                interpolator = LinearInterpolator()
                addListener(AnimatorRemovalListener(helper, this@apply))
                start()
            }.also {
                helper.animators[it] = helper.getPacerMode.invoke()
            }

    }

    class RunningState(val helper: PacerLineAnimationHelper) : PacerState() {

        /**
         * Stops the timer and plays one last animator from 1 down to endFraction. Its duration is
         * the screen-width pace scaled by (1 − endFraction): 10000 with 0.25 gives 7500 ms.
         */
        override fun onResume() {
            helper.state = helper.finishedState
            helper.animationJob?.cancel()
            val currentAnimationDuration = helper.getPacePerScreenWidth.invoke().toFloat()
            val durationModifier = helper.getPacePerScreenWidth.invoke().toFloat() * helper.endFraction
            ValueAnimator.ofFloat(1f, helper.endFraction).apply {
                duration = (currentAnimationDuration - durationModifier).toLong()
                interpolator = LinearInterpolator()
                // Pausing is deferred to when this final animator ends, so the others keep moving
                // until then.
                addListener(PauseAnimatorsListener(helper))
                start()
            }.also { helper.animators[it] = helper.getPacerMode.invoke() }
        }

        override fun onReset() {
            helper.state = helper.readyState
            cancelAllAnimators(helper)
            helper.launchAnimator()
        }

        class PauseAnimatorsListener(val helper: PacerLineAnimationHelper) : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                // Iterates over a snapshot copy of the keys, so later changes to the map do not
                // disturb the loop.
                val pausedValues = helper.animators.keys.toList()
                pausedValues.forEach {
                    it.pause()
                }
            }
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
        }
    }

    class FinishedState(private val helper: PacerLineAnimationHelper) : PacerState() {
        override fun onReset() {
            helper.state = helper.readyState
            cancelAllAnimators(helper)
            helper.launchAnimator()
        }
    }

    companion object {
        fun cancelAllAnimators(helper: PacerLineAnimationHelper) {
            // Cancels the timer first, before ending any animator. The listener from
            // launchAnimator then skips its own remove(), and this loop removes every entry
            // through the iterator instead.
            helper.animationJob?.cancel()
            val iterator = helper.animators.keys.iterator()
            while (iterator.hasNext()) {
                val animator = iterator.next()
                animator.end()
                iterator.remove()
            }
        }
    }

}
