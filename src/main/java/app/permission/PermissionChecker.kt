package app.permission

/**
 * isGranted returns a boolean directly; the per-permission reports arrive only through the
 * completion of loadReports.
 *
 * Kotlin form of PermissionChecker.java (same JVM signatures: loadReports takes the
 * Continuation), so that Kotlin callers can call loadReports as a suspend function.
 */
interface PermissionChecker {
    fun isGranted(): Boolean

    suspend fun loadReports(): List<PermissionReport>

    fun refresh()
}
