package com.ixravik.domain.models

/**
 * A contract for any type that exposes one read-only Int value.
 */
interface NumericValue {
    val value: Int
}
