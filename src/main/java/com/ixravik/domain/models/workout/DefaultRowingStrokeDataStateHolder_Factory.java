/*
 * Creates DefaultRowingStrokeDataStateHolder objects on request from Dagger. No dependencies are
 * needed, so create() returns one lazily built factory from InstanceHolder and get() simply
 * forwards to newInstance().
 */
package com.ixravik.domain.models.workout;

import dagger.internal.Factory;

public final class DefaultRowingStrokeDataStateHolder_Factory implements Factory<DefaultRowingStrokeDataStateHolder> {
  @Override
  public DefaultRowingStrokeDataStateHolder get() {
    return newInstance();
  }

  public static DefaultRowingStrokeDataStateHolder_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultRowingStrokeDataStateHolder newInstance() {
    return new DefaultRowingStrokeDataStateHolder();
  }

  public static final class InstanceHolder {
    /**
     * Built once, by JVM class initialization, on first use of InstanceHolder.
     */
    private static final DefaultRowingStrokeDataStateHolder_Factory INSTANCE = new DefaultRowingStrokeDataStateHolder_Factory();

    private InstanceHolder() {}

    public static DefaultRowingStrokeDataStateHolder_Factory instance() {
      return INSTANCE;
    }
  }
}
