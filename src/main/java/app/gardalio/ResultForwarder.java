/*
 * Callback for a Resource result that copies a Success's data into the view model's
 * selectedDeviceLiveData; Error, Loading and any other subtype are ignored, leaving the previous
 * value in place.
 */
package app.gardalio;

import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.wrappers.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda implements Function1 {

    public ResultForwarder(final DeviceDetailsViewModel vie) {
        super(1);
        this.viewModel = vie;
    }

    @Override
    public Object invoke(Object arg) {
        Resource result = (Resource)arg;
        Intrinsics.checkNotNullParameter(result, "result");

        // The field is cast to MutableLiveData below, so it must be one at runtime.
        if (result instanceof Resource.Success) {
            ((MutableLiveData)viewModel.selectedDeviceLiveData).setValue(((Resource.Success) result).getData());
        }
        return Unit.INSTANCE;
    }

    public final DeviceDetailsViewModel viewModel;
}
