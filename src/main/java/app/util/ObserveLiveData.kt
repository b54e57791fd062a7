package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixravik.domain.models.wrappers.Resource

/**
 * Observes a LiveData of one-shot [Resource] events: each Success whose data was not yet handled
 * hands that data to [observer]; Loading, Error and already handled values are skipped.
 */
// Inferred from callers: the screens pass LiveData<Resource<X>> with an Observer<X>, and
// Resource.Success.getUnhandledData is the tree's one-shot event read.
fun <T> observeLiveData(liveData: LiveData<out Resource<T>>, owner: LifecycleOwner, observer: Observer<T>) {
    liveData.observe(owner, Observer { resource ->
        val data = (resource as? Resource.Success<T>)?.getUnhandledData()
        if (data != null) observer.onChanged(data)
    })
}
