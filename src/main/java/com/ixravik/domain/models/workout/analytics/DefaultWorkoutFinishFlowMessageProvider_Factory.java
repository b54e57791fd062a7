/*
 * Hands Dagger new DefaultWorkoutFinishFlowMessageProvider objects. The factory carries no fields,
 * so create() reuses the one instance in InstanceHolder, while get() calls newInstance() and thus
 * the no-argument constructor on every request.
 */
package com.ixravik.domain.models.workout.analytics;

import dagger.internal.Factory;

public final class DefaultWorkoutFinishFlowMessageProvider_Factory implements Factory<DefaultWorkoutFinishFlowMessageProvider> {
  @Override
  public DefaultWorkoutFinishFlowMessageProvider get() {
    return newInstance();
  }

  public static DefaultWorkoutFinishFlowMessageProvider_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultWorkoutFinishFlowMessageProvider newInstance() {
    // newInstance() is static, so it needs no factory object, and it yields the same kind of fresh
    // object as get().
    return new DefaultWorkoutFinishFlowMessageProvider();
  }

  public static final class InstanceHolder {
    private static final DefaultWorkoutFinishFlowMessageProvider_Factory INSTANCE = new DefaultWorkoutFinishFlowMessageProvider_Factory();

    private InstanceHolder() {}

    public static DefaultWorkoutFinishFlowMessageProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
