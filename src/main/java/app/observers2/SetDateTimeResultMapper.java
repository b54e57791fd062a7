package app.observers2;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

/**
 * Always yields Resource.Success; a non-Unit input throws ClassCastException.
 */
public final class SetDateTimeResultMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        return new Resource.Success((Unit) obj);
    }
}
