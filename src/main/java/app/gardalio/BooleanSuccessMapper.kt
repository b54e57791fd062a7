/*
 * Wraps any Boolean unchanged in Resource.Success, never in any other Resource state.
 */
package app.gardalio

import androidx.arch.core.util.Function

import com.ixravik.domain.models.wrappers.Resource

object BooleanSuccessMapper : Function<Boolean, Resource<Boolean>> {

    override fun apply(input: Boolean): Resource<Boolean> {
        return Resource.Success(input)
    }
}
