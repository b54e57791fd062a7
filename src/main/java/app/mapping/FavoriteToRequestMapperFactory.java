package app.mapping;

import dagger.internal.Factory;

/**
 * Creates {@link FavoriteToRequestMapper} instances.
 */
public final class FavoriteToRequestMapperFactory implements Factory<FavoriteToRequestMapper> {

  /** Holder of the shared factory instance. */
  public static final class InstanceHolder {
    /**
     * This one factory is shared, but it does not share mappers.
     */
    public static final FavoriteToRequestMapperFactory INSTANCE = new FavoriteToRequestMapperFactory();
  }

  @Override
  public FavoriteToRequestMapper get() {
    // Every call returns a new mapper.
    return new FavoriteToRequestMapper();
  }
}
