/*
 * Binds a users counter: count is shown as text in countText, and active drives the visibility of
 * the surrounding LinearLayout. The setters set bit 0x1 or 0x2 and request a rebind, invalidateAll
 * sets 0x4, and executeBindings clears the flags and applies only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.ergdata.R;

public final class RaceUsersBinding extends RaceUsersBaseBinding {

// Data model
@Override
public final boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so values have to come through setCount and setActive.
    return false;
    }


// Flags
public static final SparseIntArray sKeys;
static {
    sKeys = new SparseIntArray();
    // Index 2 is the image found by id; it is located but not kept in a field.
    sKeys.put( R.id.zenroNorUsersImage, 2);
    }

public long mDirtyFlags = -1L;
public final LinearLayout usersLayout;

public RaceUsersBinding( DataBindingComponent bindingComponent, View root) {
    this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sKeys));
    }

private RaceUsersBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent, root,  (TextView) bindings[1]);
    countText.setTag( null);
    // Slot 0 holds the tagged LinearLayout, which is kept as usersLayout.
    usersLayout = (LinearLayout) bindings[0];
    usersLayout.setTag( null);
    setRootTag(root);
    invalidateAll();
    }

// Applies the pending changes to the views
@Override
public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized( this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }

    String countString = null;
    Integer countVal = this.count;
    Boolean activeVal = this.active;

    // 0x5 means a count change or a full invalidation; a null count unboxes to 0, so countText
    // shows "0", while count 7 shows "7".
    if (( dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(count)
            countString = String.valueOf( ViewDataBinding.safeUnbox( countVal));
        }

// View updates
    if(( dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText( countText, countString);
        }
    if(( dirtyFlags & 0x6L) != 0) {
            // 0x6 covers an active change or a full invalidation; the Boolean, possibly null, goes
            // straight to BindingAdapters.setVisible.
            BindingAdapters.setVisible( usersLayout,  activeVal);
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
        // 0x4 lies in both masks, so the first pass after construction sets both the text and the
        // visibility.
        mDirtyFlags = 0x4L;
        }
    requestRebind();
    }

@Override
public final void setCount( Integer count) {
            this.count = count;
        synchronized( this) {
            mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(2);
        requestRebind();
    }
@Override
public final void setActive( Boolean active) {
            this.active = active;
        synchronized( this) {
            mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
