package app.clicklisteners2

import app.connect.GardaLioBindingBase
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Cycles zero to three dots in the loading label every 500 ms while active
suspend fun GardaLioDialogFragment.runLoadingAnimation() {
    // Steps 0..3 map to "", ".", "..", "..." through substring(0, step).
    var step = 0
    // The loop stops once the coroutine is cancelled; delay also throws on cancellation.
    while (currentCoroutineContext().isActive) {
        // Waits before the first update, so the label is unchanged for the first 500 ms.
        delay(500)
        (getBinding() as GardaLioBindingBase).devicesLoading.text = "...".substring(0, step)
        step = (step + 1) % 4
    }
}

/**
 * The block GardaLioDialogFragment hands to launchWhenStarted: runs the loading animation for the
 * fragment.
 */
class LoadingAnimationCoroutine(private val fragment: GardaLioDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.runLoadingAnimation()
    }
}
