/*
 * Binds a lake lobby layout to a LakeLobbyViewModel, showing the view model's roomCount in
 * descriptionText and its botFreeCount in lakeLabel. Either text becomes "-" whenever its count's
 * value is null or there is no view model. Only executeBindings writes to views; setViewModel,
 * invalidateAll and the two LiveData callbacks just OR bits into mDirtyFlags under the object lock
 * and request a rebind. The low four bits record the causes (0x1 roomCount, 0x2 botFreeCount, 0x4
 * view model, 0x8 invalidate all), and each pass derives from them which views to touch.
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

public final class LakeLobbyLakeBinding extends LakeLobbyBaseBinding {

// Data interaction
@Override
public final boolean setVariable(int variableId, Object viewModel) {
    // Any variable id is treated as the view model, so a non-null value of another type fails the
    // cast.
    setViewModel(( LakeLobbyViewModel) (Object) viewModel);
    return true;
    }


// Flags
public static final SparseIntArray sKeys;
static {
    sKeys = new SparseIntArray();
    sKeys.put( R.id.lakeLobbyDescriptionSeparator, 3);
    // This layout maps a lake separator where the header variant maps a header separator; the
    // other id-mapped views match, and only lakeView and joinButton are stored.
    sKeys.put( R.id.lakeLobbyLakeSeparator, 4);
    sKeys.put( R.id.lakeLobbyHeader, 5);
    sKeys.put( R.id.lakeLobbyDescription, 6);
    sKeys.put( R.id.lakeLobbyActiveUsersText, 7);
    sKeys.put( R.id.lakeLobbyCountriesText, 8);
    sKeys.put( R.id.lakeLobbyLakeView, 9);
    sKeys.put( R.id.lakeLobbyJoinRealtimeButton, 10);
    sKeys.put( R.id.lakeLobbyVerticalGuideline, 11);
    }

public long mDirtyFlags = -1L;
public final TextView lakeLabel;

public LakeLobbyLakeBinding( DataBindingComponent bindingComponent, View root) {
    // There are twelve slots: 0 to 2 come from view tags (root, lakeLabel, descriptionText) and 3
    // to 11 from sKeys.
    this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 12, null, sKeys));
    }

private LakeLobbyLakeBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super( bindingComponent, root,  (TextView) bindings[2], (Button) bindings[10], (LakeView) bindings[9]);
    descriptionText.setTag( null);
    ((ConstraintLayout) bindings[0]).setTag( null);
    lakeLabel = (TextView) bindings[1];
    lakeLabel.setTag( null);
    setRootTag(root);
    // Sets 0x8 so the first pass fills both texts and registers both LiveData observers.
    invalidateAll();
    }

// Applies the pending changes to the views; a missing count is shown as "-"
@Override
public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized( this) {
        // The flags are taken and reset atomically, so bits that a callback sets afterwards
        // survive for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }

    LakeLobbyViewModel theViewModel = viewModel;
    boolean activeUserCountNull = false;
    boolean countryCountNull = false;
    Integer activeUserCount;
    Integer countryCount;

    // 0xf covers any of the four cause bits; with none set, neither count is read.
    if (( dirtyFlags & 0xfL) != 0) {

        if (( dirtyFlags & 0xdL) != 0) {

                LiveData activeUsersData = null;
                if (theViewModel != null) {
                    // read viewModel.activeUsersCount
                    activeUsersData = theViewModel.roomCount;
                    }
                // Slot 0 now observes the current view model's roomCount, or nothing when the
                // model or its LiveData is null.
                updateLiveDataRegistration(0, activeUsersData);

                activeUserCount = null;
                if( activeUsersData != null) {
                    // read viewModel.activeUsersCount.getValue()
                    activeUserCount = (Integer) activeUsersData.getValue();
                    }
                activeUserCountNull = activeUserCount == null;
            // 0x20 marks a null room count and 0x10 a present one; only the local copy changes,
            // never mDirtyFlags.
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

        if (( dirtyFlags & 0xeL) != 0) {

                LiveData countriesData = null;
                if (theViewModel != null) {
                    // read viewModel.countriesCount
                    countriesData = theViewModel.botFreeCount;
                    }
                // Slot 1 follows botFreeCount the same way, so its changes arrive as tag 1 in
                // onFieldChange.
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

    String activeUserCountText = (dirtyFlags & 0x10L) != 0 ? String.valueOf( ViewDataBinding.safeUnbox( activeUserCount)) : null;
    // Example: botFreeCount holding 0 sets 0x40 and gives "0"; lakeLabel gets "-" only when the
    // value is null.
    String countryCountText = (dirtyFlags & 0x40L) != 0 ? String.valueOf( ViewDataBinding.safeUnbox( countryCount)) : null;

    if((dirtyFlags & 0xdL) != 0) {
        if( activeUserCountNull) {
                    activeUserCountText = "-";
                }
        }
    else {
        // Without a room-count cause bit the text stays null, and descriptionText is left
        // untouched below.
        activeUserCountText = null;
        }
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
        // The cast relies on slots 0 and 1 having been registered with LiveData objects.
        return onChangeActiveUsersCount( (LiveData<Integer>) observable, fieldId);

        case 1: 
        return onChangeCountriesCount( (LiveData<Integer>) observable, fieldId);
        }
    return false;
    }

private boolean onChangeActiveUsersCount( LiveData<Integer>activeUsersCount, int fieldId) {
    // Any fieldId other than 0 is ignored and returns false.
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
        // Assignment replaces any pending bits; 0x8 alone still selects both the room and bot-free
        // branches.
        mDirtyFlags = 0x8L;
        }
    requestRebind();
    }

@Override
public final void setViewModel( LakeLobbyViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized( this) {
            // 0x4 makes both LiveData slots re-register against the new model on the next pass.
            mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
