/*
 * Builds workout metadata from the literal app version, the device fields held statically in
 * SolriToEngine, the Android device name and SDK level, and the fixed labels "Android" and "Raw
 * Data". The version literal is separate from AppVersion's.
 */
package app.version;

import android.os.Build;

import com.ixravik.domain.models.workout.data.WorkoutMetadata;

import app.stroke.SolriToEngine;

public final class WorkoutMetadataProvider implements app.auth3.WorkoutMetadataProvider {
    @Override
    public final WorkoutMetadata getWorkoutMetadata() {
        return new WorkoutMetadata("2.2.1", SolriToEngine.deviceModel, SolriToEngine.speedMeasured, SolriToEngine.deviceRevision, Build.DEVICE, "Android", String.valueOf(Build.VERSION.SDK_INT), "Raw Data");
    }
}
