/*
 * Handles a tap on one heart-rate zone row. It passes the row's position to the adapter's
 * selection callback, marks the row activated and flushes the row's pending bindings. Then it
 * stores the zone number as the view model's selected zone. Other rows are not deactivated here;
 * their state is set when they are rebound.
 */
package app.options;

import android.view.View;

import com.ixravik.domain.models.workout.enums.HeartRateZone;

import app.ui.binding.HeartRateZoneBinding;

public final class HeartRateZoneClickListener implements View.OnClickListener {
    public final HeartRateZoneAdapter adapter;
    public final int position;
    public final HeartRateZoneBinding binding;
    public final HeartRateZone zone;

    public HeartRateZoneClickListener(HeartRateZoneAdapter heartRateZoneAdapter, int i, HeartRateZoneBinding heartRateZoneBinding, HeartRateZone heartRateZone) {
        this.adapter = heartRateZoneAdapter;
        this.position = i;
        this.binding = heartRateZoneBinding;
        this.zone = heartRateZone;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onZoneSelected.invoke(this.position);
        this.binding.getRoot().setActivated(true);
        this.binding.executePendingBindings();
        this.adapter.viewModel.selectHeartRateZone(this.zone.getZoneNumber());
    }
}
