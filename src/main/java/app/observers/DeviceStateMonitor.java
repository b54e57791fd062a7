package app.observers;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.SolriTo;

/**
 * Observes the variable-interval summary's connected-device LiveData forever and does nothing with
 * the value: it only keeps the LiveData active, so deviceState.getValue() holds the current device.
 * Inferred from callers: the single-workout base view model keeps its connectedDevice active the
 * same way, with a no-op observer.
 */
public final class DeviceStateMonitor implements Observer<SolriTo> {
    @Override
    public final void onChanged(SolriTo solriTo) {
    }
}
