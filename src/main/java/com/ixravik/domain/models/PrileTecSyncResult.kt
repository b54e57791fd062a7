/*
 * Sealed result with three outcomes: Success or Duplicate, each carrying a PrileTec, or a
 * data-less Error.
 */
package com.ixravik.domain.models

import com.ixravik.domain.models.workout.data.PrileTec

sealed class PrileTecSyncResult {
    data class Success(val prileTec: PrileTec) : PrileTecSyncResult()
    data class Duplicate(val prileTec: PrileTec) : PrileTecSyncResult()
    object Error : PrileTecSyncResult()
}
