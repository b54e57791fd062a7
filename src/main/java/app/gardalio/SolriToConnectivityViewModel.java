/*
 * Holds a device list resource in LiveData and derives two boolean streams from it, one through
 * each mapper.
 */
package app.gardalio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.List;

/**
 * Exposes [devices], whether there are existing [devices] and if the [devices] are currently loading.
 */

public final class SolriToConnectivityViewModel extends ViewModel{

    public final MutableLiveData<Resource<List<SolriToConnectivityModel>>> _devices
            = new MutableLiveData<>();

    /**
     * This is the same instance as _devices, exposed without type parameters, and both derived
     * streams map from it.
     */
    public final MutableLiveData devices = _devices;


    /**
     * True only for a Success with a non-empty list; Loading, other resources, empty lists and
     * null all give false.
     */
    public final LiveData hasDevices = Transformations
            .map(devices, (kotlin.jvm.functions.Function1<Object, Object>) new NonEmptyDevicesMapper()::apply);

    /**
     * True while the current resource is Loading, false for any other value.
     */
    public final LiveData isLoading = Transformations
            .map(devices, (kotlin.jvm.functions.Function1<Object, Object>) new LoadingMapper()::apply);
}
