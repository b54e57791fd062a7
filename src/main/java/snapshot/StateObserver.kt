package snapshot

import androidx.compose.runtime.snapshots.SnapshotStateObserver

class StateObserver(onChangedExecutor: (callback: () -> Unit) -> Unit) {

    // Tracks state reads made while a block runs and reports changes to them.
    val composition = SnapshotStateObserver(onChangedExecutor)

    val structuralPolicy = StructuralPolicy
    val referentialPolicy = ReferentialPolicy
    val neverEqualPolicy = NeverEqualPolicy

    fun <T : ObserverScope> observeReads(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
        // Reads made while block runs are recorded against target, and onChanged receives target
        // when any of them changes.
        composition.observeReads(target, onChanged, block)
    }
}
