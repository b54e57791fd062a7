package firmware.writer;

import app.util.RetryConfig;

import app.util.RetryDelay;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Retry policy for update-info struct writes.
 */
public final class UpdateInfoRetryConfig extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final UpdateInfoRetryConfig INSTANCE = new UpdateInfoRetryConfig();

    public UpdateInfoRetryConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RetryConfig receiver = (RetryConfig) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$retry");
        // Five attempts with RetryDelay between them; timeouts are tagged with the name below.
        receiver.attempts = 5;
        receiver.delay = RetryDelay.INSTANCE;
        receiver.perCallTimeoutTag = "update_info_write_timeout";
        return receiver;
    }
}
