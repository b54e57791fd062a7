/*
 * Returns the input resource unchanged for any width and height, and adds no bytes to the message
 * digest.
 */
package app.image;

import java.security.MessageDigest;

import b6.z_2;

import com.bumptech.glide.g_2;

import app.options2.l_2;

/**
 * Don't do anything to the image
 */
public final class IdentityTransformation<T> implements l_2<T> {
    /**
     * One shared instance serves every type parameter.
     */
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override
    public final z_2 a(g_2 context, z_2 resource, int width, int height) {
        return resource;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
    }
}
