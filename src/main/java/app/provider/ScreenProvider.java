package app.provider;

import mp.c_2;

/**
 * get() returns a new Screen on every call, so nothing is cached here.
 */
public final class ScreenProvider implements c_2 {
  @Override
  public final Object get() {
    return new Screen();
  }

  /**
   * INSTANCE is built once, when the JVM first initializes ScreenHolder.
   */
  public static final class ScreenHolder {
    public static final ScreenProvider INSTANCE = new ScreenProvider();
  }
}
