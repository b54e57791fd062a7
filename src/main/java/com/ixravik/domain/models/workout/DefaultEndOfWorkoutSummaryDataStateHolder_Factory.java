/*
 * Lets Dagger obtain DefaultEndOfWorkoutSummaryDataStateHolder objects without arguments. create()
 * returns the single factory held by InstanceHolder, and each get() goes through newInstance() to
 * the holder's no-argument constructor.
 */
package com.ixravik.domain.models.workout;

import dagger.internal.Factory;

public final class DefaultEndOfWorkoutSummaryDataStateHolder_Factory implements Factory<DefaultEndOfWorkoutSummaryDataStateHolder> {
  @Override
  public DefaultEndOfWorkoutSummaryDataStateHolder get() {
    return newInstance();
  }

  public static DefaultEndOfWorkoutSummaryDataStateHolder_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultEndOfWorkoutSummaryDataStateHolder newInstance() {
    // newInstance() is static, so a holder can also be built without any factory object.
    return new DefaultEndOfWorkoutSummaryDataStateHolder();
  }

  public static final class InstanceHolder {
    private static final DefaultEndOfWorkoutSummaryDataStateHolder_Factory INSTANCE = new DefaultEndOfWorkoutSummaryDataStateHolder_Factory();

    private InstanceHolder() {}

    public static DefaultEndOfWorkoutSummaryDataStateHolder_Factory instance() {
      return INSTANCE;
    }
  }
}
