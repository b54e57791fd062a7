package app.data3;

import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.user.User;
import com.ixravik.domain.models.user.UserProfile;

import java.io.File;

/**
 * Create, fetch and update each yield a UserProfile. uploadAvatar yields a String for the uploaded
 * file.
 */
public interface UserRepository {
    Object createProfile(User user, Continuation<? super UserProfile> continuation);

    Object getUserProfile(Continuation<? super UserProfile> continuation);

    Object updateProfile(UserProfile userProfile, Continuation<? super UserProfile> continuation);

    Object uploadAvatar(File file, Continuation<? super String> continuation);
}
