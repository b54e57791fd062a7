package app.provider;

/**
 * Dependency of PmBleController and PmDataHandler that stands for the heart-rate monitor info
 * decoding; PmDataHandler builds the HeartRateMonitorInfo itself, so no member is called on it.
 */
public final class HeartRateMonitorInfoFactory {
}
