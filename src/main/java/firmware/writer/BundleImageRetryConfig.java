/*
 * Function object that fills a RetryConfig for bundle image writes: five attempts, the shared
 * RetryDelay and a bundle-specific per-call timeout tag. Every caller uses the single INSTANCE.
 */
package firmware.writer;

import app.util.RetryConfig;

import app.util.RetryDelay;

import kr.j_2;

import kr.l_2;

public final class BundleImageRetryConfig extends l_2 implements jr.l_2 {
    public static final BundleImageRetryConfig INSTANCE = new BundleImageRetryConfig();

    public BundleImageRetryConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RetryConfig receiver = (RetryConfig) o;
        j_2.f(receiver, "$this$retry");
        receiver.attempts = 5;
        receiver.delay = RetryDelay.INSTANCE;
        receiver.perCallTimeoutTag = "Bundle_image_write_timeout";
        // Returns the same config it was given, changed in place.
        return receiver;
    }
}
