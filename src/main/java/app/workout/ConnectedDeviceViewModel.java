/*
 * Reuses SingleWorkoutViewModel unchanged, passing both dependencies straight to its constructor,
 * and overrides only reportNotConnected so that it returns true on every call.
 */
package app.workout;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;

import heartratezone.SingleWorkoutViewModel;

public final class ConnectedDeviceViewModel
extends SingleWorkoutViewModel {
    public ConnectedDeviceViewModel(SolriToMonitor bluetoothManager, UserProfileStore userPreferences) {
        super(bluetoothManager, userPreferences);
    }
    
    @Override
    public final boolean reportNotConnected() {
        return true;
    }
}
