/*
 * Keeps a UserProfile as a single Moshi JSON string under the key userProfile in a private
 * preferences file. Each getter decodes the stored string again through getProfile, and getWeight,
 * getWeightClass and getAge return fixed defaults when no profile is stored or the field is null.
 * saveProfile overwrites the string and clearProfile removes it, both through apply, which writes
 * asynchronously.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.ixravik.domain.models.user.UserProfile;
import com.ixravik.domain.models.workout.enums.WeightClass;

/**
 * Stores the user profile in [android.content.SharedPreferences]
 */
public final class UserProfileStore implements app.data.UserProfileStore {
   private static final String PREFERENCES_USER_PROFILE = "userProfile";

   public final Moshi                moshi;
   public final SharedPreferences preferences;

   public UserProfileStore(final Context appContext,
                        final Moshi moshi) {
      this.moshi = moshi;
      // The preferences file is opened once here; MODE_PRIVATE limits access to this app.
      preferences = appContext.getSharedPreferences("com.ixravik.ergdata.userpreferences", Context.MODE_PRIVATE);
   }

   /**
    * Returns 79.37866 both when no profile is stored and when the stored profile has a null
    * weight.
    */
   @Override public double getWeight() {
      double weight;
      UserProfile profile = this.getProfile();
      if (profile != null) {
         Double userWeight = profile.getUserWeight();
         if (userWeight != null) {
            weight = userWeight;
         } else {
            weight = 79.37866;
         }

      } else {
         weight = 79.37866;
      }
      return weight;
   }

   @Override public WeightClass getWeightClass() {
      UserProfile profile = this.getProfile();
      WeightClass weightClass = profile == null ? null : profile.getWeightClass();
      // Heavy is returned for a missing profile and for a null weight class alike.
      return weightClass != null
         ? weightClass
         : WeightClass.Heavy;
   }

   @Override public void saveProfile(final UserProfile userProfile) {
      // The adapter is looked up on each save; toJson serialises the whole profile, replacing any
      // earlier one.
      JsonAdapter<UserProfile> adapter = this.moshi.adapter(UserProfile.class);
      final SharedPreferences.Editor editor = preferences.edit();
      editor.putString(PREFERENCES_USER_PROFILE, adapter.toJson(userProfile));
      editor.apply();
   }

   @Override
   public int getAge() {
      int age;

        UserProfile profile = this.getProfile();
        if (profile != null) {
            Integer maxHeartRate1 = profile
               .getMaxHeartRate();
            if (maxHeartRate1 != null) {
                age = maxHeartRate1;
            } else {
                age = 180;
            }

        } else {
            age = 180;
        }

        return age;
    }

    @Override
    public UserProfile getProfile() {
        JsonAdapter adapter = moshi.adapter(UserProfile.class);
        // The null default makes a missing key return null without decoding; decoding is left to
        // CacheBase.readJson.
        String string = preferences.getString(PREFERENCES_USER_PROFILE, null);
        if (string != null) {
            return (UserProfile) app.cache.CacheBase.readJson(adapter, string);
        }
        return null;
    }

    @Override
    public void clearProfile() {
        final SharedPreferences.Editor editor = preferences.edit();
        // After removal getProfile returns null, so every getter falls back to its default.
        editor.remove(PREFERENCES_USER_PROFILE);
        editor.apply();
    }
}
