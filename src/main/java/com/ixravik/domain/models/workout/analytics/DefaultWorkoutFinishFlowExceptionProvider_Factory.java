/*
 * Makes DefaultWorkoutFinishFlowExceptionProvider objects available to Dagger through a factory
 * with no dependencies. A single factory, held in InstanceHolder, is returned by create(), and
 * each get() builds a new provider via newInstance().
 */
package com.ixravik.domain.models.workout.analytics;

import dagger.internal.Factory;

public final class DefaultWorkoutFinishFlowExceptionProvider_Factory implements Factory<DefaultWorkoutFinishFlowExceptionProvider> {
  @Override
  public DefaultWorkoutFinishFlowExceptionProvider get() {
    return newInstance();
  }

  public static DefaultWorkoutFinishFlowExceptionProvider_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultWorkoutFinishFlowExceptionProvider newInstance() {
    return new DefaultWorkoutFinishFlowExceptionProvider();
  }

  public static final class InstanceHolder {
    /**
     * The field is final and static, so it is set once when InstanceHolder is initialized and is
     * never reassigned.
     */
    private static final DefaultWorkoutFinishFlowExceptionProvider_Factory INSTANCE = new DefaultWorkoutFinishFlowExceptionProvider_Factory();

    private InstanceHolder() {}

    public static DefaultWorkoutFinishFlowExceptionProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
