/*
 * Concrete binding for a layout made of a root ConstraintLayout and one progress view. It binds no
 * data, so its flags only record whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.ixravik.ergdata.R;

public final class LakeConnectingBinding extends LakeConnectingBaseBinding {

// Data model
@Override
public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and value without storing anything, and reports true for every one
    // of them.
    return true;
    }


// Flags
public static final SparseIntArray sKeys;
static {
    sKeys = new SparseIntArray();
    sKeys.put( R.id.lakeConnectingPb, 1);
    }

public long mDirtyFlags = -1L;


// Constructor
public LakeConnectingBinding( DataBindingComponent bindingComponent, View root) {
    // mapBindings fills two slots: slot 0 from the root's tag and slot 1 from the progress view id
    // listed in sKeys.
    this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sKeys));
    }

private LakeConnectingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,  (ProgressBar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 0x1, so a first rebind is scheduled.
    invalidateAll();
    }

// Clearing
@Override
public final void executeBindings() {
    synchronized( this) {
        // Nothing is bound, so executing only clears the pending flags.
        mDirtyFlags = 0;
        }
    }

@Override
public final boolean onFieldChange(int tag, Object observable, int fieldId) {
    return false;
    }


// Binding data
@Override
public final boolean hasPendingBindings() {
    synchronized( this) {
        if( mDirtyFlags != 0) {
            return true;
            }
        }
    return false;
    }

@Override
public final void invalidateAll() {
    synchronized( this) {
        mDirtyFlags = 0x1L;
        }
    requestRebind();
    }
}
