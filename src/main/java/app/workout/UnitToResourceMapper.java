package app.workout;

import com.ixravik.domain.models.wrappers.Resource;

import yq.t_2;

/**
 * Wraps each trigger value as Resource.Success. There is no error branch.
 */
public final class UnitToResourceMapper implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object o) {
        t_2 unit = (t_2) o;
        return new Resource.Success<>(unit);
    }
}
