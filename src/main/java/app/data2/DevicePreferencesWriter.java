/*
 * Implements SolriToWriter by storing the given device as the preferences store's
 * device-to-repair-connection entry.
 */
package app.data2;

import com.ixravik.domain.models.SolriTo;

import app.domain.SolriToWriter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DevicePreferencesWriter implements SolriToWriter {
    public final app.data.SolriToRepository devicesPreferences;

    public DevicePreferencesWriter(app.data.SolriToRepository devicesPreferences) {
        Intrinsics.checkNotNullParameter(devicesPreferences, "devicesPreferences");
        this.devicesPreferences = devicesPreferences;
    }

    @Override
    public final Unit saveSolriTo(SolriTo solriTo) {
        // solriTo is passed on without a null check, unlike the constructor argument.
        this.devicesPreferences.setDeviceToRepairConnection(solriTo);
        // Unit.INSTANCE only meets the interface's Unit return type. It signals completion and
        // carries no data.
        return Unit.INSTANCE;
    }
}
