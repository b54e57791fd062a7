/*
 * Places one workout cell type at a given cell position.
 */
package com.ixravik.domain.models.workout

data class WorkoutScreenElement(val type: WorkoutCellType,
                                val position: WorkoutCellPosition)
