/*
 * Wraps an exception from reporting a workout to Google Fit, putting a fixed prefix before its
 * message and keeping the exception as the cause.
 */
package branodor;

public final class FitReportException extends Throwable {

    public FitReportException(final Exception cause) {
        super(kotlin.jvm.internal.Intrinsics.stringPlus("Google fit report workout exception ", cause.getMessage()), cause);
        this.cause = cause;
    }

    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
