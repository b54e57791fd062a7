package app.image2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import descriptors.ClassifierDescriptor;

import app.options2.Options;

import bitmap.BitmapResource;

import gif.GifDrawable;

import pool.BitmapPool;

import resource.Resource;

import java.util.List;

import runtime.NullChecks;

import transcoding.GifDrawableTranscoder;

/**
 * An {@link ResourceTranscoder} that transcode {@link Drawable}s
 * to other resource types.
 * <p>
 * For a {@link BitmapDrawable}, this will get a {@link BitmapResource}
 * for the enclosed {@link Bitmap} and apply the given {@link ResourceTranscoder}
 * on the {@link BitmapResource}.
 *
 * <p>
 * For a {@link GifDrawable}, this will apply the given {@link ResourceTranscoder}
 * directly on the given {@link Resource}.
 */
public final class DrawableTranscoder implements ResourceTranscoder {

    /**
     * These are typed Object because both constructors fill them; transcode casts them back to
     * ResourceTranscoder and BitmapPool.
     */
    public final ResourceTranscoder drawableTranscoder;
    public final Object bitmapPool;
    public final Object bitmapTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool, BitmapToBytesTranscoder bitmapToBytesTranscoder,
                              GifDrawableTranscoder resourceTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapToBytesTranscoder;
        this.drawableTranscoder = resourceTranscoder;
    }

    public DrawableTranscoder(ClassifierDescriptor classifierRef, List<?> typeArguments, DrawableTranscoder checkAgainst) {
        NullChecks.checkNotNullParameter(classifierRef, "classifierDescriptor");
        NullChecks.checkNotNullParameter(typeArguments, "arguments");

        this.bitmapPool = classifierRef;
        this.bitmapTranscoder = typeArguments;
        this.drawableTranscoder = checkAgainst;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        // Bitmap drawables are unwrapped into a BitmapResource tied to the pool, so the bitmap
        // transcoder receives a Bitmap resource.
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) bitmapTranscoder).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // GIFs pass the original resource through without unwrapping.
            return drawableTranscoder.transcode(toTranscode, options);
        } else {
            // Any other drawable type yields null, which the interface allows.
            return null;
        }
    }

}
