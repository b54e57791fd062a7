package app.observers2;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

/**
 * Always yields Resource.Success, so a null Unit becomes a Success holding null.
 */
public final class DisconnectResultMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        return new Resource.Success((Unit) obj);
    }
}
