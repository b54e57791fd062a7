package app.domain;

import com.ixravik.domain.models.user.User;
import com.ixravik.domain.models.user.UserProfile;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * Every method suspends; uploadAvatar completes with a String rather than a profile.
 */
public interface UserProfileRepository {
    Object createProfile(User user, Continuation<? super UserProfile> continuation);

    Object getCurrentProfile(Continuation<? super UserProfile> continuation);

    Object updateProfile(UserProfile userProfile, Continuation<? super UserProfile> continuation);

    Object uploadAvatar(File file, Continuation<? super String> continuation);
}
