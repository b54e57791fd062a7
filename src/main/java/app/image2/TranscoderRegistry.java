/*
 * Answers which target class a resource class can be transcoded to, from registered Entry pairs;
 * lookups are synchronized on the registry.
 */
package app.image2;

import java.util.ArrayList;

/**
 * Keeps transcoders registered for pairs of resource and target classes.
 */

public final class TranscoderRegistry {

    public final ArrayList<Entry<?, ?>> entries = new ArrayList<>();

    public synchronized <Z, R> ArrayList<Class<R>> findTranscoders(Class<Z> resourceClass, Class<R> toClass) {
        ArrayList<Class<R>> result = new ArrayList<>();

        // A resource that already is of the target type needs no transcoding.
        if (toClass.isAssignableFrom(resourceClass)) {
            result.add(toClass);
            return result;
        }

        // Each matching entry adds toClass once more, so two matching entries give a two-item list
        // and no match gives an empty one. For example, an entry for Drawable to byte[] matches a
        // BitmapDrawable resource asked for byte[].
        for (Entry<?, ?> entry: entries) {
            if (entry.sourceClass.isAssignableFrom(resourceClass) && toClass.isAssignableFrom(entry.targetClass)) {
                result.add(toClass);
            }
        }
        return result;
    }

    public static final class Entry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public Entry(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
    }
}
