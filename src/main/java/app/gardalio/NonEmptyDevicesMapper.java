/*
 * Maps a resource to true only when it is a Success holding a non-empty collection; every other
 * resource, including null, maps to false.
 */
package app.gardalio;

import com.ixravik.domain.models.wrappers.Resource;

import java.util.Collection;

import androidx.arch.core.util.Function;

public final class NonEmptyDevicesMapper<I, O> implements Function {

    @Override
    public final Object apply(final Object obj){

        Resource resource = (Resource) obj;
        boolean empty;

        if(resource  instanceof Resource.Success){

            // The Success payload must be a non-null Collection, because the cast and isEmpty call
            // assume one.
            Collection devices = (Collection) ((Resource.Success) resource).getData();

            if(devices.isEmpty()) empty = true;
            else empty = false;

            if(!empty) return true;
        }
        return false;
    }
}
