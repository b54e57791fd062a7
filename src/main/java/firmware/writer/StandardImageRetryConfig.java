package firmware.writer;

import app.util.RetryConfig;

import app.util.RetryDelay;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Retry policy for standard image writes.
 */
public final class StandardImageRetryConfig extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final StandardImageRetryConfig INSTANCE = new StandardImageRetryConfig();

    public StandardImageRetryConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RetryConfig receiver = (RetryConfig) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$retry");
        // Five attempts with RetryDelay; unlike the bundle and update-info policies, no per-call
        // timeout tag is set.
        receiver.attempts = 5;
        receiver.delay = RetryDelay.INSTANCE;
        return receiver;
    }
}
