/*
 * Works out which flash erase blocks a write covers and counts them for each firmware image.
 * findEraseSectors starts at an address and maps it to a sector and subsector pointer for one of
 * five address ranges. It turns the pointers back into an AddressRange, records the block start
 * and resumes at the block end. The walk stops once a block starts at or past the write's end, or
 * when the address falls in no known range. getEraseSectorInfos runs this walk for each image in a
 * bundle and once more for the monitor.
 */
package app.firmware.flash;

import app.collections.DataPointListsKt;
import app.core3.FlashAddressHelper;
import app.util.Helpers;

import com.ixravik.domain.models.firmware.EraseSectorInfo;
import com.ixravik.domain.models.firmware.Pm5BundleInfo;
import com.ixravik.domain.models.firmware.Pm5ImageInfo;

import firmware.api.EraseSectorCalculator;
import firmware.api.FirmwareMonitor;

import firmware2.FlashSectors;

import flashmap.FlashRegions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import util.text.ValueAppender;

import yq.n_2;
import yq.p_2;

public final class FlashEraseCalculator implements EraseSectorCalculator {

    /**
     * One erase block: erasing begins at startAddress, and endAddress is where findEraseSectors
     * resumes its scan.
     */
    public static final class AddressRange {
        public final int endAddress;
        public final int startAddress;

        public AddressRange(int startAddress, int endAddress) {
            this.startAddress = startAddress;
            this.endAddress = endAddress;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddressRange)) {
                return false;
            }
            AddressRange flashEraseModel = (AddressRange) obj;
            return this.startAddress == flashEraseModel.startAddress && this.endAddress == flashEraseModel.endAddress;
        }

        @Override
        public final int hashCode() {
            return (this.startAddress * 31) + this.endAddress;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("FlashEraseModel(eraseAddress=");
            ValueAppender.appendValue(this.startAddress, builder, ", nextSectorAddress=");
            builder.append(p_2.d(this.endAddress));
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Sector and subsector indexes of an address within its range; callers read both as unsigned
     * through & 255.
     */
    public static final class SectorPointerPair {
        public final byte sectorPointer;
        public final byte subSectorPointer;

        public SectorPointerPair(byte sectorPointer, byte subSectorPointer) {
            this.sectorPointer = sectorPointer;
            this.subSectorPointer = subSectorPointer;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SectorPointerPair)) {
                return false;
            }
            SectorPointerPair flashSectorModel = (SectorPointerPair) obj;
            return this.sectorPointer == flashSectorModel.sectorPointer && this.subSectorPointer == flashSectorModel.subSectorPointer;
        }

        @Override
        public final int hashCode() {
            return (this.sectorPointer * 31) + this.subSectorPointer;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("FlashSectorModel(sectorPointer=");
            builder.append(n_2.d(this.sectorPointer));
            builder.append(", subSectorPointer=");
            builder.append(n_2.d(this.subSectorPointer));
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Writes its results through the refs. sectorPointer gets the first counter c for which the
     * address is below c*65536 + SECTOR_SIZE, and subSectorPointer gets the index of the subsector
     * holding the address within that sector.
     */
    public static final void computeSectorBounds(Ref.ByteRef sectorCounter, Ref.IntRef address, FlashEraseCalculator flashEraseCalculator, Ref.ByteRef subSectorPointer, Ref.ByteRef eraseSector, Ref.ByteRef sectorPointer) {
        sectorCounter.element = (byte) 0;
        while (true) {
            byte sector = sectorCounter.element;
            int sectorCount = FlashSectors.SECTOR_COUNT_8MB;
            // Counters run from 0 to SECTOR_COUNT_8MB inclusive. If none matches, sectorPointer
            // ends at SECTOR_COUNT_8MB + 1 and subSectorPointer keeps the value it had on entry.
            if (Helpers.compareUnsignedInts(sector & 255, sectorCount + 1) >= 0) {
                break;
            } else if (Integer.compareUnsigned(address.element, ((sectorCounter.element & 255) * 65536) + FlashSectors.SECTOR_SIZE) < 0) {
                // An address exactly on the sector start is subsector 0 without scanning.
                if (address.element == (sectorCounter.element & 255) * 65536) {
                    subSectorPointer.element = (byte) 0;
                } else {
                    eraseSector.element = (byte) 1;
                    // eraseSector steps from 1 to SUBSECTORS_PER_SECTOR, and the first subsector
                    // boundary above the address yields index eraseSector - 1. If no boundary is
                    // above it, subSectorPointer is left unchanged.
                    while (Helpers.compareUnsignedInts(eraseSector.element & 255, FlashSectors.SUBSECTORS_PER_SECTOR + 1) < 0) {
                        if (Integer.compareUnsigned(address.element, ((eraseSector.element & 255) * FlashSectors.SUBSECTOR_SIZE) + ((sectorCounter.element & 255) * 65536)) < 0) {
                            subSectorPointer.element = (byte) ((eraseSector.element & 255) - 1);
                            break;
                        } else {
                            eraseSector.element = (byte) (eraseSector.element + 1);
                        }
                    }
                }
                break;
            } else {
                sectorCounter.element = (byte) (sectorCounter.element + 1);
            }
        }
        sectorPointer.element = sectorCounter.element;
    }

    /**
     * Example in the range starting at 1744830464, whose blocks are 65536 bytes: with start base +
     * 200000 and length 100000, the blocks at base + 196608 and base + 262144 are recorded. The
     * next block starts at base + 327680, past the end, so the result holds two entries.
     */
    public final ArrayList findEraseSectors(int startAddress, int length) {
        // Exclusive end: a block starting at or beyond it is not collected.
        int endAddress = startAddress + length;
        ArrayList arrayList = new ArrayList();
        int address = startAddress;
        while (true) {
            // Fresh refs on each iteration, so pointers from the previous block never carry into
            // the next lookup.
            Ref.ByteRef sectorCounter = new Ref.ByteRef();
            sectorCounter.element = (byte) 0;
            Ref.ByteRef subSectorCounter = new Ref.ByteRef();
            Ref.IntRef addressRef = new Ref.IntRef();
            addressRef.element = address;
            Ref.ByteRef sectorPointer = new Ref.ByteRef();
            sectorPointer.element = (byte) 0;
            Ref.ByteRef subSectorPointer = new Ref.ByteRef();
            subSectorPointer.element = (byte) 0;
            boolean inLowRange = Helpers.compareUnsignedInts(address, 0) >= 0 && Helpers.compareUnsignedInts(address, 8388607) <= 0;
            AddressRange addressRange = null;
            SectorPointerPair sectorPointerPair;
            // Map the address onto its sector and subsector pointers; unknown regions end the scan.
            findPointers:
            {
                if (inLowRange) {
                    computeSectorBounds(sectorCounter, addressRef, this, subSectorPointer, subSectorCounter, sectorPointer);
                } else if (Helpers.compareUnsignedInts(address, 805306368) >= 0 && Helpers.compareUnsignedInts(address, 809500671) <= 0) {
                    // Rebased so computeSectorBounds works on an offset from 0; the branch below
                    // adds 805306368 back when it builds the block.
                    addressRef.element -= 805306368;
                    computeSectorBounds(sectorCounter, addressRef, this, subSectorPointer, subSectorCounter, sectorPointer);
                } else if (!(Helpers.compareUnsignedInts(address, FlashRegions.image2EndAddress) <= 0 && Helpers.compareUnsignedInts(address, 939524096) >= 0)) {
                    if (Helpers.compareUnsignedInts(address, 134217728) >= 0 && Helpers.compareUnsignedInts(address, 134742015) <= 0) {
                        // Table lookup: the counter starts at 1 and stops at the first sector
                        // whose start is above the address, or at 12, and the pointer is counter -
                        // 1. An entry that getOrNull cannot find compares as start 0, which never
                        // stops the loop.
                        sectorCounter.element = (byte) 1;
                        while (Helpers.compareUnsignedInts(sectorCounter.element & 255, 12) < 0) {
                            int current = addressRef.element;
                            List<FlashSectors.SectorInfo> sectors = FlashSectors.SECTORS;
                            FlashSectors.SectorInfo sectorInfo = (FlashSectors.SectorInfo) DataPointListsKt.getOrNull(sectorCounter.element & 255, sectors);
                            if (Integer.compareUnsigned(current, sectorInfo == null ? 0 : sectorInfo.startAddress) < 0) {
                                break;
                            }
                            sectorCounter.element = (byte) (sectorCounter.element + 1);
                        }
                        sectorPointer.element = (byte) ((sectorCounter.element & 255) - 1);
                        subSectorPointer.element = (byte) 0;
                    } else {
                        // An address outside all five ranges gives no pointer pair and so no
                        // range, which ends the scan with the blocks collected so far.
                        if (!(Helpers.compareUnsignedInts(address, 1744830464) >= 0 && Helpers.compareUnsignedInts(address, 1749024767) <= 0)) {
                            sectorPointerPair = null;
                            break findPointers;
                        }
                        sectorCounter.element = (byte) 1;
                        // Fixed 65536-byte steps from 1744830464, up to counter 71. Example: an
                        // offset of 200000 first falls below 4*65536, so the pointer is 3.
                        while (Helpers.compareUnsignedInts(sectorCounter.element & 255, 71) < 0) {
                            int current = addressRef.element;
                            int sectorCount = FlashSectors.SECTOR_COUNT_8MB;
                            if (Integer.compareUnsigned(current, (sectorCounter.element & 255) * 65536 + 1744830464) < 0) {
                                break;
                            }
                            sectorCounter.element = (byte) (sectorCounter.element + 1);
                        }
                        sectorPointer.element = (byte) ((sectorCounter.element & 255) - 1);
                        subSectorPointer.element = (byte) 0;
                    }
                } else {
                    addressRef.element -= 939524096;
                    computeSectorBounds(sectorCounter, addressRef, this, subSectorPointer, subSectorCounter, sectorPointer);
                }
                sectorPointerPair = new SectorPointerPair(sectorPointer.element, subSectorPointer.element);
            }
            if (sectorPointerPair != null) {
                byte sector = sectorPointerPair.sectorPointer;
                byte subSector = sectorPointerPair.subSectorPointer;
                // Each branch rebuilds the block from the pointers with the same range tests used
                // above. In the first three ranges a block is one subsector, starting at base +
                // sector*SECTOR_SIZE + subsector*SUBSECTOR_SIZE.
                if (Helpers.compareUnsignedInts(address, 0) >= 0 && Helpers.compareUnsignedInts(address, 8388607) <= 0) {
                    int sectorStart = (sector & 255) * FlashSectors.SECTOR_SIZE + 0;
                    int subSectorSize = FlashSectors.SUBSECTOR_SIZE;
                    int eraseAddress = (subSector & 255) * subSectorSize + sectorStart;
                    addressRange = new AddressRange(eraseAddress, subSectorSize + eraseAddress);
                } else if (Helpers.compareUnsignedInts(address, 805306368) >= 0 && Helpers.compareUnsignedInts(address, 809500671) <= 0) {
                    int sectorStart = (sector & 255) * FlashSectors.SECTOR_SIZE + 805306368;
                    int subSectorSize = FlashSectors.SUBSECTOR_SIZE;
                    int eraseAddress = (subSector & 255) * subSectorSize + sectorStart;
                    addressRange = new AddressRange(eraseAddress, subSectorSize + eraseAddress);
                } else if (Helpers.compareUnsignedInts(address, FlashRegions.image2EndAddress) <= 0 && Helpers.compareUnsignedInts(address, 939524096) >= 0) {
                    int sectorStart = (sector & 255) * FlashSectors.SECTOR_SIZE + 939524096;
                    int subSectorSize = FlashSectors.SUBSECTOR_SIZE;
                    int eraseAddress = (subSector & 255) * subSectorSize + sectorStart;
                    addressRange = new AddressRange(eraseAddress, subSectorSize + eraseAddress);
                } else if (Helpers.compareUnsignedInts(address, 134217728) >= 0 && Helpers.compareUnsignedInts(address, 134742015) <= 0) {
                    // Table blocks take the sector's own start and size, and a missing entry
                    // counts as 0 for both.
                    List<FlashSectors.SectorInfo> sectors = FlashSectors.SECTORS;
                    int index = sector & 255;
                    FlashSectors.SectorInfo sectorInfo = (FlashSectors.SectorInfo) DataPointListsKt.getOrNull(index, sectors);
                    int eraseAddress;
                    if (sectorInfo == null) {
                        eraseAddress = 0;
                    } else {
                        eraseAddress = sectorInfo.startAddress;
                    }
                    FlashSectors.SectorInfo sizeInfo = (FlashSectors.SectorInfo) DataPointListsKt.getOrNull(index, sectors);
                    addressRange = new AddressRange(eraseAddress, (sizeInfo == null ? 0 : sizeInfo.size) + eraseAddress);
                } else if (Helpers.compareUnsignedInts(address, 1744830464) >= 0 && Helpers.compareUnsignedInts(address, 1749024767) <= 0) {
                    int sectorCount = FlashSectors.SECTOR_COUNT_8MB;
                    // With pointer 3 this gives 196608 + 1744830464, and the block is 65536 bytes
                    // long.
                    int eraseAddress = (sector & 255) * 65536 + 1744830464;
                    addressRange = new AddressRange(eraseAddress, 65536 + eraseAddress);
                }
            }
            // Stop when no range was found or the block would start at or past the write's end.
            if (addressRange == null || Integer.compareUnsigned(addressRange.startAddress, endAddress) >= 0) {
                return arrayList;
            }
            int rangeStart = addressRange.startAddress;
            // Scanning resumes at the block end, so each block is collected once and only its
            // start is stored.
            address = addressRange.endAddress;
            arrayList.add(new p_2(rangeStart));
        }
    }

    /**
     * Builds one entry per bundle image, made of the image's start address and the number of erase
     * blocks its flash image spans. A final entry for the monitor is added after the images.
     */
    public final ArrayList getEraseSectorInfos(Pm5BundleInfo pm5BundleInfo, FirmwareMonitor firmwareMonitor) {
        ArrayList arrayList = new ArrayList();
        for (Pm5ImageInfo pm5ImageInfo : pm5BundleInfo.getImageInfo()) {
            arrayList.add(new EraseSectorInfo(pm5ImageInfo.getSpiFlashImageStartAddress_pVg5ArA(), findEraseSectors(pm5ImageInfo.getSpiFlashImageStartAddress_pVg5ArA(), pm5ImageInfo.getFlashImage_TcUX1vc().length).size(), null));
        }
        // The monitor's entry is built in the same way from its start address and its length.
        arrayList.add(new EraseSectorInfo(FlashAddressHelper.getStartAddress(firmwareMonitor), findEraseSectors(FlashAddressHelper.getStartAddress(firmwareMonitor), firmwareMonitor.length).size(), null));
        return arrayList;
    }
}
