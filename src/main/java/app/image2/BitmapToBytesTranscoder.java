/*
 * Turns a bitmap resource into a byte-array resource by compressing it into memory.
 */
package app.image2;

import android.graphics.Bitmap;

import app.options2.Options;

import resource.Resource;

import java.io.ByteArrayOutputStream;

/**
 * An {@link ResourceTranscoder} that transcodes {@link Bitmap}s
 * to JPEG byte arrays at quality 100.
 */
public final class BitmapToBytesTranscoder
        implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;
    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> src, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compression runs before recycle, since the source resource must not be used once
        // recycled.
        src.get().compress(compressFormat, quality, byteArrayOutputStream);
        src.recycle();
        return new bytes.ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
