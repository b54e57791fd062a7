/*
 * Stores the user profile with saveProfile and clearProfile. It reads the profile whole or as age,
 * weight and weight class.
 */
package app.data;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.enums.WeightClass;

public interface UserProfileStore {
    void clearProfile();

    int getAge();

    UserProfile getProfile();

    WeightClass getWeightClass();

    void saveProfile(UserProfile userProfile);

    double getWeight();
}
