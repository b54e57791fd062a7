/*
 * Encodes the domain weight class as the string the API expects.
 */
package app.mapping;

import com.ixravik.api.models.settings.ProfileSettingsApiModel;
import com.ixravik.domain.models.settings.ProfileSettings;

import app.template.Converter;

import java.util.Collection;

/**
 * Maps [ProfileSettings] to [ProfileSettingsApiModel].
 */
public final class ProfileSettingsToApiMapper implements Converter<ProfileSettings, ProfileSettingsApiModel> {

  @Override
  public ProfileSettingsApiModel convert(ProfileSettings source) {
    String userWeightClass;
    // Light becomes "lightweight", and Heavy or any other constant becomes "heavyweight", the
    // strings ProfileSettingsFromApiMapper reads back. A null weight class throws
    // NullPointerException at the switch.
    switch (source.getUserWeightClass()) {
      case Light:
        userWeightClass = "lightweight";
        break;
      case Heavy:
      default:
        userWeightClass = "heavyweight";
        break;
    }

    return new ProfileSettingsApiModel(userWeightClass);
  }

  @Override
  public Collection convertAll(Collection collection) {
    return Converter.ConverterDefaults.convertAll(this, collection);
  }
}
