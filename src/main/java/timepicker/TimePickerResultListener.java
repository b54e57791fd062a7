package timepicker;

import android.os.Bundle;

import androidx.appcompat.widget.o;

import com.ixravik.core.models.TimePickerDialogModel;

import kotlin.jvm.internal.Intrinsics;

import yq.i_2;

public interface TimePickerResultListener {
    void onModelSelected(TimePickerDialogModel timePickerDialogModel);

    void onResult(Bundle bundle);

    public static final class TimePickerDefaults {
        /**
         * Puts the chosen model under "model" and tags the bundle with request_name "pace_picker",
         * so receivers can tell which picker answered.
         */
        public static void sendResult(TimePickerResultListener timePickerResultListener, TimePickerDialogModel timePickerDialogModel) {
            Intrinsics.checkNotNullParameter(timePickerResultListener, "this");
            timePickerResultListener.onResult(o.e(new i_2<>("request_name", "pace_picker"), new i_2<>("model", timePickerDialogModel)));
        }
    }
}
