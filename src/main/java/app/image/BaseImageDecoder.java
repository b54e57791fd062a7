/*
 * Turns an ImageDecoder source into a decoded resource. b hands the data to decodeSource, which
 * reads four options and passes them in a HeaderDecodedListener to the subclass's decodeImage,
 * together with the requested size and this decoder.
 */
package app.image;

import android.graphics.ImageDecoder;

import java.io.IOException;

import b6.z_2;

import i6.e_2;
import i6.m_2;
import i6.n_2;
import i6.s_2;

import app.options2.h_2;
import app.options2.i_2;
import app.options2.j_2;

public abstract class BaseImageDecoder<T> implements j_2 {
    public final s_2 pool;

    public BaseImageDecoder() {
        // Lazily creates the shared instance
        if (s_2.j == null) {
            synchronized (s_2.class) {
                if (s_2.j == null) {
                    s_2.j = new s_2();
                }
            }
        }
        pool = s_2.j;
    }

    @Override
    public final boolean a(Object data, h_2 options) {
        ImageDecoder.Source source = (ImageDecoder.Source) data;
        // Accepts every source. Data that is not an ImageDecoder.Source fails the cast with
        // ClassCastException instead of returning false.
        return true;
    }

    @Override
    public final z_2 b(Object data, int requestedWidth, int requestedHeight, h_2 options) throws IOException {
        return decodeSource((ImageDecoder.Source) data, requestedWidth, requestedHeight, options);
    }

    public abstract e_2 decodeImage(ImageDecoder.Source source, int requestedWidth, int requestedHeight, HeaderDecodedListener headerDecodedListener) throws IOException;

    public final e_2 decodeSource(ImageDecoder.Source source, int requestedWidth, int requestedHeight, h_2 options) throws IOException {
        z5.b_2 decodeFormat = options.c(n_2.f);
        m_2 preferredColorSpace = options.c(m_2.f);
        // Reads the option twice, so a missing value counts as false instead of failing to unbox
        // null.
        boolean allowHardwareConfig = options.c(n_2.i) != null && options.c(n_2.i);
        i_2 downsampleStrategy = options.c(n_2.g);
        return decodeImage(source, requestedWidth, requestedHeight, new HeaderDecodedListener(this, requestedWidth, requestedHeight, allowHardwareConfig, decodeFormat, preferredColorSpace, downsampleStrategy));
    }
}
