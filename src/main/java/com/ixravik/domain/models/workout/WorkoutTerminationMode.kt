/*
 * Enumerates five workout termination modes, one of them NONE.
 */
package com.ixravik.domain.models.workout

enum class WorkoutTerminationMode {
    CREATE_NEW, VIEW_DETAILS, DISCONNECT_PM, FROM_PM, NONE
}
