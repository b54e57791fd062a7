/*
 * Wraps a Boolean in Resource.Success; a null input gives Success(null), and any other type throws
 * ClassCastException.
 */
package app.observers2;

import com.ixravik.domain.models.wrappers.Resource;

public final class BooleanResourceMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return new Resource.Success(bool);
    }
}
