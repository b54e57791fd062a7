/*
 * Binds a settings screen's views to a profile view model that exposes three LiveData values: the
 * user profile, app info text and a loading flag. Each value change, or a new view model, sets a
 * bit in mDirtyFlags. The next executeBindings pass snapshots those bits and recomputes only the
 * views whose mask overlaps them. An included header layout is bound alongside and receives
 * lifecycle, invalidation and execution calls in step with this binding.
 */
package app.databinding3;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding2.BindingAdapters;
import app.databinding4.LabelBinding;
import app.settings2.SettingsProfileViewModel;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.ergdata.R;

public final class SettingsBindingImpl extends GaltaVanSettingsBinding2 {
    /**
     * Fourteen slots in the bindings array produced by mapBindings, which matches the count the
     * constructor passes on.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    // 1: header include, 2: profile, 4: app version, 8: loading, 16: view model, 32: rebind all
    public long mDirtyFlags;

    static {
        String[] includeNames = {"no_toolbar_header"};
        // Registers the header include on the root layout at index 0 and places its binding in
        // slot 10 of the bindings array.
        sIncludes.setIncludes(0, includeNames, new int[]{10}, new int[]{R.layout.no_toolbar_header});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions, placed in slots 7 to 13 except 10 so the
        // constructor can fetch them by index.
        sViewsWithIds.put(R.id.headerSeparator, 7);
        sViewsWithIds.put(R.id.separator_between_names, 8);
        sViewsWithIds.put(R.id.separator_widget, 9);
        sViewsWithIds.put(R.id.settingsScrollView, 11);
        sViewsWithIds.put(R.id.navContainerSettingsMainPreferences, 12);
        sViewsWithIds.put(R.id.navContainerSettingsAdditionalPreferences, 13);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Hands the typed views from the bindings array to the superclass, which stores them in
        // the fields this class reads later.
        super(bindingComponent, view, (TextView) bindings[6], (View) bindings[7], (ProgressBar) bindings[3], (View) bindings[8], (ImageView) bindings[2], (LabelBinding) bindings[10], (TextView) bindings[4], (TextView) bindings[5]);
        TextView headerTextView = (TextView) bindings[6];
        View headerSeparator = (View) bindings[7];
        ProgressBar progressBar = (ProgressBar) bindings[3];
        FragmentContainerView navContainerSettingsAdditionalPreferences = (FragmentContainerView) bindings[13];
        FragmentContainerView navContainerSettingsMainPreferences = (FragmentContainerView) bindings[12];
        View separatorBetweenNames = (View) bindings[8];
        View separatorWidget = (View) bindings[9];
        ImageView imageView = (ImageView) bindings[2];
        ScrollView settingsScrollView = (ScrollView) bindings[11];
        // Every bit is marked dirty while the views are wired up; invalidateAll below then narrows
        // this to the rebind-all bit.
        this.mDirtyFlags = -1;
        // Clears the tags the layout used to locate bound views, so they are not mistaken for
        // unprocessed bindings later.
        this.averagePaceCue.setTag(null);
        this.currentPaceCue.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.metersCue.setTag(null);
        // Lets this binding receive change callbacks from the included header binding.
        setContainedBinding(this.strokeRateCue);
        this.workoutSummaryCue.setTag(null);
        this.timeCue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String usernameText = null;
        String profileText = null;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mAppInfoGetValue = null;
        SettingsProfileViewModel aViewModelAppInfo = this.viewModel;
        boolean hasProfile = false;
        Boolean bLoadingGet = null;
        boolean hasUsername = false;
        // 62 covers the profile, app info, loading, view model and rebind-all bits, so LiveData is
        // read only when one of them is set.
        if ((dirtyFlags & 62) != 0) {
            // 50 is profile, view model or rebind-all. For example, a profile update sets bit 2,
            // and 2 & 50 is nonzero, while 2 & 52 and 2 & 56 are zero, so only this block runs.
            if ((dirtyFlags & 50) != 0) {
                LiveData<UserProfile> mProfile = aViewModelAppInfo != null ? aViewModelAppInfo.profile : null;
                // Re-observes the current view model's LiveData, or drops the observer when it is
                // null, under local field id 1, which onFieldChange maps to bit 2.
                updateLiveDataRegistration(1, mProfile);
                UserProfile value = mProfile != null ? mProfile.getValue() : null;
                if (value != null) {
                    usernameText = value.getUsername();
                    profileText = value.getFullName();
                } else {
                    profileText = null;
                    usernameText = null;
                }
                // With no profile value, both texts are null and both visibility flags end up
                // false.
                hasUsername = usernameText != null;
                hasProfile = profileText != null;
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData<String> mAppInfo = aViewModelAppInfo != null ? aViewModelAppInfo.appInfo : null;
                updateLiveDataRegistration(2, mAppInfo);
                if (mAppInfo != null) {
                    mAppInfoGetValue = mAppInfo.getValue();
                }
                // The version string is formatted even when appInfo or its value is null, so the
                // text view always receives a formatted string.
                Resources resources = this.averagePaceCue.getResources();
                mAppInfoGetValue = resources.getString(R.string.settings_app_version, mAppInfoGetValue);
            }
            if ((dirtyFlags & 56) != 0) {
                // 56 is loading, view model or rebind-all; the same Boolean drives both
                // loading-related views below.
                LiveData<Boolean> mLoading = aViewModelAppInfo != null ? aViewModelAppInfo.loading : null;
                updateLiveDataRegistration(3, mLoading);
                if (mLoading != null) {
                    bLoadingGet = mLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.averagePaceCue, mAppInfoGetValue);
        }
        if ((dirtyFlags & 56) != 0) {
            BindingAdapters.setVisible(this.currentPaceCue, bLoadingGet);
            BindingAdapters.setHidden(this.metersCue, bLoadingGet);
        }
        if ((dirtyFlags & 50) != 0) {
            BindingAdapters.setVisible(this.heartRateCue, hasProfile);
            TextViewBindingAdapter.setText(this.workoutSummaryCue, profileText);
            BindingAdapters.setVisible(this.workoutSummaryCue, hasProfile);
            TextViewBindingAdapter.setText(this.timeCue, usernameText);
            BindingAdapters.setVisible(this.timeCue, hasUsername);
        }
        // The header label comes from a resource, not the view model, so it is set only on a full
        // rebind.
        if ((dirtyFlags & 32) != 0) {
            this.strokeRateCue.setLabel(getRoot().getResources().getString(R.string.settings_header));
        }
        // Runs the include's own pending bindings after its label has been set.
        ViewDataBinding.executeBindingsOn(this.strokeRateCue);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's dirty bits first, then the header include's pending state.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.strokeRateCue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 32 is enough, because every mask in executeBindings includes 32.
            this.mDirtyFlags = 32;
        }
        this.strokeRateCue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the header include. Ids 1 to 3 are the LiveData registrations made
        // in executeBindings, mapped to bits 2, 4 and 8. Only fieldId 0, a whole-object change,
        // marks anything dirty.
        if (localFieldId == 0) {
            LabelBinding labelBinding = (LabelBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            LiveData<UserProfile> liveData = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            LiveData<String> liveData2 = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId != 3) {
            return false;
        } else {
            LiveData<Boolean> liveData3 = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.strokeRateCue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 129 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false.
        if (129 != variableId) {
            return false;
        }
        setViewModel((SettingsProfileViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(SettingsProfileViewModel ViewModel) {
        // Bit 16 makes all three LiveData blocks re-register against the new model's values on the
        // next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
