/*
 * Holds a parsed firmware header in one of two concrete forms, HeaderV1 and HeaderV2. Both forms
 * carry the same ten fields and differ only in the class that equals checks and the prefix that
 * toString prints. Each subclass constructor passes every argument up to the FirmwareHeader
 * constructor, then stores the same values again in its own same-named final fields, and its
 * overridden getters return those subclass copies. Equality, hashing and printing work by value
 * over all ten fields in constructor order, and imageInfo holds the ImageInfo records the header
 * lists.
 */
package firmware2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.text.ValueAppender;

/**
 * Lets callers hold a header without knowing its version. It declares no equals, hashCode or
 * toString of its own, so comparison and printing use the concrete subclass's methods.
 */
public abstract class FirmwareHeader {
    /**
     * As a short this is -1, which the subclasses' toString prints as 65535 because they mask
     * shorts to their unsigned value.
     */
    public static final short UNSET_VALUE = -1;
    /**
     * Java fields are not overridden. Reading header.crc through a FirmwareHeader reference reads
     * these base fields, while getCrc() on a subclass returns the subclass copy. Both are final
     * and are assigned from the same constructor argument, so they hold the same value.
     */
    public final int buildNumber;
    public final int crc;
    /**
     * Stored by reference: the ArrayList given to the constructor is not copied, so later changes
     * the caller makes to it show up here and in equals and hashCode.
     */
    public final List<ImageInfo> imageInfo;
    public final short imageType;
    public final int numberOfImages;
    /**
     * Like spare, this keeps the caller's array itself, not a copy.
     */
    public final byte[] pnAssm;
    public final short revision;
    public final byte[] spare;
    public final short type;
    public final int updateInfoStartAddress;

    /**
     * Version-1 header. Its equals accepts only another HeaderV1, so a V1 and a V2 built from
     * identical arguments are never equal.
     */
    public static final class HeaderV1 extends FirmwareHeader {
        public static final int VERSION = 0;
        public final int buildNumber;
        public final int crc;
        public final List<ImageInfo> imageInfo;
        public final short imageType;
        public final int numberOfImages;
        public final byte[] pnAssm;
        public final short revision;
        public final byte[] spare;
        public final short type;
        public final int updateInfoStartAddress;

        public HeaderV1(int crc, short type, short revision, byte[] pnAssm, int buildNumber, int updateInfoStartAddress, int numberOfImages, ArrayList<ImageInfo> imageInfo, short imageType, byte[] spare) {
            // Java requires the super call first, so the base fields are filled before this
            // class's own copies below. Both sets end up holding the same values and references.
            super(crc, type, revision, pnAssm, buildNumber, updateInfoStartAddress, numberOfImages, imageInfo, imageType, spare);
            this.crc = crc;
            this.type = type;
            this.revision = revision;
            this.pnAssm = pnAssm;
            this.buildNumber = buildNumber;
            this.updateInfoStartAddress = updateInfoStartAddress;
            this.numberOfImages = numberOfImages;
            this.imageInfo = imageInfo;
            this.imageType = imageType;
            this.spare = spare;
        }

        /**
         * Each getter here returns the subclass copy, which matches the base field set by the
         * super call.
         */
        @Override
        public int getBuildNumber() {
            return this.buildNumber;
        }

        @Override
        public int getCrc() {
            return this.crc;
        }

        @Override
        public List<ImageInfo> getImageInfo() {
            return this.imageInfo;
        }

        @Override
        public short getImageType() {
            return this.imageType;
        }

        @Override
        public int getNumberOfImages() {
            return this.numberOfImages;
        }

        @Override
        public byte[] getPnAssm() {
            return this.pnAssm;
        }

        @Override
        public short getRevision() {
            return this.revision;
        }

        @Override
        public byte[] getSpare() {
            return this.spare;
        }

        @Override
        public short getType() {
            return this.type;
        }

        @Override
        public int getUpdateInfoStartAddress() {
            return this.updateInfoStartAddress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HeaderV1)) {
                return false;
            }
            // The local variable has the class's name and hides it, so for the rest of this method
            // HeaderV1 means the other header, not the type.
            HeaderV1 HeaderV1 = (HeaderV1) other;
            // Fields are checked in constructor order, and the first difference returns false.
            if (this.crc != HeaderV1.crc) {
                return false;
            }
            if (this.type != HeaderV1.type) {
                return false;
            }
            if (this.revision != HeaderV1.revision) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first argument; for a byte array that is Object.equals, which compares references,
            // not contents.
            if (!Intrinsics.areEqual(this.pnAssm, HeaderV1.pnAssm)) {
                return false;
            }
            if (this.buildNumber != HeaderV1.buildNumber) {
                return false;
            }
            if (this.updateInfoStartAddress != HeaderV1.updateInfoStartAddress) {
                return false;
            }
            if (this.numberOfImages != HeaderV1.numberOfImages) {
                return false;
            }
            // List equality requires the same size and pairwise-equal ImageInfo records in the
            // same order, each compared by ImageInfo.equals.
            if (!Intrinsics.areEqual(this.imageInfo, HeaderV1.imageInfo)) {
                return false;
            }
            if (this.imageType != HeaderV1.imageType) {
                return false;
            }
            return Intrinsics.areEqual(this.spare, HeaderV1.spare);
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold over the fields in constructor order, split into three partial
            // sums; overflow simply wraps. For crc 1, type 2 and revision 3, headerHash is
            // ((1*31+2)*31+3)*31 = 31806.
            int headerHash = ((this.crc * 31 + this.type) * 31 + this.revision) * 31;
            // Arrays.hashCode hashes array contents and returns 0 for a null array, so a null
            // pnAssm or spare does not throw here.
            int addressHash = ((((Arrays.hashCode(this.pnAssm) + headerHash) * 31 + this.buildNumber) * 31 + this.updateInfoStartAddress) * 31 + this.numberOfImages) * 31;
            // imageInfo.hashCode() is called directly, so a null list throws NullPointerException
            // at this step.
            int imageHash = ((this.imageInfo.hashCode() + addressHash) * 31 + this.imageType) * 31;
            return Arrays.hashCode(this.spare) + imageHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("V1(crc=");
            // appendFormatted takes the next field's label as its last argument, so the line after
            // each such call appends that field's value, not its label.
            ValueAppender.appendFormatted(this.crc, builder, ", type=");
            // Masking with 65535 prints the short as unsigned: a type of -1 prints as 65535.
            builder.append((Object) String.valueOf(this.type & 65535));
            builder.append(", revision=");
            builder.append((Object) String.valueOf(this.revision & 65535));
            builder.append(", pnAssm=");
            // Arrays.toString prints Java's signed bytes inside the UByteArray wrapper, so a 0xFF
            // byte shows as -1.
            builder.append((Object) ("UByteArray(storage=" + Arrays.toString(this.pnAssm) + ")"));
            builder.append(", buildNumber=");
            ValueAppender.appendFormatted(this.buildNumber, builder, ", updateInfoStartAddress=");
            ValueAppender.appendFormatted(this.updateInfoStartAddress, builder, ", numberOfImages=");
            ValueAppender.appendFormatted(this.numberOfImages, builder, ", imageInfo=");
            builder.append(this.imageInfo);
            builder.append(", imageType=");
            builder.append((Object) String.valueOf(this.imageType & 65535));
            builder.append(", spare=");
            builder.append((Object) ("UByteArray(storage=" + Arrays.toString(this.spare) + ")"));
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Version-2 header, the same as HeaderV1 in fields and behaviour except for the class that
     * equals checks and the V2 prefix in toString.
     */
    public static final class HeaderV2 extends FirmwareHeader {
        public static final int VERSION = 0;
        public final int buildNumber;
        public final int crc;
        public final List<ImageInfo> imageInfo;
        public final short imageType;
        public final int numberOfImages;
        public final byte[] pnAssm;
        public final short revision;
        public final byte[] spare;
        public final short type;
        public final int updateInfoStartAddress;

        public HeaderV2(int crc, short type, short revision, byte[] pnAssm, int buildNumber, int updateInfoStartAddress, int numberOfImages, ArrayList<ImageInfo> imageInfo, short imageType, byte[] spare) {
            // As in HeaderV1, the base fields are filled first and the subclass copies after, with
            // the same values.
            super(crc, type, revision, pnAssm, buildNumber, updateInfoStartAddress, numberOfImages, imageInfo, imageType, spare);
            this.crc = crc;
            this.type = type;
            this.revision = revision;
            this.pnAssm = pnAssm;
            this.buildNumber = buildNumber;
            this.updateInfoStartAddress = updateInfoStartAddress;
            this.numberOfImages = numberOfImages;
            this.imageInfo = imageInfo;
            this.imageType = imageType;
            this.spare = spare;
        }

        @Override
        public int getBuildNumber() {
            return this.buildNumber;
        }

        @Override
        public int getCrc() {
            return this.crc;
        }

        @Override
        public List<ImageInfo> getImageInfo() {
            return this.imageInfo;
        }

        @Override
        public short getImageType() {
            return this.imageType;
        }

        @Override
        public int getNumberOfImages() {
            return this.numberOfImages;
        }

        @Override
        public byte[] getPnAssm() {
            return this.pnAssm;
        }

        @Override
        public short getRevision() {
            return this.revision;
        }

        @Override
        public byte[] getSpare() {
            return this.spare;
        }

        @Override
        public short getType() {
            return this.type;
        }

        @Override
        public int getUpdateInfoStartAddress() {
            return this.updateInfoStartAddress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HeaderV2)) {
                return false;
            }
            // As in HeaderV1, the local variable hides the class name for the rest of this method.
            HeaderV2 HeaderV2 = (HeaderV2) other;
            if (this.crc != HeaderV2.crc) {
                return false;
            }
            if (this.type != HeaderV2.type) {
                return false;
            }
            if (this.revision != HeaderV2.revision) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pnAssm, HeaderV2.pnAssm)) {
                return false;
            }
            if (this.buildNumber != HeaderV2.buildNumber) {
                return false;
            }
            if (this.updateInfoStartAddress != HeaderV2.updateInfoStartAddress) {
                return false;
            }
            if (this.numberOfImages != HeaderV2.numberOfImages) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageInfo, HeaderV2.imageInfo)) {
                return false;
            }
            if (this.imageType != HeaderV2.imageType) {
                return false;
            }
            return Intrinsics.areEqual(this.spare, HeaderV2.spare);
        }

        @Override
        public int hashCode() {
            // This is the same fold as HeaderV1.hashCode, so a V1 and a V2 with equal field values
            // hash alike even though equals keeps them apart.
            int headerHash = ((this.crc * 31 + this.type) * 31 + this.revision) * 31;
            int addressHash = ((((Arrays.hashCode(this.pnAssm) + headerHash) * 31 + this.buildNumber) * 31 + this.updateInfoStartAddress) * 31 + this.numberOfImages) * 31;
            int imageHash = ((this.imageInfo.hashCode() + addressHash) * 31 + this.imageType) * 31;
            return Arrays.hashCode(this.spare) + imageHash;
        }

        @Override
        public String toString() {
            // The output matches HeaderV1's except for the V2( prefix.
            StringBuilder builder = new StringBuilder("V2(crc=");
            ValueAppender.appendFormatted(this.crc, builder, ", type=");
            builder.append((Object) String.valueOf(this.type & 65535));
            builder.append(", revision=");
            builder.append((Object) String.valueOf(this.revision & 65535));
            builder.append(", pnAssm=");
            builder.append((Object) ("UByteArray(storage=" + Arrays.toString(this.pnAssm) + ")"));
            builder.append(", buildNumber=");
            ValueAppender.appendFormatted(this.buildNumber, builder, ", updateInfoStartAddress=");
            ValueAppender.appendFormatted(this.updateInfoStartAddress, builder, ", numberOfImages=");
            ValueAppender.appendFormatted(this.numberOfImages, builder, ", imageInfo=");
            builder.append(this.imageInfo);
            builder.append(", imageType=");
            builder.append((Object) String.valueOf(this.imageType & 65535));
            builder.append(", spare=");
            builder.append((Object) ("UByteArray(storage=" + Arrays.toString(this.spare) + ")"));
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Reached only through a subclass's super call, since FirmwareHeader is abstract. It stores
     * references to the list and arrays without copying them.
     */
    public FirmwareHeader(int crc, short type, short revision, byte[] pnAssm, int buildNumber, int updateInfoStartAddress, int numberOfImages, ArrayList<ImageInfo> imageInfo, short imageType, byte[] spare) {
        this.crc = crc;
        this.type = type;
        this.revision = revision;
        this.pnAssm = pnAssm;
        this.buildNumber = buildNumber;
        this.updateInfoStartAddress = updateInfoStartAddress;
        this.numberOfImages = numberOfImages;
        this.imageInfo = imageInfo;
        this.imageType = imageType;
        this.spare = spare;
    }

    /**
     * The base getters read the base fields; each subclass overrides them to read its own copies,
     * which hold the same values.
     */
    public int getBuildNumber() {
        return this.buildNumber;
    }

    public int getCrc() {
        return this.crc;
    }

    public List<ImageInfo> getImageInfo() {
        return this.imageInfo;
    }

    public short getImageType() {
        return this.imageType;
    }

    public int getNumberOfImages() {
        return this.numberOfImages;
    }

    public byte[] getPnAssm() {
        return this.pnAssm;
    }

    public short getRevision() {
        return this.revision;
    }

    public byte[] getSpare() {
        return this.spare;
    }

    public short getType() {
        return this.type;
    }

    public int getUpdateInfoStartAddress() {
        return this.updateInfoStartAddress;
    }
}
