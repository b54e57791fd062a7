package com.ixravik.domain.models

import com.ixravik.domain.models.workout.enums.WeightClass

/**
 * A lookup that turns a WeightClass into its String label.
 */
interface WeightClassLabelProvider {
    fun getLabel(weightClass: WeightClass): String
}
