package app.observers2;

import com.ixravik.domain.models.wrappers.Resource;

import yq.t_2;

/**
 * Always yields Resource.Success, so a null t_2 becomes a Success holding null.
 */
public final class DisconnectResultMapper<I, O> implements n.a_2 {
    @Override
    public final Object apply(Object obj) {
        return new Resource.Success((t_2) obj);
    }
}
