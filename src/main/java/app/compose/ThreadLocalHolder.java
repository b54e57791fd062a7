/*
 * Keeps one value per thread, keyed by thread id, in a slot object behind an atomic reference.
 * Reads take no lock and return null for a thread that never set a value. Writes hold the lock:
 * they overwrite an existing entry in place, or else replace the reference with the object b
 * returns.
 */
package app.compose;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

public final class ThreadLocalHolder<T> {
    public final Object lock = new Object();
    public final AtomicReference<m0.b_2> slotsRef = new AtomicReference<>(m0.c_2.a);

    public final T getValue() {
        m0.b_2 threadSlots = this.slotsRef.get();
        int indexOf = threadSlots.a(Thread.currentThread().getId());
        if (indexOf >= 0) {
            return (T) threadSlots.c[indexOf];
        }
        return null;
    }

    public final void setValue(T t) {
        boolean z10;
        long id2 = Thread.currentThread().getId();
        synchronized (this.lock) {
            m0.b_2 threadSlots = this.slotsRef.get();
            int indexOf = threadSlots.a(id2);
            if (indexOf >= 0) {
                threadSlots.c[indexOf] = t;
                z10 = true;
            } else {
                z10 = false;
            }
            if (!z10) {
                this.slotsRef.set(threadSlots.b(id2, t));
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
