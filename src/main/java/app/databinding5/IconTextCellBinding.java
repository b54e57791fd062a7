/*
 * Binds one WorkoutCell and an active flag to an icon, a title and a subtitle. Each setter stores
 * its value, sets one bit in pendingFlags and asks for a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views whose mask matches: 0x2 (active) drives
 * subtitle visibility, 0x4 (details) the two texts, and 0x8 (from invalidateAll) every view,
 * including the fixed text sizes. No LiveData is observed, so values change only through the
 * setters.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.workout.config.WorkoutCell;
import com.ixravik.ergdata.R;

public final class IconTextCellBinding extends IconTextBinding {

    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x8.
     */
    public long pendingFlags = -1;

    public IconTextCellBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 4, null, null));
    }

    private IconTextCellBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        // Slot 1 is the icon, slot 3 the title and slot 2 the subtitle; slot 0 is the
        // ConstraintLayout root, which has no field of its own.
        super(bindingComponent, bindingRoot, (ImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView)
                bindings[2]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(bindingRoot);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone falls inside every mask that
            // executeBindings tests.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing can report a change and the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Values reach this binding only through setActive and setDetails.
        return false;
    }

    @Override
    public final void setActive(Boolean active) {
        this.active = active;
        synchronized (this) {
            // Example: setActive(true) sets 0x2, so only the 0xa blocks run and setVisible gets
            // false for the subtitle; texts and sizes are left alone.
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setDetails(WorkoutCell details) {
        this.details = details;
        synchronized (this) {
            // Only the text bit is marked, so a new cell rewrites the title and subtitle without
            // touching the icon, sizes or visibility.
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String detailsMainValueVal = null;
        String detailsMainLabelVal = null;
        Boolean modelIsEnabledLiveDataIsElseNull = null;
        int getResourcesGetDimensionIntBodyVal = 0;
        int getResourcesGetDimensionIntItemViewItemViewHeadlineVal = 0;
        boolean iconEnabled = false;
        boolean itemViewSelectedElseRootSelected = false;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during
            // binding leaves fresh bits and its own rebind request rather than being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        Boolean activeVal = this.active;
        WorkoutCell detailsVal = this.details;

        if ((dirtyFlags & 0x9L) != 0) {
            // the enabled source is always null here, so this is always true
            iconEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(modelIsEnabledLiveDataIsElseNull)));
        }
        // A null active unboxes to false, so the subtitle's visibility argument becomes true.
        if ((dirtyFlags & 0xaL) != 0) {
            // read !(ViewDataBinding.safeUnbox(active))
            itemViewSelectedElseRootSelected = !ViewDataBinding.safeUnbox(activeVal);
        }
        // A null details leaves both strings null, so the two text views receive null.
        if ((dirtyFlags & 0xcL) != 0 && detailsVal != null) {
            // read details.mainValue
            detailsMainValueVal = detailsVal.mainValue;
            // read details.mainLabel
            detailsMainLabelVal = detailsVal.mainLabel;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These are resource ids, not sizes; they go to setTextSizeRes, and only on a full
            // rebind.
            getResourcesGetDimensionIntItemViewItemViewHeadlineVal = R.dimen.headline1;
            getResourcesGetDimensionIntBodyVal = R.dimen.body6;
        }
        // No method here sets 0x1, so in practice the icon's enabled state is written only on a
        // full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setEnabled(iconEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailsMainValueVal);
            TextViewBindingAdapter.setText(this.subtitleText, detailsMainLabelVal);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setTextSizeRes(this.titleText, getResourcesGetDimensionIntItemViewItemViewHeadlineVal);
            BindingAdapters.setTextSizeRes(this.subtitleText, getResourcesGetDimensionIntBodyVal);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVisible(this.subtitleText, itemViewSelectedElseRootSelected);
        }
    }
}
