/*
 * handles checks a source against Options, and decode turns it into a Resource at a given width
 * and height.
 */
package app.options2;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
   boolean handles(T source, Options options) throws IOException;

   Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
