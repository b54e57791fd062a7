package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixravik.domain.models.wrappers.Resource

/**
 * Hands the observer the data of each Resource.Success not handled yet; other states and null data
 * are not passed on.
 */
// Inferred from callers: the configuration dialog observes its Resource<Unit> through it with an
// observer that casts the value to Unit.
fun <T> observeNonNull(liveData: LiveData<Resource<T>>, owner: LifecycleOwner, observer: Observer<in T>) {
    liveData.observe(owner) { resource ->
        (resource as? Resource.Success<T>)?.getUnhandledData()?.let { observer.onChanged(it) }
    }
}
