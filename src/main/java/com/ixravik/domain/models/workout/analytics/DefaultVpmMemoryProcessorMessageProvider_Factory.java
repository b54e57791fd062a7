/*
 * Supplies DefaultVpmMemoryProcessorMessageProvider objects to Dagger. create() always returns the
 * single factory stored in InstanceHolder. get() and the static newInstance() both end in the
 * provider's no-argument constructor, which produces a new object per call.
 */
package com.ixravik.domain.models.workout.analytics;

import dagger.internal.Factory;

public final class DefaultVpmMemoryProcessorMessageProvider_Factory implements Factory<DefaultVpmMemoryProcessorMessageProvider> {
  @Override
  public DefaultVpmMemoryProcessorMessageProvider get() {
    return newInstance();
  }

  public static DefaultVpmMemoryProcessorMessageProvider_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultVpmMemoryProcessorMessageProvider newInstance() {
    return new DefaultVpmMemoryProcessorMessageProvider();
  }

  public static final class InstanceHolder {
    private static final DefaultVpmMemoryProcessorMessageProvider_Factory INSTANCE = new DefaultVpmMemoryProcessorMessageProvider_Factory();

    /**
     * The constructor is private, so InstanceHolder serves only as a container for the shared
     * factory.
     */
    private InstanceHolder() {}

    public static DefaultVpmMemoryProcessorMessageProvider_Factory instance() {
      return INSTANCE;
    }
  }
}
