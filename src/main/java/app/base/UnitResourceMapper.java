/*
 * Wraps each Unit from the save trigger in Resource.Success, so saveResult only ever reports
 * success.
 */
package app.base;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UnitResourceMapper<I, O> implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        return new Resource.Success<>(unit);
    }
}
