package binary;

/**
 * Byte helpers for the firmware header records: copy a range, and read a little-endian unsigned
 * value of up to four bytes.
 */
public final class ByteReader {
    private ByteReader() {
    }

    // Copies bytes from fromIndex inclusive to toIndex exclusive.
    public static byte[] copyRange(byte[] source, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(source, fromIndex, toIndex);
    }

    // Least significant byte first: {0x04, 0x03, 0x02, 0x01} gives 0x01020304.
    public static int toInt(byte[] bytes) {
        int value = 0;
        for (int index = 0; index < bytes.length && index < 4; index++) {
            value |= (bytes[index] & 255) << (index * 8);
        }
        return value;
    }
}
