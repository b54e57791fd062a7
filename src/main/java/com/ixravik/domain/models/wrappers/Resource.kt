/*
 * Wraps a result as success, error or loading, with a flag that lets the data or error be consumed
 * once.
 */
package com.ixravik.domain.models.wrappers

sealed class Resource<T> {

    /**
     * This flag is not part of Success equality, and map does not carry it over.
     */
    var wasHandled = false

    abstract val data: T?

    fun <R> map(mapper: (T) -> R): Resource<R> {
        return when (this) {
            is Success -> Success(mapper(data))
            is Error -> Error(error)
            is Loading<*> -> Loading()
        }
    }

    data class Success<T>(override val data: T) : Resource<T>() {

        fun getUnhandledData(): T? {
            // Returns null if already handled, and always marks the result handled, so a second
            // call returns null.
            val data = data?.takeUnless { wasHandled }
            wasHandled = true
            return data
        }
    }

    class Error<T>(val error: Throwable) : Resource<T>() {
        override val data: T? get() = null

        fun getUnhandledError(): Throwable? {
            val error = error.takeUnless { wasHandled }
            wasHandled = true
            return error
        }
    }

    class Loading<T> : Resource<T>() {
        override val data: T? get() = null

        /**
         * Every Loading equals any other Loading, whatever its type argument.
         */
        override fun equals(other: Any?): Boolean {
            return other is Loading<*>
        }

        override fun hashCode(): Int {
            return Loading::class.java.hashCode()
        }
    }
}
