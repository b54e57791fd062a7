package app.mapping;

import dagger.internal.Factory;

/**
 * Creates {@link ProfileSettingsFromApiMapper} instances.
 */
public final class ProfileSettingsFromApiMapperFactory implements Factory<ProfileSettingsFromApiMapper> {

  /** Holder of the shared factory instance. */
  public static final class InstanceHolder {
    public static final ProfileSettingsFromApiMapperFactory INSTANCE = new ProfileSettingsFromApiMapperFactory();
  }

  @Override
  public ProfileSettingsFromApiMapper get() {
    // Every call returns a new mapper. The shared instance is only the factory.
    return new ProfileSettingsFromApiMapper();
  }
}
