package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Observes liveData for owner's lifecycle, handing each value to onChanged (the screens call it as
 * observe(liveData, viewLifecycleOwner) { value -> ... }).
 */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
    liveData.observe(owner) { onChanged(it) }
}
