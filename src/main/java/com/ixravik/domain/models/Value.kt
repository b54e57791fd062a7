/*
 * A closed, Serializable choice between Data, which wraps a value, and NoData, which carries none.
 * Two Data objects are equal when they have the same class and equal data. Any two NoData
 * instances are equal, whatever their T.
 */
package com.ixravik.domain.models

import java.io.Serializable

sealed interface Value<T> : Serializable {
    class Data<T>(val data: T) : Value<T> {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data<*>

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            // Null data hashes to 0, which matches equals, where two null payloads compare equal.
            return data?.hashCode() ?: 0
        }
    }

    class NoData<T> : Value<T> {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            // All NoData instances share the class hash, consistent with their all being equal.
            return javaClass.hashCode()
        }
    }
}
