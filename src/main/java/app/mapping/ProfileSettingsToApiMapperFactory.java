package app.mapping;

import dagger.internal.Factory;

/**
 * Creates {@link ProfileSettingsToApiMapper} instances.
 */
public final class ProfileSettingsToApiMapperFactory implements Factory<ProfileSettingsToApiMapper> {

  /** Holder of the shared factory instance. */
  public static final class InstanceHolder {
    public static final ProfileSettingsToApiMapperFactory INSTANCE = new ProfileSettingsToApiMapperFactory();
  }

  @Override
  public ProfileSettingsToApiMapper get() {
    // Every call returns a new mapper.
    return new ProfileSettingsToApiMapper();
  }
}
