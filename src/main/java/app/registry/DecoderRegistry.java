package app.registry;

import app.collection.KeyedMap;
import app.engine.DecodePath;
import app.engine.LoadPath;
import app.transcode.UnitTranscoder;
import app.util.CacheKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Load paths are cached per CacheKey. lastDecoderKey holds one key that can be swapped atomically.
 */
public final class DecoderRegistry {
    public final KeyedMap<CacheKey, LoadPath<?, ?, ?>> decoders = new KeyedMap<>();
    public final AtomicReference<CacheKey> lastDecoderKey = new AtomicReference<>();

    static {
        // A single decode path with an empty decoder list and a unit transcoder, over Object for
        // every type.
        DecodePath decodePath = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null);
        DEFAULT_DECODER = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }

    public static final LoadPath<?, ?, ?> DEFAULT_DECODER;
}
