/*
 * Supplies display labels for the current device: the title is the Build.DEVICE name and the
 * subtitle is "Android " followed by the SDK level, both read once at construction and never
 * refreshed.
 */
package app.permissions;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import workout.support.DisplayLabels;

public final class DeviceInfoImpl implements DisplayLabels {
    public final String device;
    public final String osVersion;

    public DeviceInfoImpl() {
        String str = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(str, "DEVICE");
        this.device = str;
        // Example: on SDK level 33 the subtitle becomes "Android 33".
        this.osVersion = Intrinsics.stringPlus("Android ", Integer.valueOf(Build.VERSION.SDK_INT));
    }

    @Override
    public final String getTitle() {
        return this.device;
    }

    @Override
    public final String getSubtitle() {
        return this.osVersion;
    }
}
