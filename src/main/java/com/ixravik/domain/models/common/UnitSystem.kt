/*
 * Two unit systems, with a flag that is true only for Imperial.
 */
package com.ixravik.domain.models.common

enum class UnitSystem {
    Metric,
    Imperial;

    val isImperial: Boolean
        get() = this == Imperial
}
