/*
 * A contract for any type that exposes one read-only String value.
 */
package com.ixravik.domain.models

interface StringValue {
    val value: String
}
