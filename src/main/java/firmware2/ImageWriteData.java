/*
 * Bundles a chunk of image bytes with a multicast address and a memory start address. The
 * constructor fixes the memory region to SPI, so callers cannot choose it. Equality, hashing and
 * printing cover all four fields.
 */
package firmware2;

import java.util.Arrays;

import firmware.FirmwareTransfer;

import kotlin.jvm.internal.Intrinsics;

import util.text.ValueAppender;

public final class ImageWriteData {
    public final byte multicastAddress;
    /**
     * Kept as the caller's array, not a copy.
     */
    public final byte[] data;
    public final int memoryStartAddress;
    public final FirmwareTransfer.MemoryRegion memoryType;

    public ImageWriteData(byte multicastAddress, int memoryStartAddress, byte[] data) {
        // Image data is always written to SPI memory
        FirmwareTransfer.MemoryRegion memoryRegion = FirmwareTransfer.MemoryRegion.SPI;
        this.multicastAddress = multicastAddress;
        this.memoryType = memoryRegion;
        this.memoryStartAddress = memoryStartAddress;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageWriteData)) {
            return false;
        }
        ImageWriteData imageWriteData = (ImageWriteData) other;
        if (this.multicastAddress != imageWriteData.multicastAddress) {
            return false;
        }
        if (this.memoryType != imageWriteData.memoryType) {
            return false;
        }
        if (this.memoryStartAddress != imageWriteData.memoryStartAddress) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the array's own
        // equals.
        return Intrinsics.areEqual(this.data, imageWriteData.data);
    }

    @Override
    public int hashCode() {
        // multicastAddress is a signed byte, so 0xFF contributes -1 * 31 = -31 here.
        int multicastHash = this.multicastAddress * 31;
        int partialHash = ((this.memoryType.hashCode() + multicastHash) * 31 + this.memoryStartAddress) * 31;
        return Arrays.hashCode(this.data) + partialHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ImageWriteData(multicastAddress=");
        // Masking with 255 prints the byte unsigned, so the same 0xFF shows as 255.
        builder.append((Object) String.valueOf(this.multicastAddress & 255));
        builder.append(", memoryType=");
        builder.append(this.memoryType);
        builder.append(", memoryStartAddress=");
        ValueAppender.appendFormatted(this.memoryStartAddress, builder, ", data=");
        builder.append((Object) ("UByteArray(storage=" + Arrays.toString(this.data) + ")"));
        builder.append(')');
        return builder.toString();
    }
}
