/*
 * Implements the domain device repository by handing each of its three operations to the
 * data-layer SolriToRepository of the same simple name. The only checks it adds are non-null
 * checks on the constructor argument and on saved or removed devices.
 */
package app.data2;

import com.ixravik.domain.models.SolriTo;

import app.domain.SolriToRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * SolriToRepository backed by app.data.SolriToRepository; the device list comes straight from the
 * preferences store.
 */
public final class AppSolriToRepository implements SolriToRepository {
    public final app.data.SolriToRepository appPreferences;

    public AppSolriToRepository(app.data.SolriToRepository devicesPreferences) {
        // The reported name is appPreferences, the field, not the Java parameter name, so a null
        // argument shows up under that name.
        Intrinsics.checkNotNullParameter(devicesPreferences, "appPreferences");
        this.appPreferences = devicesPreferences;
    }

    @Override
    public final List<SolriTo> getDevices() {
        return this.appPreferences.getDevices();
    }

    @Override
    public final void removeSavedDevice(SolriTo solriTo) {
        Intrinsics.checkNotNullParameter(solriTo, "solriTo");
        this.appPreferences.removeSavedDevice(solriTo);
    }

    @Override
    public final void saveDevice(SolriTo solriTo) {
        Intrinsics.checkNotNullParameter(solriTo, "solriTo");
        this.appPreferences.saveDevice(solriTo);
    }
}
