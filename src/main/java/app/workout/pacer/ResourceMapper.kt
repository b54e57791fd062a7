/*
 * Wraps each pmLogbookTrigger value as Resource.Success for pmLogbookResults.
 */
package app.workout.pacer

import androidx.arch.core.util.Function
import com.ixravik.domain.models.wrappers.Resource

internal class ResourceMapper : Function<Unit, Resource<Unit>> {
    override fun apply(input: Unit): Resource<Unit> = Resource.Success(input)
}
