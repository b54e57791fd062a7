/*
 * Sets the label of a workout start button. The WOD category gets the fixed text "Start the
 * Workout". Any other category takes its text from a string resource chosen by the device's type:
 * Bike, Row or Ski. A null device, a null type or any other type leaves the button with empty
 * text.
 */
package app.devicebutton;

import android.content.Context;
import android.widget.Button;

import app.model.WorkoutCategory;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceButtonTextKt {
    public static final void setDeviceButtonText(Button button, SolriTo device, WorkoutCategory workoutCategory) {
        String str;
        DeviceType type;
        // Throws for a null button before anything else runs; "view" is the parameter name
        // reported in the error.
        Intrinsics.checkNotNullParameter(button, "view");
        Context context = button.getContext();
        // The category check comes first, so for WOD the device is never read, even when it is
        // null.
        if (workoutCategory == WorkoutCategory.WOD) {
            button.setText("Start the Workout");
            return;
        }
        if (device == null) {
            type = null;
        } else {
            type = device.getType();
        }
        if (type == null) {
            str = "";
        } else {
            switch (type) {
                case Bike:
                    str = context.getString(R.string.workout_dashboard_just_race_button_title);
                    break;
                case Row:
                    str = context.getString(R.string.workout_dashboard_just_row_button_title);
                    break;
                case Ski:
                    str = context.getString(R.string.workout_dashboard_just_ski_button_title);
                    break;
                default:
                    str = "";
                    break;
            }
        }
        button.setText(str);
    }
}
