package app.clicklisteners2;

import androidx.lifecycle.MutableLiveData;

import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceDetailsReemitAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeviceDetailsFragment fragment;

    public DeviceDetailsReemitAction(DeviceDetailsFragment deviceDetailsFragment) {
        super(0);
        this.fragment = deviceDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DeviceDetailsFragment deviceDetailsFragment = this.fragment;
        int i = DeviceDetailsFragment.INITIAL_INDEX;
        // Inferred from callers: the negative answer of the "add_to_saved" replace dialog; the selected
        // device is sent again so the save switch shows the device's real (unsaved) state.
        MutableLiveData mutableLiveData = deviceDetailsFragment.getViewModel().selectedDeviceLiveData;
        // Setting the current value again makes LiveData re-dispatch it to active observers, so
        // the same state is rendered again. A null state is re-sent as null.
        mutableLiveData.setValue(mutableLiveData.getValue());
        return Unit.INSTANCE;
    }
}
