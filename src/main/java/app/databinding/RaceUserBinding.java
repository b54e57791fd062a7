/*
 * Binds one race user row from five values set through setters. count becomes a signed label in
 * nameText, total minus one becomes rankText, and units goes to distanceText. selected controls
 * the visibility of rankText and iconImage, and highlighted controls the row layout. Each setter
 * stores its value, sets one bit and calls requestRebind, and executeBindings clears the bits and
 * updates only the views those bits reach. Bits 0x1 to 0x10 follow count, selected, highlighted,
 * units and total, and 0x20 is a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.ergdata.R;

public final class RaceUserBinding extends RaceUserBaseBinding {

// Data model
@Override
public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so values cannot be passed through the generic setVariable; the
    // typed setters must be used.
    return false;
    }


// Flags
public static final SparseIntArray sKeys;
static {
    sKeys = new SparseIntArray();
    // Indices 5 to 7 come from view ids; index 7 is located but kept in no field, and the avatar
    // and flag images get no bindings.
    sKeys.put( R.id.raceUserFlag, 5);
    sKeys.put( R.id.raceUserAvatar, 6);
    sKeys.put( R.id.raceUserDistanceUnits, 7);
    }

public long mDirtyFlags = -1L;
public final TextView distanceText;
public final TextView rankText;

public RaceUserBinding( DataBindingComponent bindingComponent, View root) {
    this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sKeys));
    }

private RaceUserBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 4 are the tagged views; their tags are cleared below once the references are
    // held.
    super( bindingComponent, root,  (ImageView) bindings[6], (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
    distanceText = (TextView) bindings[1];
    distanceText.setTag( null);
    rankText = (TextView) bindings[3];
    rankText.setTag( null);
    nameText.setTag( null);
    iconImage.setTag( null);
    rowLayout.setTag( null);
    setRootTag(root);
    invalidateAll();
    }

// Applies the pending changes to the views; a positive count is shown as "+ n", any other as "- n"
@Override
public final void setSelected( Boolean selected) {
            this.selected = selected;
        synchronized( this) {
            // 0x2 reaches only the visibility of rankText and iconImage.
            mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(63);
        requestRebind();
    }

@Override
public final void setHighlighted( Boolean highlighted) {
            this.highlighted = highlighted;
        synchronized( this) {
            mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(68);
        requestRebind();
    }

@Override
public final void setTotal( Integer total) {
            this.total = total;
        synchronized( this) {
            mDirtyFlags |= 0x10L;
            }
        notifyPropertyChanged(70);
        requestRebind();
    }

@Override
public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized( this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }

    Integer countVal = this.count;
    Boolean selectedVal = this.selected;
    Boolean highlightedVal = this.highlighted;
    String unitsVal = this.units;
    Integer totalVal = this.total;
    int ridersCountVal = 0;
    boolean ridersCountNotPositive = true;

    // 0x21 means count (0x1) or a full invalidation (0x20); a null count unboxes to 0.
    if(( dirtyFlags & 0x21L) != 0) {
                // read ViewDataBinding.safeUnbox(count)
                ridersCountVal = ViewDataBinding.safeUnbox( countVal);
                if( ridersCountVal > 0) {
                    ridersCountNotPositive = false;
                    }
            if((dirtyFlags & 0x21L) != 0) {
                if( ridersCountNotPositive) {
                        dirtyFlags |= 0x80L;
                            }
                else {
                        dirtyFlags |= 0x40L;
                            }
                        }
        }
    else {
        ridersCountNotPositive = false;
        }

    // read (ViewDataBinding.safeUnbox(total)) - 1
    String rankString = (dirtyFlags & 0x30L) != 0 ? String.valueOf( ViewDataBinding.safeUnbox( totalVal) - 1) : null;

    String ridersNameLabelString;
    String ridersPlusString;
    // Example: count 3 sets 0x40 and yields "+ 3"; count -2 sets 0x80, and "-2" becomes "- 2".
    // Count 0 also takes the 0x80 branch but has no minus sign, so it shows "0".
    if(( dirtyFlags & 0xc0L) != 0) {
            String ridersCountString = String.valueOf( ridersCountVal);
            ridersPlusString = (dirtyFlags & 0x40L) != 0 ? "+ " + ridersCountString : null;
            ridersNameLabelString = (dirtyFlags & 0x80L) != 0 && ridersCountString != null ? ridersCountString.replace( "-", "- ") : null;
        }
    else {
        ridersNameLabelString = null;
        ridersPlusString = null;
        }
    if(( dirtyFlags & 0x21L) != 0) {
            if( !ridersCountNotPositive) {
                // For a positive count the plus form replaces the other string; without 0x21
                // nothing is written to nameText.
                ridersNameLabelString = ridersPlusString;
                }
        }
    else {
        ridersNameLabelString = null;
        }

// View updates
    if(( dirtyFlags & 0x28L) != 0) {
        // distanceText receives the units string as given.
        TextViewBindingAdapter.setText( distanceText, unitsVal);
        }
    if(( dirtyFlags & 0x30L) != 0) {
        // Example: total 5 shows "4"; a null total unboxes to 0 and shows "-1".
        TextViewBindingAdapter.setText( rankText, rankString);
        }
    if(( dirtyFlags & 0x22L) != 0) {
            // rankText and iconImage both follow selected, passed on as a Boolean that may be
            // null.
            BindingAdapters.setVisible( rankText,  selectedVal);
        BindingAdapters.setVisible( iconImage,  selectedVal);
    }
    if(( dirtyFlags & 0x21L) != 0) {
        TextViewBindingAdapter.setText( nameText, ridersNameLabelString);
        }
    if(( dirtyFlags & 0x24L) != 0) {
            // Only highlighted decides the row layout's visibility.
            BindingAdapters.setVisible( rowLayout,  highlightedVal);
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
        // 0x20 is in every view-update mask, so all views are refreshed on the next pass.
        mDirtyFlags = 0x20L;
        }
    requestRebind();
    }

@Override
public final void setUnits( String units) {
            this.units = units;
        synchronized( this) {
            mDirtyFlags |= 0x8L;
            }
        notifyPropertyChanged(9);
        requestRebind();
    }
@Override
public final void setCount( Integer count) {
            this.count = count;
        synchronized( this) {
            // 0x1 recomputes the nameText label and its sign bits.
            mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
