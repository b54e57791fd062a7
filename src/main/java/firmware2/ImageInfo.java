/*
 * Holds one image entry of a firmware header, decoded from a fixed 80-byte record by
 * ImageInfoParser.parse. The parser copies each field out of the source array at a fixed offset
 * from the record start. It converts the 4-byte fields with ByteReader.toInt and keeps the two
 * longer fields as raw byte arrays. The class compares, hashes and prints by value, and
 * FirmwareHeader keeps a list of these entries.
 */
package firmware2;

import java.util.Arrays;

import binary.ByteReader;

import kotlin.jvm.internal.Intrinsics;

import util.text.ValueAppender;

public final class ImageInfo {
    public final int imageType;
    public final int spiFlashImageStartAddress;
    public final int imageStartAddress;
    public final int imageHdrAddressOffset;
    public final int imageAppAddressOffset;
    public final byte[] pnImage;
    public final int buildNumber;
    public final byte[] fileName;
    /**
     * The length of the record this entry was parsed from; parse always sets it to 80.
     */
    public final int byteSize;

    public static final class ImageInfoParser {
        // Reads one 80-byte image info record starting at pointer.
        public static ImageInfo parse(int pointer, byte[] data) {
            // The integer fields sit at offsets 0, 4, 8, 12, 16 and 40 from pointer, each 4 bytes
            // wide. Their byte order is whatever ByteReader.toInt applies.
            int imageType = ByteReader.toInt(ByteReader.copyRange(data, pointer, pointer + 4));
            int spiFlashImageStartAddress = ByteReader.toInt(ByteReader.copyRange(data, pointer + 4, pointer + 8));
            int imageStartAddress = ByteReader.toInt(ByteReader.copyRange(data, pointer + 8, pointer + 12));
            int imageHdrAddressOffset = ByteReader.toInt(ByteReader.copyRange(data, pointer + 12, pointer + 16));
            int imageAppAddressOffset = ByteReader.toInt(ByteReader.copyRange(data, pointer + 16, pointer + 20));
            // pnImage is the 20 bytes at offsets 20 through 39.
            byte[] pnImage = ByteReader.copyRange(data, pointer + 20, pointer + 40);
            int buildNumber = ByteReader.toInt(ByteReader.copyRange(data, pointer + 40, pointer + 44));
            // fileName fills the last 36 bytes, offsets 44 through 79; with pointer 160 it is
            // copied from data[204] through data[239].
            byte[] fileName = ByteReader.copyRange(data, pointer + 44, pointer + 80);
            // byteSize is end - pointer, always 80, so a caller walking consecutive records can
            // add byteSize to pointer to reach the next one.
            int end = pointer + 80;
            return new ImageInfo(imageType, spiFlashImageStartAddress, imageStartAddress, imageHdrAddressOffset, imageAppAddressOffset, pnImage, buildNumber, fileName, end - pointer);
        }
    }

    public ImageInfo(int imageType, int spiFlashImageStartAddress, int imageStartAddress, int imageHdrAddressOffset, int imageAppAddressOffset, byte[] pnImage, int buildNumber, byte[] fileName, int byteSize) {
        this.imageType = imageType;
        this.spiFlashImageStartAddress = spiFlashImageStartAddress;
        this.imageStartAddress = imageStartAddress;
        this.imageHdrAddressOffset = imageHdrAddressOffset;
        this.imageAppAddressOffset = imageAppAddressOffset;
        this.pnImage = pnImage;
        this.buildNumber = buildNumber;
        this.fileName = fileName;
        this.byteSize = byteSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) other;
        if (this.imageType != imageInfo.imageType) {
            return false;
        }
        if (this.spiFlashImageStartAddress != imageInfo.spiFlashImageStartAddress) {
            return false;
        }
        if (this.imageStartAddress != imageInfo.imageStartAddress) {
            return false;
        }
        if (this.imageHdrAddressOffset != imageInfo.imageHdrAddressOffset) {
            return false;
        }
        if (this.imageAppAddressOffset != imageInfo.imageAppAddressOffset) {
            return false;
        }
        // Byte arrays are compared by content with Arrays.equals, which matches the content-based
        // Arrays.hashCode in hashCode.
        if (!Arrays.equals(this.pnImage, imageInfo.pnImage)) {
            return false;
        }
        if (this.buildNumber != imageInfo.buildNumber) {
            return false;
        }
        if (Arrays.equals(this.fileName, imageInfo.fileName)) {
            return this.byteSize == imageInfo.byteSize;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order. Integer.hashCode(byteSize) is just byteSize, so
        // with the usual 80 the last step adds 80.
        int addressHash = ((((this.imageType * 31 + this.spiFlashImageStartAddress) * 31 + this.imageStartAddress) * 31 + this.imageHdrAddressOffset) * 31 + this.imageAppAddressOffset) * 31;
        int buildHash = ((Arrays.hashCode(this.pnImage) + addressHash) * 31 + this.buildNumber) * 31;
        int fileNameHash = (Arrays.hashCode(this.fileName) + buildHash) * 31;
        return Integer.hashCode(this.byteSize) + fileNameHash;
    }

    @Override
    public String toString() {
        // Prints under the name Pm5AHDRImageInfo, not ImageInfo, so that is the text to search for
        // in logs.
        StringBuilder builder = new StringBuilder("Pm5AHDRImageInfo(imageType=");
        ValueAppender.appendFormatted(this.imageType, builder, ", spiFlashImageStartAddress=");
        ValueAppender.appendFormatted(this.spiFlashImageStartAddress, builder, ", imageStartAddress=");
        ValueAppender.appendFormatted(this.imageStartAddress, builder, ", imageHdrAddressOffset=");
        ValueAppender.appendFormatted(this.imageHdrAddressOffset, builder, ", imageAppAddressOffset=");
        ValueAppender.appendFormatted(this.imageAppAddressOffset, builder, ", pnImage=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString(this.pnImage) + ")"));
        builder.append(", buildNumber=");
        ValueAppender.appendFormatted(this.buildNumber, builder, ", fileName=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString(this.fileName) + ")"));
        builder.append(", byteSize=");
        builder.append(this.byteSize);
        builder.append(')');
        return builder.toString();
    }
}
