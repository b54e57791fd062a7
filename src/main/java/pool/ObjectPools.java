/*
 * Wraps an androidx bounded pool so that an empty pool falls back to a factory, and objects are
 * reset and flagged as they move in and out. release marks a Poolable object as pooled and runs
 * the resetter before handing it on; acquire takes a pooled object or creates one, then clears the
 * flag. create builds such a pool with a resetter that does nothing.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class ObjectPools {
    public interface Resetter<T> { public abstract void reset(T t); }
    public interface Poolable {
        public abstract PoolStates.PoolState getState();
    }
    public interface Factory2<T> { public abstract T create(); }
    public static final class SimplePool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> delegate;
        public final Factory2<T> factory;
        public final Resetter<T> resetter;
        public SimplePool(Pools.SimplePool delegate, Factory2 factory, Resetter resetter) { this.delegate = delegate; this.factory = factory; this.resetter = resetter; }
        @Override
        public final boolean release(T obj) { if (obj instanceof Poolable) ((Poolable) obj).getState().inPool = true; resetter.reset(obj); return delegate.release(obj); }
        @Override
        public final T acquire() { T obj = delegate.acquire(); if (obj == null) { obj = factory.create(); if (Log.isLoggable("FactoryPools", Log.VERBOSE)) Log.v("FactoryPools", new StringBuilder("Created new ").append(obj.getClass()).toString()); } if (obj instanceof Poolable) ((Poolable) obj).getState().inPool = false; return obj; }
    }
    
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {}
    };
    
    public static SimplePool create(int maxSize, Factory2 factory) {
        // maxSize must be greater than zero, since the androidx pool throws
        // IllegalArgumentException otherwise; release returns false once the pool already holds
        // that many objects.
        Pools.SimplePool boundedPool = new Pools.SimplePool<>(maxSize);
        Resetter r = noOpResetter;
        return new SimplePool<>(boundedPool, factory, r);
    }
}
