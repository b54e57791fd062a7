package app.ui;

/**
 * Reads the unsigned fields of the PM's BLE data packets. Multi-byte fields are sent low byte
 * first, so bytes {0x10, 0x27} at width 2 give 0x2710 = 10000. An offset+length past the array
 * throws.
 */
public final class ExtensionsPackageParser {

    private ExtensionsPackageParser() {
    }

    public static int readBits(byte[] bytes, int offset, int length) {
        int value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[offset + i] & 255);
        }
        return value;
    }
}
