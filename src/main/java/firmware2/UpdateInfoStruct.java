/*
 * Pairs a CRC value with a block of image bytes and exposes them as an ImageBytesSource, with
 * value-style equals, hashCode and toString. The nested IntByteConverter turns an int into a byte
 * array of a chosen length.
 */
package firmware2;

import com.ixravik.domain.models.firmware.ImageBytesSource;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import util.text.ValueAppender;

public final class UpdateInfoStruct implements ImageBytesSource {
    public final int structCrc;
    public final byte[] imageBytes;

    public static final class IntByteConverter {
        // Splits value into byteCount bytes, least significant byte first.
        public static byte[] intToBytes(int value, int byteCount) {
            // A byteCount of 0 gives an empty array; a negative count throws
            // NegativeArraySizeException.
            byte[] bytes = new byte[byteCount];
            for (int index = 0; index < byteCount; index++) {
                // Example: value 0x12345678 with byteCount 4 gives 0x78, 0x56, 0x34, 0x12. Java
                // masks int shift counts to 0–31, so index 4 shifts by 32, which acts as 0, and a
                // fifth byte repeats 0x78.
                bytes[index] = (byte) (value >>> (index * 8));
            }
            return bytes;
        }
    }

    public UpdateInfoStruct(int structCrc, byte[] imageBytes) {
        this.structCrc = structCrc;
        this.imageBytes = imageBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInfoStruct)) {
            return false;
        }
        UpdateInfoStruct updateInfoStruct = (UpdateInfoStruct) other;
        // imageBytes is compared through Intrinsics.areEqual, which treats two nulls as equal,
        // while hashCode hashes the array's contents.
        return this.structCrc == updateInfoStruct.structCrc && Intrinsics.areEqual(this.imageBytes, updateInfoStruct.imageBytes);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for a null imageBytes, so the hash is then structCrc * 31.
        int crcHash = this.structCrc * 31;
        return Arrays.hashCode(this.imageBytes) + crcHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UpdateInfoStruct(structCrc=");
        ValueAppender.appendFormatted(this.structCrc, builder, ", imageBytes=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString(this.imageBytes) + ")"));
        builder.append(')');
        return builder.toString();
    }
}
