package app.observers2;

import com.ixravik.domain.models.wrappers.Resource;

import yq.t_2;

/**
 * Always yields Resource.Success; a non-t_2 input throws ClassCastException.
 */
public final class ReadDateTimeResultMapper<I, O> implements n.a_2 {
    @Override
    public final Object apply(Object obj) {
        return new Resource.Success((t_2) obj);
    }
}
