package observing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a LiveData that carries one-off events (navigation, dialogs): [onEvent] runs for each
 * value posted while [owner] is active.
 */
// Inferred from callers: no event wrapper type exists in the tree, so null values (nothing to
// handle) are skipped and every other value is handed on.
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner, Observer { value -> if (value != null) onEvent(value) })
}
