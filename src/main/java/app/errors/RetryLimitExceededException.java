package app.errors;

/**
 * Thrown when an operation still fails after its last allowed attempt; the message is the
 * operation's name.
 */
public final class RetryLimitExceededException extends Exception {
    public RetryLimitExceededException(String operationName) {
        super(operationName);
    }
}
