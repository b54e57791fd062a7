package com.ixravik.domain.models.calibration;

import java.util.Map;

import mp.c_2;

/**
 * Each get() reads the map from the provider at that moment and builds a new factory around it.
 * Nothing is cached here.
 */
public final class DefaultCalibrationModeSimpleFactory_Factory implements c_2<DefaultCalibrationModeSimpleFactory> {
  private final xq.a_2<Map<Integer, CalibrationMode>> calibrationModeValueToCalibrationModeMapProvider;

  @Override
  public DefaultCalibrationModeSimpleFactory get() {
    return newInstance(calibrationModeValueToCalibrationModeMapProvider.get());
  }

  /**
   * The provider is stored without a check, so a null one fails only when get() runs.
   */
  public DefaultCalibrationModeSimpleFactory_Factory(
      xq.a_2<Map<Integer, CalibrationMode>> calibrationModeValueToCalibrationModeMapProvider) {
    this.calibrationModeValueToCalibrationModeMapProvider = calibrationModeValueToCalibrationModeMapProvider;
  }

  public static DefaultCalibrationModeSimpleFactory_Factory create(
      xq.a_2<Map<Integer, CalibrationMode>> calibrationModeValueToCalibrationModeMapProvider) {
    return new DefaultCalibrationModeSimpleFactory_Factory(calibrationModeValueToCalibrationModeMapProvider);
  }

  /**
   * The map goes straight to the constructor, with no null or content check here.
   */
  public static DefaultCalibrationModeSimpleFactory newInstance(
      Map<Integer, CalibrationMode> calibrationModeValueToCalibrationModeMap) {
    return new DefaultCalibrationModeSimpleFactory(calibrationModeValueToCalibrationModeMap);
  }
}
