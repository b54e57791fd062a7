/*
 * Pairs a map from MultiClassKey to LoadPath with one atomic key slot and a shared default
 * LoadPath that is built once when the class loads.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Load paths are cached per MultiClassKey. lastDecoderKey holds one key that can be swapped atomically.
 */
public final class DecoderRegistry {
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> decoders = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> lastDecoderKey = new AtomicReference<>();

    static {
        // The default decode path maps Object to Object. It has an empty decoder list and a
        // UnitTranscoder, which returns resources unchanged.
        DecodePath decodePath = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null);
        // Wraps that single decode path in a LoadPath over Object types.
        DEFAULT_DECODER = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }

    /**
     * Java allows the static block above to assign this field before its declaration, because the
     * block never reads it.
     */
    public static final LoadPath<?, ?, ?> DEFAULT_DECODER;
}
