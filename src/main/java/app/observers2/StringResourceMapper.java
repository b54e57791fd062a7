/*
 * Wraps a String in Resource.Success; a null input gives Success(null), and any other type throws
 * ClassCastException.
 */
package app.observers2;

import com.ixravik.domain.models.wrappers.Resource;

public final class StringResourceMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return new Resource.Success(str);
    }
}
