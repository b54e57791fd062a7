/*
 * Checks whether a given heart-rate monitor matches the one stored in the device repository by
 * comparing the belt IDs of two Valid entries.
 */
package app.usecases;

import com.ixravik.domain.models.HeartRateMonitorInfo;
import app.data.SolriToRepository;

public final class IsHeartRateMonitorSavedUseCase {
    public final SolriToRepository devicesPreferences;

    public IsHeartRateMonitorSavedUseCase(SolriToRepository devicesPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devicesPreferences, "devicesPreferences");
        this.devicesPreferences = devicesPreferences;
    }

    public final boolean isSavedMonitor(HeartRateMonitorInfo heartRateMonitorInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heartRateMonitorInfo, "heartRateMonitorInfo");
        boolean z = heartRateMonitorInfo instanceof HeartRateMonitorInfo.Valid;
        boolean z2 = false;
        // Any non-Valid input returns false without reading the repository.
        if (!z) {
            return false;
        }
        HeartRateMonitorInfo heartRateMonitor = this.devicesPreferences.getHeartRateMonitor();
        // If the stored monitor is not of the Valid type, the result is also false.
        if (!(heartRateMonitor instanceof HeartRateMonitorInfo.Valid)) {
            return false;
        }
        // Only the belt IDs are compared, so other fields of the two Valid entries can differ and
        // still count as a match.
        if (((HeartRateMonitorInfo.Valid) heartRateMonitor).getBeltID() == ((HeartRateMonitorInfo.Valid) heartRateMonitorInfo).getBeltID()) {
            z2 = true;
        }
        return z2;
    }
}
