/*
 * Shows one heart-rate zone as a row of text plus a progress bar, whose fill is the zone's percent
 * and whose drawable is chosen by the zone. setZoneInfo stores the info, sets bit 1 and requests a
 * rebind. When bit 1 or the full-refresh bit 2 is set, executeBindings derives the four strings
 * and the bar state from that info. The constructor finds all six views through mapBindings
 * without an id table and ends with invalidateAll, so the first pass runs.
 */
package app.workoutlog.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.workout.WorkoutDetailsHrZoneInfo;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.ergdata.R;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateZoneProgressBinding extends HeartRateZoneItemBinding {

    /**
     * Bit 1 marks a new zoneInfo and bit 2 a full refresh; invalidateAll in the constructor
     * replaces the initial all-set value with 2.
     */
    public long mDirtyFlags = -1L;

    public final ProgressBar progressBar;

    public HeartRateZoneProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * Slot 0 is the root and slot 5 the progress bar; slots 2, 1, 4 and 3 become heartRateView,
     * zoneView, percentView and timeView, in that order.
     */
    private HeartRateZoneProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.heartRateView.setTag(null);
        this.zoneView.setTag(null);
        this.percentView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);

        // Comes after the progress bar field is set, because the pass it requests writes to the
        // bar.
        invalidateAll();
    }

    @Override
    public final void setZoneInfo(WorkoutDetailsHrZoneInfo zoneInfo) {
        this.zoneInfo = zoneInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(145);
        requestRebind();
    }

    /**
     * Mask 3 covers both bits, so a new zoneInfo and a full refresh take the same path.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock lets a setZoneInfo call made during this
        // pass mark bit 1 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WorkoutDetailsHrZoneInfo zoneInfo = this.zoneInfo;

        int zonePercent = 0;
        HeartRateZone zone = null;

        String zoneTime = null;
        String percentLabel = null;
        String zoneLabel = null;
        String heartRate = null;
        Integer backgroundDrawableResId = null;

        if ((dirtyFlags & 3) != 0) {
            // With a null zoneInfo the defaults stay in place: percent 0, no zone, and a null
            // time.
            if (zoneInfo != null) {
                zonePercent = zoneInfo.getZonePercent();
                zone = zoneInfo.getZone();
                heartRate = zoneInfo.getZoneHeartRate();

                zoneTime = zoneInfo.getZoneTime();
            }
            // Example: a zone percent of 42 gives the label "42%".
            percentLabel = zonePercent + "%";

            // The heart-rate text is the zone's heart rate, then a space, then the bpm string
            // resource read through the view's resources.
            heartRate = heartRate + " ";
            int zoneNumber = (zone != null ? zone.getZoneNumber() : 0);
            heartRate = new StringBuilder(heartRate).append(heartRateView.getResources().getString(R.string.workout_log_details_heart_component_bpm)).toString();
            // The zone number fills the zone format string resource; when there is no zone, 0 is
            // formatted.
            zoneLabel = String.format(zoneView.getResources().getString(R.string.workout_log_details_heart_zone), zoneNumber);
        }

        if ((dirtyFlags & 3) != 0) {
            // The bar's progress uses the same percent value as the label.
            progressBar.setProgress(zonePercent);

            ProgressBar progressBarView = progressBar;
            // Throws, with the message "view", if the bar reference is null.
            Intrinsics.checkNotNull(progressBarView, "view");

            // Case index of the zone's enum constant, -1 when there is no zone.
            int zoneCase;
            if (zone == null) {
                zoneCase = -1;
            } else {
                zoneCase = zone.ordinal() + 1;
            }

            // Ordinal 0 gives case 1 and the zone1 gradient, and ordinal 2 gives case 3 and the
            // zone3 gradient; no zone, or a case above 5, leaves backgroundDrawableResId null.
            switch (zoneCase) {
                case 1:
                    backgroundDrawableResId = R.drawable.horizontal_gradient_heart_rate_zone1;
                    break;
                case 2:
                    backgroundDrawableResId = R.drawable.horizontal_gradient_heart_rate_zone2;
                    break;
                case 3:
                    backgroundDrawableResId = R.drawable.horizontal_gradient_heart_rate_zone3;
                    break;
                case 4:
                    backgroundDrawableResId = R.drawable.horizontal_gradient_heart_rate_zone4;
                    break;
                case 5:
                    backgroundDrawableResId = R.drawable.horizontal_gradient_heart_rate_zone5;
                    break;
            }

            // Without a matched drawable, the bar keeps the drawable it already has.
            if (backgroundDrawableResId != null) {
                int assetResId = backgroundDrawableResId;
                Context viewContext = progressBarView.getContext();
                // The drawable is loaded through the bar's own context, so it resolves against
                // that context's resources and theme.
                progressBarView.setProgressDrawable(androidx.core.content.ContextCompat.getDrawable(viewContext, assetResId));
            }

            TextViewBindingAdapter.setText(heartRateView, heartRate);
            TextViewBindingAdapter.setText(zoneView, zoneLabel);
            TextViewBindingAdapter.setText(percentView, percentLabel);
            TextViewBindingAdapter.setText(timeView, zoneTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while bit 1 or bit 2 is still waiting for a pass.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so it alone triggers the full update of all six views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Rejects every variable id; zone info comes in only through setZoneInfo.
        return false;
    }
}
