/*
 * Maps any input to a boxed Boolean that is true only for a Resource.Loading instance and false
 * for anything else, including null.
 */
package app.gardalio;

import com.ixravik.domain.models.wrappers.Resource;

import androidx.arch.core.util.Function;

public final class LoadingMapper<I, O> implements Function {

    @Override
    public final Object apply(final Object obj){

        return obj instanceof Resource.Loading;
    }

}
