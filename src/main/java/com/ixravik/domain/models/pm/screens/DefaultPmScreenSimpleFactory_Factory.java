package com.ixravik.domain.models.pm.screens;

import java.util.Map;

import mp.c_2;

/**
 * Each get() asks the provider for the map again and wraps it in a new factory. Nothing is cached
 * between calls.
 */
public final class DefaultPmScreenSimpleFactory_Factory implements c_2<DefaultPmScreenSimpleFactory> {
  private final xq.a_2<Map<Integer, PmScreen>> pmScreenValueToPmScreenMapProvider;

  @Override
  public DefaultPmScreenSimpleFactory get() {
    return newInstance(pmScreenValueToPmScreenMapProvider.get());
  }

  /**
   * The provider is not checked here, so a null one fails only at get().
   */
  public DefaultPmScreenSimpleFactory_Factory(
      xq.a_2<Map<Integer, PmScreen>> pmScreenValueToPmScreenMapProvider) {
    this.pmScreenValueToPmScreenMapProvider = pmScreenValueToPmScreenMapProvider;
  }

  public static DefaultPmScreenSimpleFactory_Factory create(
      xq.a_2<Map<Integer, PmScreen>> pmScreenValueToPmScreenMapProvider) {
    return new DefaultPmScreenSimpleFactory_Factory(pmScreenValueToPmScreenMapProvider);
  }

  /**
   * The map is handed to the constructor as given, with no null check in this method.
   */
  public static DefaultPmScreenSimpleFactory newInstance(
      Map<Integer, PmScreen> pmScreenValueToPmScreenMap) {
    return new DefaultPmScreenSimpleFactory(pmScreenValueToPmScreenMap);
  }
}
