/*
 * Contract to clear the session, suspending, and read its token, possibly null.
 */
package app.domain

interface SessionStore {
    suspend fun clearSession()

    fun getSessionToken(): String?
}
