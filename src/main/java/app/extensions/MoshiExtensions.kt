package app.extensions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for a JSON array whose elements are of the given class.
 */
fun <T> Moshi.listAdapter(elementType: Class<T>): JsonAdapter<List<T>> =
    adapter(Types.newParameterizedType(List::class.java, elementType))
