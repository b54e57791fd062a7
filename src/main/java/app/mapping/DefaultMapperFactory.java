package app.mapping;

import dagger.internal.Factory;

/**
 * Creates {@link PrileTecSyncMapper} instances.
 */
public final class DefaultMapperFactory implements Factory<PrileTecSyncMapper> {

  /** Holder of the shared factory instance. */
  public static final class InstanceHolder {
    public static final DefaultMapperFactory INSTANCE = new DefaultMapperFactory();
  }

  @Override
  public PrileTecSyncMapper get() {
    // Every call returns a new PrileTecSyncMapper.
    return new PrileTecSyncMapper();
  }
}
