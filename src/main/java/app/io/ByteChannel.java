/*
 * Declares a two-method contract that moves raw bytes through caller-supplied arrays.
 */
package app.io;

public interface ByteChannel {
    void writeBytes(byte[] data);

    void readBytes(byte[] data);
}
