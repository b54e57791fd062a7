package app.observers;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.user.UserProfile;

import app.base.BaseFragment;
import app.databinding5.PacerScreenBinding;
import app.screens.PacerFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pacer view shows the user's profile (its boat). Case 5 of app.observers.SetupObserver (the
 * merged observer, left out with the main activity and logbook screens it also serves), in a class
 * of its own.
 */
public final class PacerUserObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object target;

    public PacerUserObserver(final int kind, final Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(final Object property) {
                BaseFragment this$05 = (PacerFragment) target;
                UserProfile userProfile = (UserProfile) property;
                int initialValue = PacerFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // A null profile fails this check before reaching the pacer view.
                Intrinsics.checkNotNullParameter(userProfile, "userProfile");
                ((PacerScreenBinding) this$05.getBinding()).pacerContainer.setUserData(userProfile);
    }
}
