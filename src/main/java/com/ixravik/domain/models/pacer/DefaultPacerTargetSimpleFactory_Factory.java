/*
 * Provides DefaultPacerTargetSimpleFactory objects to Dagger. The factory needs no dependencies,
 * so one shared copy from InstanceHolder serves every create() call.
 */
package com.ixravik.domain.models.pacer;

import dagger.internal.Factory;

public final class DefaultPacerTargetSimpleFactory_Factory implements Factory<DefaultPacerTargetSimpleFactory> {
  @Override
  public DefaultPacerTargetSimpleFactory get() {
    // A new instance is built on each call, and this factory keeps no reference to what it
    // returns.
    return newInstance();
  }

  public static DefaultPacerTargetSimpleFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultPacerTargetSimpleFactory newInstance() {
    return new DefaultPacerTargetSimpleFactory();
  }

  public static final class InstanceHolder {
    private static final DefaultPacerTargetSimpleFactory_Factory INSTANCE = new DefaultPacerTargetSimpleFactory_Factory();

    private InstanceHolder() {}

    public static DefaultPacerTargetSimpleFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
