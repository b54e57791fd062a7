/*
 * Records the last time a WOD was added to a favorite, keyed by a local id in the unsynced case or
 * a remote id in the synced one.
 */
package com.ixravik.domain.models.favorites

sealed class FavoriteWodInfo(
    open val lastDateWodWasAdded: Long,
) {
    data class UnsyncedFavoriteWodInfo(
        val localId: Long,
        override val lastDateWodWasAdded: Long,
    ) : FavoriteWodInfo(lastDateWodWasAdded)

    data class SyncedFavoriteWodInfo(
        val remoteId: Long,
        override val lastDateWodWasAdded: Long,
    ) : FavoriteWodInfo(lastDateWodWasAdded)
}
