/*
 * Sealed set of validation errors for input fields. The singleton errors carry nothing, while the
 * length and weight errors carry the limit to report.
 */
package com.ixravik.domain.models

sealed class EditTextErrorType {

    object EmptyField : EditTextErrorType()

    object FirstNameMissing : EditTextErrorType()

    object LastNameMissing : EditTextErrorType()

    object BirthDateMissing : EditTextErrorType()

    object EmailFormat : EditTextErrorType()

    object MaxHearthRateValue : EditTextErrorType()

    object MinHearthRateValue : EditTextErrorType()

    class MinUsernameLength(val minLength: Int) : EditTextErrorType()

    class MinPasswordLength(val minLength: Int) : EditTextErrorType()

    /**
     * Carries one limit for each unit system, imperial and metric.
     */
    class MinUserWeight(val minImperial: Int,
                        val minMetric: Int) : EditTextErrorType()

    class MaxUserWeight(val maxImperial: Int,
                        val maxMetric: Int) : EditTextErrorType()
}
