/*
 * Forwards settings synchronization to trySynchronizeErgDataSettings() as a suspending call.
 */
package app.workout.pacer

internal suspend fun AldeRexRootViewModel.trySynchronizeSettings() {
    trySynchronizeErgDataSettings()
}
