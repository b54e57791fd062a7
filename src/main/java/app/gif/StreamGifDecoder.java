/*
 * Decodes an InputStream source by reading it fully into memory and passing the bytes as a
 * ByteBuffer to byteBufferDecoder. a() accepts a stream only when the option read through h_2.b is
 * false and the header check reports GIF. b() reads the stream to the end, then delegates with the
 * same width, height and options, and returns null if reading fails.
 */
package app.gif;

import android.util.Log;

import b6.z_2;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.gif.a_2;
import app.gif.c_2;
import app.gif.h_2;

import app.options2.j_2;

public final class StreamGifDecoder implements j_2 {

    public final List<ImageHeaderParser> parsers;

    public final j_2<ByteBuffer, c_2> byteBufferDecoder;

    public final c6.b_2 arrayPool;

    public StreamGifDecoder(ArrayList parsers, a_2 decoder,
                            c6.b_2 byteArrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = decoder;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public final boolean a(Object source, z5.h_2 options) throws IOException {
        InputStream is = ((InputStream) source);

        // booleanValue() unboxes the option value, so a null value here would throw rather than
        // count as false.
        if (!options.c(h_2.b).booleanValue()) {
            List<ImageHeaderParser> parsers = this.parsers;
            if (com.bumptech.glide.load.a_2.b(arrayPool, is, parsers) == ImageHeaderParser.ImageType.GIF)
                return true;
        }
        return false;
    }

    @Override
    public final z_2 b(Object source, int width, int height, z5.h_2 options) throws IOException {
        InputStream is = (InputStream) source;
        byte[] data;

        // The whole stream is copied in 16384-byte chunks, so memory use grows with the input
        // size.
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 * 1024);
        try {
            byte[] buffer = new byte[16384];

            int nRead;
            while ((nRead = is.read(buffer)) != -1)
                out.write(buffer, 0, nRead);

            out.flush();
            data = out.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }

        z_2 res = null;
        if (data != null) {
            // wrap shares the array rather than copying it, and the buffer's position starts at 0.
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            res = byteBufferDecoder.b(byteBuffer, width, height, options);
        }

        return res;
    }
}
