package app.options;

import android.view.View;

import app.units.MetricUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * The PacerOptionsAdapter cases of the R8-merged click listeners (app.click2.ClickHandler case 4,
 * listeners.SwitchClickListener case 3, app.click2.ViewClickListener case 3), moved here: every
 * click selects its unit as the pacer mode, whatever the current mode is; repeated taps set the
 * same unit rather than toggling.
 */
public final class PacerModeClickListener implements View.OnClickListener {
    public final PacerOptionsAdapter adapter;
    public final MetricUnit unit;

    public PacerModeClickListener(PacerOptionsAdapter adapter, MetricUnit unit) {
        this.adapter = adapter;
        this.unit = unit;
    }

    @Override
    public final void onClick(View view) {
        PacerOptionsAdapter pacerOptionsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(pacerOptionsAdapter, "this$0");
        pacerOptionsAdapter.viewModel.pacerMode.setValue(this.unit);
    }
}
