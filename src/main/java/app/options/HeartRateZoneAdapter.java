/*
 * Fills an expandable options section with one child row per heart-rate zone, taken from the
 * reversed zones array. Each row shows the zone number, its percent band and a beats-per-minute
 * range computed from the view model's user preferences. A row is marked activated when it matches
 * the view model's current zone, and that match also fires the zone-selected callback with the
 * row's position. Taps go through HeartRateZoneClickListener, which uses this adapter's callback
 * and view model. Drawing the group header writes its expanded flag into the view model's
 * heartRateEnabled value.
 */
package app.options;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;

import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.ergdata.R;

import app.ui.binding.HeartRateZoneBinding;

import java.util.Arrays;

import androidx.appcompat.content.res.AppCompatResources;

import heartratezone.SingleWorkoutViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import app.util3.AppUtils;

import workout.options.HeartRateZoneClickHandler;

import kotlin.Unit;

public final class HeartRateZoneAdapter extends OptionsSwitchAdapter {
    public final LifecycleOwner lifecycleOwner;
    /**
     * Called with a child position in two cases: when a row is clicked, and when a bound row
     * matches the current zone.
     */
    public final Function1<Integer, Unit> onZoneSelected;
    /**
     * Indexed by child position, so row 0 gets gradient5 and row 4 gets gradient1.
     */
    public final List<Integer> zoneIcons;
    public final HeartRateZone[] zones;
    public final SingleWorkoutViewModel viewModel;

    public HeartRateZoneAdapter(Pair labels, HeartRateZoneClickHandler heartRateZoneClickHandler, SingleWorkoutViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(labels);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        // Zones are listed in reverse order of declaration.
        HeartRateZone[] values = HeartRateZone.values();
        Object[] reversed = values;
        if (reversed.length != 0) {
            // New array of the same component type and length.
            Object[] copy = Arrays.copyOf(reversed, reversed.length);
            int last = reversed.length - 1;
            // With five values, last is 4, so values[0] lands in copy[4] and values[4] lands in
            // copy[0]. With one value, that value is copied in place. An empty array skips this
            // block and stays empty.
            for (int index = 0; index <= last; index++) {
                copy[last - index] = values[index];
            }
            reversed = copy;
        }
        this.zones = (HeartRateZone[]) reversed;
        this.zoneIcons = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_circle_gradient5), Integer.valueOf(R.drawable.ic_circle_gradient4), Integer.valueOf(R.drawable.ic_circle_gradient3), Integer.valueOf(R.drawable.ic_circle_gradient2), Integer.valueOf(R.drawable.ic_circle_gradient1)});
        this.onZoneSelected = heartRateZoneClickHandler;
    }

    @Override
    public final int getChildrenCount(int i) {
        return this.zones.length;
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        this.viewModel.heartRateEnabled.setValue(Boolean.valueOf(z));
        return super.getGroupView(i, z, view, viewGroup);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        Context context = viewGroup == null ? null : viewGroup.getContext();
        // A null parent leaves no context for inflating the row or reading resources, so the row
        // cannot be built and the method throws.
        if (context == null) {
            throw new IllegalStateException(new NullPointerException());
        }
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        HeartRateZone heartRateZone = this.zones[i2];
        Pair intPairZoneRange = AppUtils.zoneRange(heartRateZone, this.viewModel.userPreferences.getAge()); // Inferred from callers: d() is the store's one int read, getAge(), which returns the profile's max heart rate (180 when unset)
        HeartRateZoneBinding heartRateZoneBinding = (HeartRateZoneBinding) OptionsSwitchAdapter.bindOrInflate(view, layoutInflaterFrom, viewGroup, R.layout.options_heart_rate_child_item);
        // The last zone gets a larger bottom padding than the others.
        if (i2 == this.zones.length - 1) {
            View view2 = heartRateZoneBinding.getRoot();
            view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), context.getResources().getDimensionPixelSize(R.dimen.large_padding));
        } else {
            View view3 = heartRateZoneBinding.getRoot();
            view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), context.getResources().getDimensionPixelSize(R.dimen.xxsmall_padding));
        }
        int zoneNumber = heartRateZone.getZoneNumber();
        HeartRateZone heartRateZoneD = this.viewModel.heartRateZone.getValue();
        Integer numValueOf = heartRateZoneD == null ? null : Integer.valueOf(heartRateZoneD.getZoneNumber());
        // When no zone has been chosen yet, the view model's default zone decides which row starts
        // activated.
        int zoneNumber2 = numValueOf == null ? SingleWorkoutViewModel.DEFAULT_HEART_RATE_ZONE.getZoneNumber() : numValueOf.intValue();
        if (zoneNumber == zoneNumber2) {
            // The selection callback fires during binding, so it runs again each time the matching
            // row is redrawn. Every other row is reset to not activated.
            this.onZoneSelected.invoke(Integer.valueOf(i2));
            heartRateZoneBinding.getRoot().setActivated(true);
        } else {
            heartRateZoneBinding.getRoot().setActivated(false);
        }
        heartRateZoneBinding.setZone(heartRateZone);
        heartRateZoneBinding.setBackground(AppCompatResources.getDrawable(context, this.zoneIcons.get(i2).intValue()));
        heartRateZoneBinding.setZoneColor(this.viewModel);
        double lowerBound = heartRateZone.getLowerBound();
        double upperBound = heartRateZone.getUpperBound();
        // The bounds are scaled to whole percents by truncation. For example, 0.6 and 0.7 give 60
        // and 70, shown as "60-70%".
        int i3 = (int) (lowerBound * 100);
        int i4 = (int) (upperBound * 100);
        // Both values of the range pair are truncated to whole beats per minute before they are
        // displayed.
        int i5 = (int) ((Number) intPairZoneRange.getFirst()).doubleValue();
        int i6 = (int) ((Number) intPairZoneRange.getSecond()).doubleValue();
        heartRateZoneBinding.zoneDescription.setText(String.valueOf(heartRateZone.getZoneNumber()));
        heartRateZoneBinding.zoneName.setText(i3 + "-" + i4 + "%");
        heartRateZoneBinding.zoneRange.setText(i5 + " - " + i6 + " " + context.getString(R.string.units_heart_rate));
        // Each bind attaches a new listener carrying this row's position, binding and zone. It
        // replaces the listener from any earlier bind of a reused view.
        heartRateZoneBinding.card.setOnClickListener(new HeartRateZoneClickListener(this, i2, heartRateZoneBinding, heartRateZone));
        heartRateZoneBinding.setLifecycleOwner(this.lifecycleOwner);
        heartRateZoneBinding.executePendingBindings();
        return heartRateZoneBinding.getRoot();
    }
}
