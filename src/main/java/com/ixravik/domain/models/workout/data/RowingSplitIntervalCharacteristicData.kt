/*
 * Holds one rowing split or interval reading as plain integers plus an optional interval type.
 * Every field defaults to zero or null, so a partial value can be built by naming only some
 * arguments.
 */
package com.ixravik.domain.models.workout.data

import com.ixravik.domain.models.workout.enums.IntervalType

data class RowingSplitIntervalCharacteristicData(
    val elapsedTime: Int = 0,
    val distance: Int = 0,
    val splitIntervalTime: Int = 0,
    val splitIntervalDistance: Int = 0,
    val intervalRestTime: Int = 0,
    val intervalType: IntervalType? = null,
    val intervalRestDistance: Int = 0,
    val splitIntervalNumber: Int = 0,
) {
    /**
     * Lists every property in declaration order, in the same form a data class would generate.
     */
    override fun toString(): String {
        return "RowingSplitIntervalCharacteristicData(elapsedTime=$elapsedTime," +
                " distance=$distance," +
                " splitIntervalTime=$splitIntervalTime," +
                " splitIntervalDistance=$splitIntervalDistance," +
                " intervalRestTime=$intervalRestTime," +
                " intervalType=$intervalType," +
                " intervalRestDistance=$intervalRestDistance," +
                " splitIntervalNumber=$splitIntervalNumber)"
    }
}
