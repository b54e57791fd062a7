/*
 * Observer that, on a true value, asks the main fragment's navigator to open profile editing and
 * then stores false under "should_open_create_workout_tab_key" in the saved state handle. A false
 * value does nothing.
 */
package fragment.callbacks;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import app.nav.ProfileNavigation;

import com.ixravik.ergdata.main.fragments.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShouldOpenWorkoutTabObserver implements Observer {

    /**
     * Supplies mainNavigator, which must be set before a true value arrives.
     */
    public final MainFragment fragment;
    /**
     * Receives the reset write after navigation.
     */
    public final SavedStateHandle savedStateHandle;

    public ShouldOpenWorkoutTabObserver(MainFragment mainFragment, SavedStateHandle savedStateHandle) {
        this.fragment = mainFragment;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final void onChanged(Object obj) {
        MainFragment mainFragment = this.fragment;
        SavedStateHandle savedState = this.savedStateHandle;
        Boolean result = (Boolean) obj;
        int defaultId = MainFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        // A null value fails this check and throws rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (result.booleanValue()) {
            ProfileNavigation profileNavigation = mainFragment.mainNavigator;
            if (profileNavigation != null) {
                profileNavigation.navigateEditProfile();
                // Writing false after navigating means a later read of this key yields false. If
                // the navigator is unset, the call throws before this reset, so the key keeps its
                // old value.
                savedState.set("should_open_create_workout_tab_key", Boolean.FALSE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        }
    }
}
