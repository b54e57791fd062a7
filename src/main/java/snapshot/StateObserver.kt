/*
 * Wraps a Compose SnapshotStateObserver built on the caller's executor, forwards observeReads to
 * it and exposes the three standard mutation equality policies.
 */
package snapshot

import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.structuralEqualityPolicy

class StateObserver(onChangedExecutor: (callback: () -> Unit) -> Unit) {

    // Tracks state reads made while a block runs and reports changes to them.
    val composition = SnapshotStateObserver(onChangedExecutor)

    /**
     * The structural policy compares with equals, the referential one with identity, and the never
     * policy treats every write as a change.
     */
    val structuralPolicy = structuralEqualityPolicy<Any?>()
    val referentialPolicy = referentialEqualityPolicy<Any?>()
    val neverEqualPolicy = neverEqualPolicy<Any?>()

    /**
     * When a state read inside block later changes, onChanged is called with target through
     * onChangedExecutor.
     */
    fun <T : Any> observeReads(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
        composition.observeReads(target, onChanged, block)
    }
}
