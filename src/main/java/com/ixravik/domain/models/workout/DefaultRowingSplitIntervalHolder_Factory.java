/*
 * Produces DefaultRowingSplitIntervalHolder objects for Dagger through a factory with no fields.
 * create() hands out the one factory held in InstanceHolder, and get() calls newInstance().
 */
package com.ixravik.domain.models.workout;

import dagger.internal.Factory;

public final class DefaultRowingSplitIntervalHolder_Factory implements Factory<DefaultRowingSplitIntervalHolder> {
  @Override
  public DefaultRowingSplitIntervalHolder get() {
    // Returns a distinct holder on every call, because the factory keeps no reference to what it
    // builds.
    return newInstance();
  }

  public static DefaultRowingSplitIntervalHolder_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultRowingSplitIntervalHolder newInstance() {
    return new DefaultRowingSplitIntervalHolder();
  }

  public static final class InstanceHolder {
    private static final DefaultRowingSplitIntervalHolder_Factory INSTANCE = new DefaultRowingSplitIntervalHolder_Factory();

    private InstanceHolder() {}

    public static DefaultRowingSplitIntervalHolder_Factory instance() {
      return INSTANCE;
    }
  }
}
