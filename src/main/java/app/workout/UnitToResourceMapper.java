/*
 * Wraps each Unit it receives in Resource.Success; the summary view model maps nameTrigger through
 * it to build nameLiveData.
 */
package app.workout;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;

public final class UnitToResourceMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object o) {
        Unit unit = (Unit) o;
        return new Resource.Success<>(unit);
    }
}
