/*
 * Holds an ordered list of workout screen configurations as one value.
 */
package com.ixravik.domain.models.workout

data class AldeRexConfigurations(val configurationList: List<WorkoutScreenConfiguration>
)
