package app.base;

import com.ixravik.domain.models.wrappers.Resource;

import mapping.Mapper;

import stdlib.VoidValue;

/**
 * Wraps the trigger value in Resource.Success without any null check.
 */
public final class UnitResourceMapper<I, O> implements Mapper {
    @Override
    public final Object apply(Object obj) {
        VoidValue unit = (VoidValue) obj;
        return new Resource.Success<>(unit);
    }
}
