/*
 * Stateless adapter for three interfaces: a() logs the completed task's k() and g() values,
 * apply() passes a Long to C4Document.K, and test() reports whether an MDict is mutable.
 */
package branodor;

import com.couchbase.lite.internal.core.C4Document;
import com.couchbase.lite.internal.fleece.MDict;
import com.couchbase.lite.internal.utils.Fn;

import cw.a_2;

import kr.j_2;

public final class FitDisableLogger implements qk.c_2, Fn.FunctionThrows, Fn.Predicate {
    @Override
    public final void a(qk.h_2 it) {
        j_2.f(it, "it");
        a_2.e("on fit disable completed: " + it.k() + " | " + it.g());
    }

    @Override
    public final Object apply(Object obj) {
        return C4Document.K((Long) obj);
    }

    @Override
    public final boolean test(Object obj) {
        return ((MDict) obj).isMutable();
    }

}
