/*
 * Builds DefaultCalibrationModeSimpleFactory objects for Dagger from a provider of an
 * Integer-to-CalibrationMode map. The constructor and create() only store the provider. get() asks
 * it for the map and passes the result to newInstance(), which hands it to the target constructor.
 */
package com.ixravik.domain.models.calibration;

import java.util.Map;

import dagger.internal.Factory;

public final class DefaultCalibrationModeSimpleFactory_Factory implements Factory<DefaultCalibrationModeSimpleFactory> {
  private final javax.inject.Provider<Map<Integer, CalibrationMode>> calibrationModeValueToCalibrationModeMapProvider;

  @Override
  public DefaultCalibrationModeSimpleFactory get() {
    // The map is requested on every get(), not when the factory is built, so each new object
    // receives the provider's current result.
    return newInstance(calibrationModeValueToCalibrationModeMapProvider.get());
  }

  public DefaultCalibrationModeSimpleFactory_Factory(
      javax.inject.Provider<Map<Integer, CalibrationMode>> calibrationModeValueToCalibrationModeMapProvider) {
    this.calibrationModeValueToCalibrationModeMapProvider = calibrationModeValueToCalibrationModeMapProvider;
  }

  public static DefaultCalibrationModeSimpleFactory_Factory create(
      javax.inject.Provider<Map<Integer, CalibrationMode>> calibrationModeValueToCalibrationModeMapProvider) {
    return new DefaultCalibrationModeSimpleFactory_Factory(calibrationModeValueToCalibrationModeMapProvider);
  }

  public static DefaultCalibrationModeSimpleFactory newInstance(
      Map<Integer, CalibrationMode> calibrationModeValueToCalibrationModeMap) {
    return new DefaultCalibrationModeSimpleFactory(calibrationModeValueToCalibrationModeMap);
  }
}
