/*
 * Reacts to each Resource posted for the main screen. Only a Success whose getUnhandledData()
 * returns non-null opens the profile editor through the fragment's mainNavigator. Loading, Error
 * and other Success values do nothing.
 */
package fragment.callbacks;

import androidx.lifecycle.Observer;

import app.nav.ProfileNavigation;

import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.main.fragments.MainFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Observes the main screen's sync status: a Success with unhandled data opens the profile editor.
 */
public final class SyncStatusEditProfileObserver implements Observer {

    public final Object target;

    public SyncStatusEditProfileObserver(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onChanged(Object it) {
                // The target must be a MainFragment, or this cast throws ClassCastException.
                MainFragment mainFragment = (MainFragment) this.target;
                Resource resource = (Resource) it;
                int defaultId = MainFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
                if (success != null && (Unit) success.getUnhandledData() != null) {
                    ProfileNavigation profileNavigation = mainFragment.mainNavigator;
                    if (profileNavigation != null) {
                        profileNavigation.navigateEditProfile();
                        return;
                    } else {
                        // Reaching here means a Success arrived before mainNavigator was set: the
                        // call throws UninitializedPropertyAccessException instead of dropping the
                        // navigation silently.
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
    }
}
