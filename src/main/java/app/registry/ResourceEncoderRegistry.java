/*
 * Keeps encoders in registration order and returns the first one whose type is the requested class
 * or a supertype of it. The lookup returns null when no entry matches.
 */
package app.registry;

import app.options2.ResourceEncoder;

import java.util.ArrayList;

public final class ResourceEncoderRegistry {
    public final ArrayList<EncoderEntry<?>> entries = new ArrayList<>();

    public final synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> cls) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> encoderEntry = entries.get(i);
            // The first match wins, so order decides; for example, if an Object entry comes before
            // a String entry, asking for String returns the Object encoder.
            if (encoderEntry.type.isAssignableFrom(cls)) {
                return (ResourceEncoder<Z>) encoderEntry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> cls, ResourceEncoder<T> resourceEncoder) {
            this.type = cls;
            this.encoder = resourceEncoder;
        }
    }
}
