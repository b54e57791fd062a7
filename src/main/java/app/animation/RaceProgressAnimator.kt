/*
 * Interpolates each participant's position within a track segment and its cumulative distance
 * between two snapshots while a ValueAnimator runs, writing the blended values onto the current
 * snapshot's participant objects. Each frame blends the previous value toward the current one by
 * the animated fraction, starting from the previous animated value when there is one. The tracker
 * supplies the segment length for wrap-around and receives the selected participant's truncated
 * total.
 */
package app.animation

import android.animation.ValueAnimator
import app.race.lake.ZenroNorParticipant

class RaceProgressAnimator(
    private val currentParticipants: Map<String, ZenroNorParticipant>,
    private val previousParticipants: Map<String, ZenroNorParticipant>,
    private val tracker: RaceTrack,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Called on every frame; animatedValue must be a Float, as from ValueAnimator.ofFloat, or each
     * cast below throws ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        for (currentParticipant in currentParticipants) {
            // Participants missing from the previous snapshot keep their animated fields unchanged
            // on this pass.
            if (previousParticipants.containsKey(currentParticipant.key)) {
                val previousDistance =
                    previousParticipants.getValue(currentParticipant.key).animatedDistance
                        ?: previousParticipants.getValue(currentParticipant.key).distance
                val currentDistance = currentParticipant.value.distance
                if (currentDistance < previousDistance) {
                    // Current participant has wrapped past the segment end, animate through it
                    val segmentLengthDistance =
                        tracker.segmentLength - previousDistance + currentDistance
                    // Example: segmentLength 400, previous 390, current 10 give a span of 20; at
                    // fraction 0.5 the sum is 400, which the modulo turns into 0.
                    currentParticipant.value.animatedDistance =
                        (previousDistance + (animation.animatedValue as Float) *
                                segmentLengthDistance) % tracker.segmentLength
                } else {
                    currentParticipant.value.animatedDistance =
                        previousDistance +
                                (animation.animatedValue as Float) *
                                (currentDistance - previousDistance)
                }
                // Without a prior animated total the blend starts from 0, not from the previous
                // raw distanceTotal.
                val previousDistanceTotal =
                    previousParticipants.getValue(currentParticipant.key).animatedDistanceTotal
                        ?: 0f
                val currentDistanceTotal = currentParticipant.value.distanceTotal
                currentParticipant.value.animatedDistanceTotal =
                    previousDistanceTotal +
                            (animation.animatedValue as Float) *
                            (currentDistanceTotal - previousDistanceTotal)
                if (currentParticipant.value.externalId == tracker.selectedExternalId) {
                    tracker.cachedRank = currentParticipant.value.animatedDistanceTotal?.toInt() ?: continue
                }
            }
        }
    }
}
