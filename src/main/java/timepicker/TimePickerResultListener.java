/*
 * Lets a time picker report its choice: sendResult wraps the chosen model in a Bundle and passes
 * it to onResult.
 */
package timepicker;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.ixravik.core.models.TimePickerDialogModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public interface TimePickerResultListener {
    void onModelSelected(TimePickerDialogModel timePickerDialogModel);

    void onResult(Bundle bundle);

    public static final class TimePickerDefaults {
        public static void sendResult(TimePickerResultListener timePickerResultListener, TimePickerDialogModel timePickerDialogModel) {
            Intrinsics.checkNotNullParameter(timePickerResultListener, "this");
            // The bundle carries request_name set to pace_picker and the model under the key
            // model. bundleOf throws for any value type a Bundle cannot hold.
            timePickerResultListener.onResult(BundleKt.bundleOf(new Pair<>("request_name", "pace_picker"), new Pair<>("model", timePickerDialogModel)));
        }
    }
}
