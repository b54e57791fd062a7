/*
 * Runs an operation and repeats it while the configured predicate rejects the result, waiting
 * delayMillis before each repeat. The operation runs at most maxAttempts times in total, after
 * which it throws.
 */
package app.util

import app.errors.RetryLimitExceededException
import kotlinx.coroutines.delay

class RetryRunner<T> (
    private val operation: () -> T,
    config: RetryConfig<T>
) {
    private val operationName: String = config.operationName
    private val maxAttempts: Int      = config.maxAttempts
    private val predicate: RetryConfig.RetryPredicate     = config.predicate
    private val onRetry: ((T) -> Unit)? = config.onRetry
    private val delayMillis: Long     = config.delayMillis


    suspend fun run(): T {
        var attempt = 0


        var result = operation()
        while (!predicate.isValid(result)) {
            attempt++
            if (attempt == maxAttempts) throw RetryLimitExceededException(operationName)
            delay(delayMillis)
            result = operation()
        }
        // Called once, with the accepted result, even when the first attempt succeeds.
        onRetry?.invoke(result!!)
        return result!!
    }
}
