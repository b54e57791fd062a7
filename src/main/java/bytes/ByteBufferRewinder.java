/*
 * Lets Glide reread a ByteBuffer from the start: rewindAndGet resets the buffer's position and
 * returns the same buffer, and the nested Factory wraps each buffer it is given.
 */
package bytes;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Object rewindAndGet() {
        // Only the position is reset; the limit is left as it is.
        this.buffer.position(0);
        return this.buffer;
    }

    @Override
    public final void cleanup() {
    }

    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataRewinder build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
