package app.gardalio;

import com.ixravik.domain.models.wrappers.Resource;

import n.a_2;

public final class LoadingMapper<I, O> implements a_2 {

    @Override
    public final Object apply(final Object obj){

        return obj instanceof Resource.Loading;
    }

}
