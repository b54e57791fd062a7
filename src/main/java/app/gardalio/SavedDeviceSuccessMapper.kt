/*
 * Wraps each saved-device conflict unchanged in Resource.Success, so the mapped LiveData only ever
 * carries success.
 */
package app.gardalio

import androidx.arch.core.util.Function

import com.ixravik.domain.models.wrappers.Resource


object SavedDeviceSuccessMapper : Function<SavedDeviceConflict, Resource<SavedDeviceConflict>> {

    override fun apply(input: SavedDeviceConflict): Resource<SavedDeviceConflict> {
        return Resource.Success(input)
    }
}
