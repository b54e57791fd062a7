/*
 * Shows an icon with a title and subtitle and updates only the views whose values changed. The
 * setters raise bit 0x1 for title, 0x2 for icon and 0x4 for subtitle, and each requests a rebind.
 * invalidateAll raises 0x8, which every mask in executeBindings includes, so the constructor's
 * call draws all three views.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixravik.ergdata.R;
import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconTitleBindingImpl extends IconTitleBinding {

    public long dirtyFlags = -1;

    public IconTitleBindingImpl(DataBindingComponent LIFECYCLE_OWNER, View liveData) {
        // There are four slots: 0 for the root layout, 1 for the icon, 2 for the title and 3 for
        // the subtitle. No id map is passed.
        this(LIFECYCLE_OWNER, liveData, ViewDataBinding.mapBindings(LIFECYCLE_OWNER, liveData, 4, null, null));
    }

    private IconTitleBindingImpl(DataBindingComponent LIFECYCLE_OWNER, View liveData, Object[] binding) {
        super(LIFECYCLE_OWNER, liveData,
                (ImageView) binding[1],
                (TextView) binding[3],
                (TextView) binding[2]);
        this.iconView.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) binding[0];
        rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        liveData.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final String titleText;
        boolean appConnectionButtonTurnOnKey;
        final Drawable deviceInfoViewId;
        final String activityId;
        final long dirtyFlags;
        // Taking and clearing the bits under the lock keeps a bit raised by a concurrent setter
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        titleText = this.title;
        deviceInfoViewId = this.icon;
        activityId = this.subtitle;
        // Example: after setIcon(null) the flags are 0x2. Since 0x2 & 0xA is non-zero, the
        // drawable is cleared and setVisible gets false. Since 0x2 & 0x9 and 0x2 & 0xC are both 0,
        // neither text is touched.
        long co2UnitPreference = dirtyFlags & 0x9L;
        long includeForceReflexEnabled = dirtyFlags & 0xAL;
        appConnectionButtonTurnOnKey = false;
        // the icon is only shown when there is a drawable
        if (includeForceReflexEnabled != 0 && deviceInfoViewId != null) {
            appConnectionButtonTurnOnKey = true;
        }
        long chestDragDimension = dirtyFlags & 0xCL;

        // The drawable is set before the visibility, and both steps fall under the same icon mask.
        if ((includeForceReflexEnabled) != 0) {
            this.iconView.setImageDrawable((deviceInfoViewId));
        }
        if ((includeForceReflexEnabled) != 0) {
            BindingAdapters.setVisible(this.iconView, appConnectionButtonTurnOnKey);
        }
        if ((chestDragDimension) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, (activityId));
        }
        if ((co2UnitPreference) != 0) {
            TextViewBindingAdapter.setText(this.titleView, (titleText));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int LIFECYCLE_OWNER, Object lee, int LIVE_DATA) {
        return false;
    }

    /**
     * Accepts no variable by id, so callers must use the typed setters.
     */
    @Override
    public final boolean setVariable(int variableId, Object SingleWorkoutTranslateBaseViewModel) {
        return false;
    }

    /**
     * Each setter stores its value, raises its bit, notifies with its property id and schedules
     * one rebind. Repeated calls before that pass merge into a single update.
     */
    @Override
    public final void setTitle(@Nullable String titleText) {
        this.title = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void setIcon(@Nullable Drawable deviceInfoViewId) {
        this.icon = deviceInfoViewId;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String activityId) {
        this.subtitle = activityId;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }
}
