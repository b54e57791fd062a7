package app.syncprefs;

import app.data.UserProfileStore;
import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.enums.WeightClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes no dirty flag. Its only added behaviour is skipping saves that match the stored profile.
 */
public final class SyncingUserPreferences implements UserProfileStore {
    public final UserProfileStore delegate;

    public SyncingUserPreferences(UserProfileStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearProfile() {
        delegate.clearProfile();
    }

    @Override
    public final int getAge() {
        return delegate.getAge();
    }

    @Override
    public final UserProfile getProfile() {
        return delegate.getProfile();
    }

    @Override
    public final double getWeight() {
        return delegate.getWeight();
    }

    @Override
    public final WeightClass getWeightClass() {
        return delegate.getWeightClass();
    }

    @Override
    public final void saveProfile(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        // The stored profile is read first. The delegate is written only when Intrinsics.areEqual returns false
        // for the stored and new profiles. clearProfile always passes through.
        if (!Intrinsics.areEqual(getProfile(), userProfile)) {
            delegate.saveProfile(userProfile);
        }
    }
}
