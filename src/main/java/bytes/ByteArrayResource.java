/*
 * Wraps a byte array as a Glide resource whose reported size is the array length.
 */
package bytes;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] bArr) {
        // A null array is rejected here, so getSize and get can rely on data being set.
        Preconditions.checkNotNull(bArr);
        this.data = bArr;
    }

    /**
     * Nothing is pooled, so there is nothing to release.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        // Returns the wrapped array itself, so changes made by a caller are seen by every holder.
        return this.data;
    }
}
