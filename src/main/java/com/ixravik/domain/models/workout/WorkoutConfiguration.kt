/*
 * Models a data screen layout as a map from cell position to cell type, with ski/row, bike and
 * empty variants in a sealed hierarchy, so a when over it can be exhaustive.
 */
package com.ixravik.domain.models.workout

sealed class WorkoutConfiguration {

    abstract val elements: Map<WorkoutCellPosition, WorkoutCellType>

    class SkiRowConfiguration(
        override val elements: Map<WorkoutCellPosition, WorkoutCellType>,
    ): WorkoutConfiguration()

    class BikeConfiguration(
        override val elements: Map<WorkoutCellPosition, WorkoutCellType>
    ): WorkoutConfiguration()

    /**
     * Defaults to an empty map, so it can be built with no arguments.
     */
    class EmptyConfiguration(
        override val elements: Map<WorkoutCellPosition, WorkoutCellType> = mapOf()
    ): WorkoutConfiguration()

}
