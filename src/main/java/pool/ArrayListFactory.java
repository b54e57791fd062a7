/*
 * Supplies a new empty ArrayList each time a pool needs another object.
 */
package pool;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectPools.Factory2 {
    @Override
    public final Object create() { return new ArrayList(); }
}
