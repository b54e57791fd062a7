package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixravik.domain.models.wrappers.Resource

/**
 * Observes a LiveData of Resource events (the workout setup screens' one-off results): the data of
 * each Success is handed to [observer] once.
 */
// Inferred from callers: every LiveData they pass holds a Resource, and each observer casts the
// value to the Resource's data type; data already handled, Loading and Error are skipped.
fun <T> LiveData<*>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner) { resource ->
        @Suppress("UNCHECKED_CAST")
        val data = (resource as? Resource.Success<T>)?.getUnhandledData()
        if (data != null) {
            observer.onChanged(data)
        }
    }
}
