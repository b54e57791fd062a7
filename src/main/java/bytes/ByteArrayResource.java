package bytes;

import app.util.Helpers;

import com.ixravik.domain.models.wrappers.Resource;

/**
 * Wraps an array as a resource; the array is shared with callers, not copied.
 */
public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] bArr) {
        Helpers.checkNotNull(bArr);
        this.data = bArr;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        // Size in bytes is the array length.
        return this.data.length;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.data;
    }
}
