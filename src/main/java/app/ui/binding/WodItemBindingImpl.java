/*
 * Binds a WorkoutOfTheDay card. setFavorite, setSelected and setWorkout each store a value, mark a
 * dirty bit (0x1, 0x2 or 0x4), notify listeners and request a rebind. executeBindings then updates
 * only the views whose bits are set: the favorite flag picks the icon drawable, the workout
 * supplies localized title and description maps, and the selected flag drives card visibility.
 * invalidateAll sets bit 0x8, which every mask in executeBindings includes.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;
import app.binding2.BindingAdapters;

import com.ixravik.domain.models.WorkoutOfTheDay;
import com.ixravik.ergdata.R;

import java.util.Map;

public final class WodItemBindingImpl extends WodItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // These are the slots for views found by id. Slots 0 to 3 (card, title, icon, description)
        // are not in this map.
        sViewsWithIds = new SparseIntArray();
        WodItemBindingImpl.sViewsWithIds.put(R.id.wodItemLayout, 4);
        WodItemBindingImpl.sViewsWithIds.put(R.id.wodIcon, 5);
        WodItemBindingImpl.sViewsWithIds.put(R.id.wodTitleBarrier, 6);
        WodItemBindingImpl.sViewsWithIds.put(R.id.wodWorkoutButton, 7);
        WodItemBindingImpl.sViewsWithIds.put(R.id.textWithHonorBoardLink, 8);
    }

    public WodItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts)null, WodItemBindingImpl.sViewsWithIds));
    }

    private WodItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[8], (ImageView)bindings[2], (TextView)bindings[3], (CardView)bindings[0], (TextView)bindings[1], (Button)bindings[7]);
        // invalidateAll at the end of the constructor replaces this with 0x8.
        this.mDirtyFlags = -1L;
        this.icon.setTag((Object)null);
        this.description.setTag((Object)null);
        this.card.setTag((Object)null);
        this.title.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setWorkout(final WorkoutOfTheDay mWorkout) {
        this.mWorkout = mWorkout;
        synchronized (this) {
            // Bit 0x4 selects the title and description branch in executeBindings; 134 is the
            // property id reported to listeners.
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(134);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean mFavorite = this.mFavorite;
        final Boolean mSelected = this.mSelected;
        final WorkoutOfTheDay mWorkout = this.mWorkout;
        // Bit 0x1 (favorite) or bit 0x8 (full refresh) selects the icon update.
        final long n = mDirtyFlags & 0x9L;
        Map<String, String> description = null;
        Drawable drawable;
        if (n != 0L) {
            // safeUnbox turns a null favorite into false, so setFavorite(null) shows ic_favorites.
            final boolean favorite = ViewDataBinding.safeUnbox(mFavorite);
            if (n != 0L) {
                long n4;
                if (favorite) {
                    n4 = 32L;
                }
                else {
                    n4 = 16L;
                }
                mDirtyFlags |= n4;
            }
            Context context;
            int n5;
            if (favorite) {
                context = this.icon.getContext();
                n5 = R.drawable.ic_favorites_checked;
            }
            else {
                context = this.icon.getContext();
                n5 = R.drawable.ic_favorites;
            }
            drawable = ContextCompat.getDrawable(context, n5);
        }
        else {
            drawable = null;
        }
        // 0xA pairs selected with the full-refresh bit, and 0xC pairs workout with it.
        final long n2 = mDirtyFlags & 0xAL;
        final long n3 = mDirtyFlags & 0xCL;
        Map<String, String> title;
        // With a null workout, both maps stay null and are still passed to setLocalizedText.
        if (n3 != 0L && mWorkout != null) {
            description = mWorkout.getDescription();
            title = mWorkout.getTitle();
        }
        else {
            title = null;
        }
        if ((mDirtyFlags & 0x9L) != 0L) {
            this.icon.setImageDrawable(drawable);
        }
        if (n3 != 0L) {
            BindingAdapters.setLocalizedText(this.description, description);
            BindingAdapters.setLocalizedText(this.title, title);
        }
        // For example, after only setSelected(true) the flags are 0x2, so 0x9 and 0xC give zero
        // and only card visibility is updated.
        if (n2 != 0L) {
            BindingAdapters.setVisible((View)this.card, mSelected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields are registered, so no field change is handled here.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Rejects every id, so values must come through the typed setters.
        return false;
    }

    @Override
    public final void setFavorite(final Boolean mFavorite) {
        this.mFavorite = mFavorite;
        synchronized (this) {
            // Bit 0x1 drives the icon update; 58 is the property id reported.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public final void setSelected(final Boolean mSelected) {
        this.mSelected = mSelected;
        synchronized (this) {
            // Bit 0x2 drives card visibility; 68 is the property id reported.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }
}
