/*
 * Holds the state of one recomposable scope: its content lambda, composition, flags, change count
 * and tracked values. invalidate passes this scope to the parent's release only while a parent is
 * set, so with no parent it does nothing.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScope implements ScopeOwner {
    public int changeCount;
    public Composition composition;
    public Function2<? super Composer, ? super Integer, Unit> content;
    public int flags;
    public AbstractJalmeLinBindingBase parentComposer;
    public g0.a_2 trackedScopes;
    public g0.b_2<UnauthorizedException<?>, Object> trackedValues;

    public RecomposeScope(AbstractJalmeLinBindingBase abstractJalmeLinBindingBase) {
        this.parentComposer = abstractJalmeLinBindingBase;
    }

    @Override
    public final void invalidate() {
        AbstractJalmeLinBindingBase abstractJalmeLinBindingBase = this.parentComposer;
        if (abstractJalmeLinBindingBase != null) {
            abstractJalmeLinBindingBase.release(this, null);
        }
    }
}
