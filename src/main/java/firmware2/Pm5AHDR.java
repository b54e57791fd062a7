/*
 * Declares the fields of an image header together with FieldReader, which copies consecutive byte
 * runs out of a source array using a shared cursor. The equals, hashCode and toString methods do
 * not read the fields at all. They are written against literal defaults: null for the arrays and 0
 * for the numbers.
 */
package firmware2;

import java.util.Arrays;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import util.text.ValueAppender;

public final class Pm5AHDR {

    // The image header fields, in header byte order (4+2+2+3x16+6x4+2+46 bytes, then the raw header
    // bytes), named as toString prints them. Nothing assigns them, so they keep their defaults.
    public int crc;
    public short type;
    public short revision;
    public byte[] firmwareId;
    public byte[] partNumberSource;
    public byte[] partNumberExe;
    public int imageInitStart;
    public int imageCrcStart;
    public int imageCrcEnd;
    public int imageCrc;
    public int imageSecureCrc;
    public int buildNumber;
    public short imageType;
    public byte[] notes;
    public byte[] bytes;

    /**
     * The same Ref.IntRef passed to successive calls carries the read position between them, so
     * the order of calls decides which bytes each field receives.
     */
    public static final class FieldReader {
        // Copies the next length bytes at the cursor position and advances the cursor past them.
        public static final byte[] readBytes(byte[] source, Ref.IntRef cursor, int length) {
            // Example: cursor 8 and length 16 copy copyRange(source, 8, 24) and leave the cursor
            // at 24.
            int start = cursor.element;
            byte[] field = binary.ByteReader.copyRange(source, start, start + length);
            // The cursor moves only after the copy returns, so if copyRange throws, the cursor
            // stays where it was.
            cursor.element += length;
            return field;
        }
    }

    // All header fields hold their default values, so every comparison is between nulls.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pm5AHDR)) {
            return false;
        }
        // With null on both sides each of these checks passes, so any two Pm5AHDR instances are
        // equal.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode(null) is 0 and every numeric term is the literal 0, so each partial sum
        // is 0. hashCode therefore returns 0 for every instance, which agrees with equals.
        int firstHash = (Arrays.hashCode((byte[]) null) + ((0 * 31 + 0) * 31 + 0) * 31) * 31;
        int secondHash = (Arrays.hashCode((byte[]) null) + firstHash) * 31;
        int thirdHash = ((((((((Arrays.hashCode((byte[]) null) + secondHash) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0)
                * 31 + 0) * 31;
        int fourthHash = (Arrays.hashCode((byte[]) null) + thirdHash) * 31;
        return Arrays.hashCode((byte[]) null) + fourthHash;
    }

    @Override
    public String toString() {
        // Always produces the same text. Every number is the literal 0, with the shorts passed
        // through the unsigned mask. Every array prints as UByteArray(storage=null) because
        // Arrays.toString(null) returns "null".
        StringBuilder builder = new StringBuilder("Pm5AHDR(crc=");
        ValueAppender.appendFormatted(0, builder, ", type=");
        builder.append((Object) String.valueOf((short) 0 & 65535));
        builder.append(", revision=");
        builder.append((Object) String.valueOf((short) 0 & 65535));
        builder.append(", firmwareId=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString((byte[]) null) + ")"));
        builder.append(", partNumberSource=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString((byte[]) null) + ")"));
        builder.append(", partNumberExe=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString((byte[]) null) + ")"));
        builder.append(", imageInitStart=");
        ValueAppender.appendFormatted(0, builder, ", imageCrcStart=");
        ValueAppender.appendFormatted(0, builder, ", imageCrcEnd=");
        ValueAppender.appendFormatted(0, builder, ", imageCrc=");
        ValueAppender.appendFormatted(0, builder, ", imageSecureCrc=");
        ValueAppender.appendFormatted(0, builder, ", buildNumber=");
        ValueAppender.appendFormatted(0, builder, ", imageType=");
        builder.append((Object) String.valueOf((short) 0 & 65535));
        builder.append(", notes=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString((byte[]) null) + ")"));
        builder.append(", bytes=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString((byte[]) null) + ")"));
        builder.append(')');
        return builder.toString();
    }
}
