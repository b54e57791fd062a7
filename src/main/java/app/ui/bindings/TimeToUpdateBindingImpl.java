/*
 * Binds a ConstraintLayout screen with an icon, title, text and button found by id, and exposes
 * only the button through ButtonBindingBase. There are no variables, no observed fields and no
 * values to set, so a binding pass does nothing but clear its flags.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.SingleWorkoutBaseViewModel;

import com.ixravik.ergdata.R;

public final class TimeToUpdateBindingImpl extends ButtonBindingBase
 {

    /**
     * Maps each view id to its slot in the bindings array: icon 1, title 2, text 3, button 4. Slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timeToUpdateIcon, 1);
        sViewsWithIds.put(R.id.timeToUpdateTitle, 2);
        sViewsWithIds.put(R.id.timeToUpdateText, 3);
        sViewsWithIds.put(R.id.timeToUpdateButton, 4);
    }
    /**
     * Starts at -1. invalidateAll sets it to 1 and executeBindings sets it to 0, so it only tells
     * hasPendingBindings whether a pass is due.
     */
    public long dirtyFlags = -1L;

    public TimeToUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots, 0 to 4, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TimeToUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to Button as it is handed to the base, so the timeToUpdateButton view
        // must be a Button or construction throws.
        super(bindingComponent, root, (Button) bindings[4]);
        Button button = (Button) bindings[4];
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        TextView textView1 = (TextView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No field is observed, so field changes never request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // A pass only clears the flags, so hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {

            // Any non-zero value makes hasPendingBindings true; requestRebind then schedules the
            // pass that clears it.
            this.dirtyFlags = 1L;

        }
        this.requestRebind();
    }

}
