package app.util

/**
 * Settings for RetryRunner. Callers get a fresh instance with the defaults below and change the
 * fields they need.
 */
class RetryConfig<T> {
    /** Name carried by RetryLimitExceededException when every attempt fails. */
    @JvmField
    var operationName: String = ""

    /** Attempts counted after the first call before giving up. */
    @JvmField
    var maxAttempts: Int = 3

    /** Decides whether a result is accepted; by default any non-null result is. */
    @JvmField
    var predicate: RetryPredicate = RetryPredicate { it != null }

    /** Runs once on the accepted result. */
    @JvmField
    var onRetry: ((T) -> Unit)? = null

    /** Pause before each new attempt. */
    @JvmField
    var delayMillis: Long = 1000L

    fun interface RetryPredicate {
        fun isValid(result: Any?): Boolean
    }
}
