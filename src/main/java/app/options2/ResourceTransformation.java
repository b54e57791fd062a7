package app.options2;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Key;

/**
 * Also implements Key, so a transformation can feed a MessageDigest like Options does.
 */
public interface ResourceTransformation<T> extends Key {
   Resource transform(com.bumptech.glide.Glide glide, Resource resource, int width, int height);
}
