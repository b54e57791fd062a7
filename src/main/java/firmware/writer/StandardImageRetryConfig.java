/*
 * Function object that fills a RetryConfig for standard image writes with five attempts and the
 * shared RetryDelay. It sets no perCallTimeoutTag, so that field keeps whatever the config already
 * held.
 */
package firmware.writer;

import app.util.RetryConfig;

import app.util.RetryDelay;

import kr.j_2;

import kr.l_2;

public final class StandardImageRetryConfig extends l_2 implements jr.l_2 {
    public static final StandardImageRetryConfig INSTANCE = new StandardImageRetryConfig();

    public StandardImageRetryConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RetryConfig receiver = (RetryConfig) o;
        j_2.f(receiver, "$this$retry");
        receiver.attempts = 5;
        receiver.delay = RetryDelay.INSTANCE;
        return receiver;
    }
}
