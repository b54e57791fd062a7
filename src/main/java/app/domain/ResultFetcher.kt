/*
 * Contract for a suspending fetch whose outcome is a valueless Result.
 */
package app.domain

interface ResultFetcher {
    suspend fun fetchResult(): Result<Unit>
}
