/*
 * Supplies DefaultAdditionalStatus3StateHolder objects through Dagger's Factory interface.
 * create() returns one shared factory kept in InstanceHolder, and get() delegates to
 * newInstance(), which calls the no-argument constructor.
 */
package com.ixravik.domain.models.calibration;

import dagger.internal.Factory;

public final class DefaultAdditionalStatus3StateHolder_Factory implements Factory<DefaultAdditionalStatus3StateHolder> {
  @Override
  public DefaultAdditionalStatus3StateHolder get() {
    return newInstance();
  }

  public static DefaultAdditionalStatus3StateHolder_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultAdditionalStatus3StateHolder newInstance() {
    return new DefaultAdditionalStatus3StateHolder();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first use of InstanceHolder, so every create() call
     * returns the same factory.
     */
    private static final DefaultAdditionalStatus3StateHolder_Factory INSTANCE = new DefaultAdditionalStatus3StateHolder_Factory();

    private InstanceHolder() {}

    public static DefaultAdditionalStatus3StateHolder_Factory instance() {
      return INSTANCE;
    }
  }
}
