package app.options2;

import b6.z_2;

import app.options2.f_2;

/**
 * Also implements f_2, so a transformation can feed a MessageDigest like Options does.
 */
public interface ResourceTransformation<T> extends f_2 {
   z_2 transform(com.bumptech.glide.g_2 glide, z_2 resource, int width, int height);
}
