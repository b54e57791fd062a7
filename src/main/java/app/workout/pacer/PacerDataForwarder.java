/*
 * Copies every value from the observed source into the target MediatorLiveData unchanged, null
 * included.
 */
package app.workout.pacer;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pacer's source observer for pacerData (moved out of the shared app.navbar.EventObserver, case 0).
 */
public final class PacerDataForwarder implements Observer {
    public final Object target;

    public PacerDataForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // The target must be a MediatorLiveData; any other object fails this cast on the first
        // value.
        MutableLiveData mediatorLiveData = (MediatorLiveData) this.target;
        Intrinsics.checkNotNullParameter(mediatorLiveData, "$mediatorLiveData");
        mediatorLiveData.setValue(obj);
    }
}
