/*
 * Binds one heart-rate zone card. It puts a background drawable on a zone indicator view and, in
 * night mode, outlines the card when the zone it shows equals the current value of the view
 * model's heartRateZone LiveData. Each setter stores its value, sets a dirty bit and requests a
 * rebind. That LiveData is registered from executeBindings, and its changes come back through
 * onFieldChange. executeBindings masks the flags so it redoes only the background step, the
 * outline step, or both.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;
import heartratezone.SingleWorkoutViewModel;

public final class HeartRateZoneBindingImpl extends HeartRateZoneBinding {
    /**
     * Maps the ids of views without a binding tag to slots 3 to 7 of the 8-slot array that
     * mapBindings returns. Slots 0 to 2 hold the FrameLayout root, the MaterialCardView and a
     * plain View.
     */
    @NonNull
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 means the observed zone LiveData changed, 2 the background, 4 the view model, 8 the
     * zone, and 16 a full rebind.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.singleHeartRateCount, 3);
        VIEW_IDS.put(R.id.verticalGuideline, 4);
        VIEW_IDS.put(R.id.heartRatePercent, 5);
        VIEW_IDS.put(R.id.separator, 6);
        VIEW_IDS.put(R.id.heartRateValue, 7);
    }

    public HeartRateZoneBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, VIEW_IDS));
    }

    private HeartRateZoneBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Slots 4 and 6, the guideline and the separator, are mapped but not passed to the base
        // class.
        super(bindings, root, (View) views[2], (TextView) views[5], (TextView) views[7], (MaterialCardView) views[1], (TextView) views[3]);
        dirtyFlags = -1L;
        zoneIndicator.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in both masks of executeBindings, so a full invalidation redoes the
            // background and the outline.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeViewModelHeartRateZone((androidx.lifecycle.MutableLiveData) obj, fieldId);
        }
    }

    /**
     * Called when the registered heartRateZone LiveData emits. fieldId 0 means the whole value
     * changed, and it sets bit 1, which reruns only the outline step.
     */
    private boolean onChangeViewModelHeartRateZone(androidx.lifecycle.MutableLiveData viewModelHeartRateZone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object owner) {
        return false;
    }

    /**
     * Bit 2 reapplies only the background, so the outline is not recomputed for this change.
     */
    @Override
    public final void setBackground(@Nullable Drawable Background) {
        this.mZoneBackground = Background;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Bit 8 belongs to the outline mask, so a new zone reruns the comparison with the active zone.
     */
    @Override
    public final void setZone(@Nullable HeartRateZone Zone) {
        this.mZone = Zone;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    /**
     * The argument is the view model, stored in mZoneColor. Bit 4 reruns the outline step, which
     * re-registers slot 0 to this model's LiveData in place of the previous one.
     */
    @Override
    public final void setZoneColor(@Nullable SingleWorkoutViewModel ZoneColor) {
        this.mZoneColor = ZoneColor;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Drawable background = this.mZoneBackground;
        SingleWorkoutViewModel viewModel = this.mZoneColor;
        HeartRateZone zone = this.mZone;
        // 0x12 is bits 2 and 16, and 0x1d is bits 1, 4, 8 and 16. For example, a call to setZone
        // alone gives dirty 8, so backgroundDirty is 0 and zoneDirty is 8.
        long backgroundDirty = 0x12L & dirty;
        long zoneDirty = dirty & 0x1dL;
        HeartRateZone zoneValue = null;
        if (zoneDirty != 0L) {
            LiveData zoneColorHeartRateZone;
            if (viewModel != null) {
                zoneColorHeartRateZone = viewModel.heartRateZone;
            } else {
                zoneColorHeartRateZone = null;
            }
            // Registering slot 0 makes later emissions of this LiveData reach onFieldChange as
            // local field 0. A null view model passes null, which drops any earlier registration.
            updateLiveDataRegistration(0, zoneColorHeartRateZone);
            if (zoneColorHeartRateZone != null) {
                zoneValue = (HeartRateZone) zoneColorHeartRateZone.getValue();
            }
        }
        if (backgroundDirty != 0L) {
            zoneIndicator.setBackground(background);
        }
        if (zoneDirty != 0L) {
            MaterialCardView card = this.card;
            // These checks throw when the card, the shown zone or the LiveData's current value is
            // null. So the outline step needs a zone and a view model whose heartRateZone holds a
            // value.
            Intrinsics.checkNotNullParameter(card, "<this>");
            Intrinsics.checkNotNullParameter(zone, "zone");
            Intrinsics.checkNotNullParameter(zoneValue, "activeZone");
            // Outline the card of the active zone, in night mode only
            boolean nightMode = (card.getContext().getResources().getConfiguration().uiMode & 0x30) == 32;
            if (nightMode && zone == zoneValue) {
                card.setStrokeColor(card.getContext().getColor(R.color.colorAccent));
                card.setStrokeWidth(card.getContext().getResources().getDimensionPixelSize(R.dimen.small_stroke_width));
            } else {
                // Zero color and zero width remove any outline left from an earlier pass. A card
                // that stops matching, or is drawn in day mode, ends up with no stroke.
                card.setStrokeColor(0);
                card.setStrokeWidth(0);
            }
        }
    }
}
