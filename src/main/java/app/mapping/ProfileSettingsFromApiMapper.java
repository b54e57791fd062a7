/*
 * Decodes the API's weight-class string into the domain ProfileSettings.
 */
package app.mapping;

import com.ixravik.api.models.settings.ProfileSettingsApiModel;
import com.ixravik.domain.models.settings.ProfileSettings;
import com.ixravik.domain.models.workout.enums.WeightClass;

import app.template.Converter;

import java.util.Collection;

/**
 * Maps [ProfileSettingsApiModel] to [ProfileSettings].
 */
public final class ProfileSettingsFromApiMapper implements Converter<ProfileSettingsApiModel, ProfileSettings> {
  @Override
  public ProfileSettings convert(ProfileSettingsApiModel source) {
    WeightClass weightClass;

    String userWeightClass = source.getUserWeightClass();
    // Matching is exact and case-sensitive: "lightweight" gives Light, while "heavyweight", any
    // other text such as "Lightweight", and null all give Heavy. Calling equals on the literal
    // keeps a null string from throwing.
    if ("lightweight".equals(userWeightClass)) {
      weightClass = WeightClass.Light;
    } else if ("heavyweight".equals(userWeightClass)) {
      weightClass = WeightClass.Heavy;
    } else {
      weightClass = WeightClass.Heavy;
    }
    return new ProfileSettings(weightClass);
  }

  @Override
  public Collection convertAll(Collection collection) {
    return Converter.ConverterDefaults.convertAll(this, collection);
  }
}
