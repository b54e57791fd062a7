package app.provider;

import dagger.internal.Factory;

/**
 * get() returns a new HeartRateMonitorInfoFactory on every call, so nothing is cached here.
 */
public final class ScreenProvider implements Factory {
  @Override
  public final Object get() {
    return new HeartRateMonitorInfoFactory();
  }

  /**
   * INSTANCE is built once, when the JVM first initializes ScreenHolder.
   */
  public static final class ScreenHolder {
    public static final ScreenProvider INSTANCE = new ScreenProvider();
  }
}
