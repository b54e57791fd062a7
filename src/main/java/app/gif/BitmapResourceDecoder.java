/*
 * Decoder that accepts every source, casting it to y5.a_2. The object returned by that source's
 * a() is passed together with bitmapPool to i6.e_2.e, which produces the result.
 */
package app.gif;

import b6.z_2;

import app.options2.j_2;

public final class BitmapResourceDecoder implements j_2 {

    public final c6.d_2 bitmapPool;

    public BitmapResourceDecoder(c6.d_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean a(Object source, z5.h_2 options) {
        // Returns true for any source that casts successfully; a source of another type throws
        // ClassCastException instead of returning false.
        y5.a_2 provider = (y5.a_2) source;
        return true;
    }

    @Override
    public final z_2 b(Object source, int width, int height, z5.h_2 options) {
        y5.a_2 provider = (y5.a_2) source;
        return i6.e_2.e(provider.a(), bitmapPool);
    }
}
