/*
 * Supplies DefaultPmScreenSimpleFactory objects to Dagger, feeding each one the
 * Integer-to-PmScreen map from the stored provider. Unlike the factories without arguments, a new
 * factory object is made on every create() call.
 */
package com.ixravik.domain.models.pm.screens;

import java.util.Map;

import dagger.internal.Factory;

public final class DefaultPmScreenSimpleFactory_Factory implements Factory<DefaultPmScreenSimpleFactory> {
  private final javax.inject.Provider<Map<Integer, PmScreen>> pmScreenValueToPmScreenMapProvider;

  @Override
  public DefaultPmScreenSimpleFactory get() {
    // The provider is only called here, so a failure to produce the map surfaces at get() time,
    // not at create().
    return newInstance(pmScreenValueToPmScreenMapProvider.get());
  }

  public DefaultPmScreenSimpleFactory_Factory(
      javax.inject.Provider<Map<Integer, PmScreen>> pmScreenValueToPmScreenMapProvider) {
    this.pmScreenValueToPmScreenMapProvider = pmScreenValueToPmScreenMapProvider;
  }

  public static DefaultPmScreenSimpleFactory_Factory create(
      javax.inject.Provider<Map<Integer, PmScreen>> pmScreenValueToPmScreenMapProvider) {
    return new DefaultPmScreenSimpleFactory_Factory(pmScreenValueToPmScreenMapProvider);
  }

  public static DefaultPmScreenSimpleFactory newInstance(
      Map<Integer, PmScreen> pmScreenValueToPmScreenMap) {
    return new DefaultPmScreenSimpleFactory(pmScreenValueToPmScreenMap);
  }
}
