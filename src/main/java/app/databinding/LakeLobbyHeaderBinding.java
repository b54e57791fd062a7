/*
 * Binds a lobby header layout to a LakeLobbyViewModel. The view model's roomCount LiveData drives
 * descriptionText and its botFreeCount LiveData drives lakeLabel, and each shows its number or "-"
 * when the value is missing. Setters and LiveData callbacks only OR bits into mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock and writes only
 * to the views whose bits were set. The cause bits are 0x1 for roomCount changed, 0x2 for
 * botFreeCount changed, 0x4 for a new view model and 0x8 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.zenronor.LakeLobbyViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.ergdata.R;
import com.ixravik.featurelake.views.LakeView;

public final class LakeLobbyHeaderBinding extends LakeLobbyBaseBinding {

// Data interaction
@Override
public final boolean setVariable(int variableId, Object viewModel) {
    // Ignores variableId and casts any value to LakeLobbyViewModel, so a value of another type
    // throws ClassCastException; it always returns true.
    setViewModel(( LakeLobbyViewModel) (Object) viewModel);
    return true;
    }


// Flags
public static final SparseIntArray sKeys;
static {
    sKeys = new SparseIntArray();
    // Indices 3 to 11 are the id-mapped views; only 9 and 10 are kept, as lakeView and joinButton.
    sKeys.put( R.id.lakeLobbyHeaderSeparator, 3);
    sKeys.put( R.id.lakeLobbyDescriptionSeparator, 4);
    sKeys.put( R.id.lakeLobbyHeader, 5);
    sKeys.put( R.id.lakeLobbyDescription, 6);
    sKeys.put( R.id.lakeLobbyActiveUsersText, 7);
    sKeys.put( R.id.lakeLobbyCountriesText, 8);
    sKeys.put( R.id.lakeLobbyLakeView, 9);
    sKeys.put( R.id.lakeLobbyJoinRealtimeButton, 10);
    sKeys.put( R.id.lakeLobbyVerticalGuideline, 11);
    }

/**
 * Starts as -1, but the constructor's invalidateAll overwrites it with 0x8.
 */
public long mDirtyFlags = -1L;
public final TextView lakeLabel;

public LakeLobbyHeaderBinding( DataBindingComponent bindingComponent, View root) {
    // The 12-slot array holds the root in slot 0, the tagged texts in slots 1 and 2, and the sKeys
    // entries after them.
    this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 12, null, sKeys));
    }

private LakeLobbyHeaderBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent, root,  (TextView) bindings[2], (Button) bindings[10], (LakeView) bindings[9]);
    descriptionText.setTag( null);
    ((ConstraintLayout) bindings[0]).setTag( null);
    lakeLabel = (TextView) bindings[1];
    lakeLabel.setTag( null);
    setRootTag(root);
    invalidateAll();
    }

// Applies the pending changes to the views; a missing count is shown as "-"
@Override
public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized( this) {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }

    LakeLobbyViewModel theViewModel = viewModel;
    boolean activeUserCountNull = false;
    boolean countryCountNull = false;
    Integer activeUserCount;
    Integer countryCount;

    if (( dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1 | 0x4 | 0x8, so the room count is reread when its LiveData changed, when the
        // view model was replaced, or when everything was invalidated.
        if (( dirtyFlags & 0xdL) != 0) {

                LiveData activeUsersData = null;
                if (theViewModel != null) {
                    // read viewModel.activeUsersCount
                    activeUsersData = theViewModel.roomCount;
                    }
                // Registering slot 0 on each pass moves the observer onto the current view model's
                // LiveData; passing null when there is no view model drops the old observer.
                updateLiveDataRegistration(0, activeUsersData);

                activeUserCount = null;
                if( activeUsersData != null) {
                    // read viewModel.activeUsersCount.getValue()
                    activeUserCount = (Integer) activeUsersData.getValue();
                    }
                activeUserCountNull = activeUserCount == null;
            if((dirtyFlags & 0xdL) != 0) {
                if( activeUserCountNull) {
                        dirtyFlags |= 0x20L;
                            }
                else {
                        dirtyFlags |= 0x10L;
                            }
                        }
                }
        else {
                activeUserCount = null;
                }

        // 0xe is 0x2 | 0x4 | 0x8, which applies the same rule to botFreeCount on slot 1.
        if (( dirtyFlags & 0xeL) != 0) {

                LiveData countriesData = null;
                if (theViewModel != null) {
                    // read viewModel.countriesCount
                    countriesData = theViewModel.botFreeCount;
                    }
                updateLiveDataRegistration(1, countriesData);

                countryCount = null;
                if( countriesData != null) {
                    // read viewModel.countriesCount.getValue()
                    countryCount = (Integer) countriesData.getValue();
                    }
                countryCountNull = countryCount == null;
            if((dirtyFlags & 0xeL) != 0) {
                if( countryCountNull) {
                        dirtyFlags |= 0x80L;
                            }
                else {
                        dirtyFlags |= 0x40L;
                            }
                        }
                }
        else {
                countryCount = null;
                }
            }
    else {
        activeUserCount = null;
        countryCount = null;
        }

    // Example: roomCount holding 12 sets 0x10 and gives "12"; a null value or no view model sets
    // 0x20, and the text becomes "-" just below.
    String activeUserCountText = (dirtyFlags & 0x10L) != 0 ? String.valueOf( ViewDataBinding.safeUnbox( activeUserCount)) : null;
    String countryCountText = (dirtyFlags & 0x40L) != 0 ? String.valueOf( ViewDataBinding.safeUnbox( countryCount)) : null;

    if((dirtyFlags & 0xdL) != 0) {
        if( activeUserCountNull) {
                    activeUserCountText = "-";
                }
        }
    else {
        activeUserCountText = null;
        }
    // The same choice for lakeLabel in one expression: "-" when botFreeCount's value is null,
    // otherwise its number as text.
    String countryCountCombined = (dirtyFlags & 0xeL) != 0 ? (countryCountNull ? "-" : countryCountText) : null;

// View updates
    if((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText( descriptionText, activeUserCountText);
        }
    if((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText( lakeLabel, countryCountCombined);
        }
    }

// Marks the binding dirty when an observed LiveData changes
@Override
public final boolean onFieldChange(int tag, Object observable, int fieldId) {
    switch( tag) {
        case 0: 
        // Tag 0 is the roomCount registration and tag 1 the botFreeCount one, matching the slots
        // used in executeBindings.
        return onChangeActiveUsersCount( (LiveData<Integer>) observable, fieldId);

        case 1: 
        return onChangeCountriesCount( (LiveData<Integer>) observable, fieldId);
        }
    return false;
    }

private boolean onChangeActiveUsersCount( LiveData<Integer>activeUsersCount, int fieldId) {
    // Only fieldId 0 counts as a change. It sets 0x1 so the next pass rereads the room count, and
    // returning true makes the library request a rebind.
    if( fieldId == 0) {

        synchronized( this) {
            mDirtyFlags |= 0x1L;
            }
        return true;
        }
    return false;
    }

private boolean onChangeCountriesCount( LiveData<Integer>countriesCount, int fieldId) {
    if( fieldId == 0) {

        synchronized( this) {
            // 0x2 selects the botFreeCount branch on the next pass.
            mDirtyFlags |= 0x2L;
            }
        return true;
        }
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
        // 0x8 falls inside both 0xd and 0xe, so both texts are recomputed.
        mDirtyFlags = 0x8L;
        }
    requestRebind();
    }

@Override
public final void setViewModel( LakeLobbyViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized( this) {
            // 0x4 is in both masks, so a new view model refreshes both texts and re-registers both
            // LiveData slots.
            mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
