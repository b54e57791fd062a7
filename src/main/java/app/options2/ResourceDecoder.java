package app.options2;

import b6.z_2;

import java.io.IOException;

/**
 * Decodes a source into a resource sized to the given width and height.
 */
public interface ResourceDecoder<T, Z> {
   boolean handles(T source, Options options) throws IOException;

   z_2<Z> decode(T source, int width, int height, Options options) throws IOException;
}
