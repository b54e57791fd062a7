/*
 * Binds a settings row. Four text views forward clicks through ClickForwarder ids to the navigator
 * or to a logout use case, and the third view's visibility follows the view model's auth-state
 * LiveData. The setters and LiveData changes OR bits into mDirtyFlags under the object lock, then
 * request a rebind. executeBindings takes and clears those flags and redoes only the parts whose
 * bits are set, attaching click listeners only on the full-invalidate bit.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import app.binding2.BindingAdapters;
import androidx.lifecycle.ViewModelKt;
import app.settings.SettingsNavigator;
import app.settings2.LogOutResultObserver;
import app.settings2.LogOutViewModel;
import app.settings2.SettingsProfileViewModel;
import app.ui.click.ClickForwarder;
import app.usecases.UseCase;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

public final class SettingsRowBinding extends SettingsRowBaseBinding
        implements ClickForwarder.PositionClickListener {


    /**
     * Forwarder ids are first 1, second 2, clear 3 and share 4; onPositionClicked switches on
     * these ids.
     */
    public final ClickForwarder mClearClickListener;


    public final ClickForwarder mShareClickListener;


    public final ClickForwarder mFirstClickListener;


    public final ClickForwarder mSecondClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are passed swapped: slot 4 becomes thirdTextView and slot 3 becomes
        // fourthTextView.
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mClearClickListener = new ClickForwarder(this, 3);
        mShareClickListener = new ClickForwarder(this, 4);
        mFirstClickListener = new ClickForwarder(this, 1);
        mSecondClickListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childObj, int index) {
        // Only local field 0, the auth-state LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        return localFieldId != 0 ? false : onChange0((LiveData<Resource<Boolean>>) childObj, index);
    }

    private boolean onChange0(LiveData<Resource<Boolean>> itemGetAuthState, int index) {
        // Only index 0 counts; it sets bit 0x1 so the auth-state block reruns on the next pass.
        if (index == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;

        } else {
            return false;
        }
    }

    @Override
    public final void setItem(LogOutViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x4 is in neither the 0x13 nor the 0x10 mask, so a new item changes no view; the
            // item is only read when the third view is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void setPresenter(SettingsNavigator presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x8 also matches no mask; the presenter is only read in onPositionClicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setViewModel(SettingsProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in mask 0x13, so the next pass re-registers field 0 against the new view
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Because 0x10 & 0x13 is nonzero, a full
            // pass both wires the listeners and reads the auth state.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked; any value is cast to LogOutViewModel and stored as the
        // item.
        setItem((LogOutViewModel) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so bits set during this pass wait for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingsProfileViewModel viewModel = mViewModel;
        Boolean authState = null;

        // Mask 0x13 covers the auth-state LiveData (0x1), the view model (0x2) and a full
        // invalidate (0x10). Example: setViewModel leaves 0x2, and 0x2 & 0x13 = 0x2, so this block
        // reruns.
        if ((dirtyFlags & 0x13L) != 0) {
            LiveData authStateLive = null;
            if (viewModel != null) {
                authStateLive = viewModel.authState;
            }
            // Registering field 0 routes later LiveData updates to onFieldChange; passing null
            // clears the registration.
            updateLiveDataRegistration(0, authStateLive);

            Resource.Success authStateSuccess = null;
            if (authStateLive != null) {
                // The held value is cast to Resource.Success, so it must be a Success or null. A
                // LiveData that holds nothing yet leaves authState null.
                authStateSuccess = (Resource.Success) authStateLive.getValue();
            }

            if (authStateSuccess != null) {
                authState = (Boolean) authStateSuccess.getData();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the full-invalidate bit because the forwarders are final and never
            // change.
            this.firstTextView.setOnClickListener(mFirstClickListener);
            this.secondTextView.setOnClickListener(mSecondClickListener);
            this.thirdTextView.setOnClickListener(mShareClickListener);
            this.fourthTextView.setOnClickListener(mClearClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // authState is still null when the view model, the LiveData or its value is missing,
            // and that null is passed to setVisible unchanged.
            BindingAdapters.setVisible(this.thirdTextView, authState);
        }
    }

    @Override
    public final void onPositionClicked(int viewId) {

        // Ids 1 and 2 come from the first and second views, 4 from the third view and 3 from the
        // fourth; a null presenter or item makes a click do nothing.
        switch (viewId) {
            case 1:
                SettingsNavigator presenter4 = mPresenter;
                if (presenter4 != null) {

                    presenter4.openContactUs();
                }

                break;
            case 2:
                SettingsNavigator presenter3 = mPresenter;
                if (presenter3 != null) {

                    presenter3.openHelp();
                }

                break;
            case 3:
                SettingsNavigator presenter2 = mPresenter;
                if (presenter2 != null) {

                    presenter2.openPrivacyPolicy();
                }

                break;
            case 4:
                LogOutViewModel item = mItem;
                if (item != null) {
                    // Starts the item's logout use case in the item's view model scope, with a
                    // LogOutResultObserver for the item receiving the result; the other arguments
                    // are passed as given.
                    UseCase.DefaultImpls.launch(item.logOutUseCase
                            , ViewModelKt.getViewModelScope(item), null
                            , new LogOutResultObserver(item)
                            , 2);
                }

                break;
        }
    }
}
