/*
 * Describes a flash memory layout as constants: a fixed table of twelve sectors with their start
 * addresses and sizes, plus sizes and counts for uniform 65536-byte sectors and 4096-byte
 * subsectors. The counts are computed once in the static initializer.
 */
package firmware2;

import java.util.List;

import util.text.ValueAppender;

public final class FlashSectors {
    /**
     * Set in the static block to 8388608 / 65536 = 128.
     */
    public static final int SECTOR_COUNT_8MB;
    public static final int SECTOR_SIZE = 65536;
    /**
     * Set in the static block to 65536 / 4096 = 16.
     */
    public static final int SUBSECTORS_PER_SECTOR;
    /**
     * The sectors are contiguous: each start is the previous start plus its size, e.g. 134217728 +
     * 16384 = 134234112. Four of 16384 bytes, one of 65536 and seven of 131072 total 1048576
     * bytes, so the table ends at 135266304.
     */
    public static final List<FlashSectorModel> SECTORS = kotlin.collections.CollectionsKt.listOf(new FlashSectorModel[]{new FlashSectorModel(134217728, 16384), new FlashSectorModel(134234112, 16384), new FlashSectorModel(134250496, 16384), new FlashSectorModel(134266880, 16384), new FlashSectorModel(134283264, 65536), new FlashSectorModel(134348800, 131072), new FlashSectorModel(134479872, 131072), new FlashSectorModel(134610944, 131072), new FlashSectorModel(134742016, 131072), new FlashSectorModel(134873088, 131072), new FlashSectorModel(135004160, 131072), new FlashSectorModel(135135232, 131072)});
    public static final int SUBSECTOR_SIZE = 4096;

    public static final class FlashSectorModel {
        public final int startAddress;
        public final int size;

        public FlashSectorModel(int startAddress, int size) {
            this.startAddress = startAddress;
            this.size = size;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlashSectorModel)) {
                return false;
            }
            FlashSectorModel flashSectorModel = (FlashSectorModel) other;
            if (this.startAddress != flashSectorModel.startAddress) {
                return false;
            }
            return this.size == flashSectorModel.size;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the usual 31 multiplier, matching the two fields equals
            // compares.
            return this.startAddress * 31 + this.size;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("FLashSectorModel(value=");
            ValueAppender.appendFormatted(this.startAddress, builder, ", size=");
            // size is printed with Integer.toUnsignedString, so a negative int would print as its
            // unsigned 32-bit value.
            builder.append((Object) Integer.toUnsignedString(this.size));
            builder.append(')');
            return builder.toString();
        }
    }

    static {
        Integer.divideUnsigned(4194304, 65536);
        SECTOR_COUNT_8MB = Integer.divideUnsigned(8388608, 65536);
        SUBSECTORS_PER_SECTOR = Integer.divideUnsigned(65536, 4096);
    }
}
