/*
 * A FileEncoder for Resources that also names an EncodeStrategy for given Options.
 */
package app.options2;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
   EncodeStrategy getEncoder(Options options);
}
