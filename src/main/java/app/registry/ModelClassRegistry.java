package app.registry;

import app.collection.KeyedMap;
import app.util.CacheKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Class lists are cached per CacheKey. lastKey holds one atomically swappable key.
 */
public final class ModelClassRegistry {
    public final KeyedMap<CacheKey, List<Class<?>>> classesByKey = new KeyedMap<>();
    public final AtomicReference<CacheKey> lastKey = new AtomicReference<>();
}
