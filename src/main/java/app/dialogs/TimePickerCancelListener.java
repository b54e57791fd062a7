package app.dialogs;

import android.view.View;

import com.ixravik.core.dialogs.TimePickerDialogFragment;

/**
 * The time picker's cancel button: closes the dialog without a result (kind 0 of
 * FragmentClickListener, moved here).
 */
public final class TimePickerCancelListener implements View.OnClickListener {

    public final TimePickerDialogFragment target;

    public TimePickerCancelListener(TimePickerDialogFragment target) {
        this.target = target;
    }

    @Override public final void onClick(View it) {
                TimePickerDialogFragment this$0 = (TimePickerDialogFragment) target;
                int i = TimePickerDialogFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
    }
}
