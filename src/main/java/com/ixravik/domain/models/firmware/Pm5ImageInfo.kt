/*
 * Describes one firmware image: where its header, its CRCs and its body sit in SPI flash and in
 * the image, plus its part number, file name and build and version numbers. It can also carry the
 * image bytes, the header and image CRCs with their lengths, and an update flag. The data class
 * equality is replaced by hand-written equals and hashCode that cover every property.
 */
package com.ixravik.domain.models.firmware

/**
 * The defaults let a caller describe an image before its bytes and CRCs are known: an empty array,
 * zero CRCs and lengths, and updateFlag false. copy() can then fill them in later.
 */
data class Pm5ImageInfo(

    val imageType: UInt,

    val spiFlashImageStartAddress: UInt,
    val spiFlashHdrCrcStartAddress: UInt,
    val spiFlashImageCrcStartAddress: UInt,
    val imageStartAddress: UInt,
    val imageHdrCrcStartAddress: UInt,
    val imageCrcStartAddress: UInt,
    val imageHdrAddressOffset: UInt,
    val imageAppAddressOffset: UInt,

    val partNumber: String,
    val fileName: String,
    val buildNumber: UInt,

    val versionNumber: UInt,
    val versionBuildNumber: UInt,
    val flashImage: UByteArray = UByteArray(0),
    val flashHdrCRC: UInt = 0u,
    val flashImageCRC: UInt = 0u,
    val updateFlag: Boolean = false,
    val flashImageCrcLength: UInt = 0u,
    val flashHdrCrcLength: UInt = 0u

):
    ImageBytesSource {

    /**
     * Compares the properties in declaration order and returns false at the first mismatch. Any
     * property added to the constructor must also be added here and in hashCode, or both will
     * ignore it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pm5ImageInfo) return false

        if (imageType != other.imageType) return false
        if (spiFlashImageStartAddress != other.spiFlashImageStartAddress) return false
        if (spiFlashHdrCrcStartAddress != other.spiFlashHdrCrcStartAddress) return false
        if (spiFlashImageCrcStartAddress != other.spiFlashImageCrcStartAddress) return false
        if (imageStartAddress != other.imageStartAddress) return false
        if (imageHdrCrcStartAddress != other.imageHdrCrcStartAddress) return false
        if (imageCrcStartAddress != other.imageCrcStartAddress) return false
        if (imageHdrAddressOffset != other.imageHdrAddressOffset) return false
        if (imageAppAddressOffset != other.imageAppAddressOffset) return false
        if (partNumber != other.partNumber) return false
        if (fileName != other.fileName) return false
        if (buildNumber != other.buildNumber) return false
        if (versionNumber != other.versionNumber) return false
        if (versionBuildNumber != other.versionBuildNumber) return false
        // The image bytes are compared by reference, as in a generated data class equals
        if (flashImage != other.flashImage) return false
        if (flashHdrCRC != other.flashHdrCRC) return false
        if (flashImageCRC != other.flashImageCRC) return false
        if (updateFlag != other.updateFlag) return false
        if (flashImageCrcLength != other.flashImageCrcLength) return false
        if (flashHdrCrcLength != other.flashHdrCrcLength) return false

        return true
    }

    /**
     * Folds each property in the same order as equals, multiplying the running result by 31 each
     * step. Two objects that equals accepts share the same flashImage array, so they also get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = imageType.hashCode()
        result = 31 * result + spiFlashImageStartAddress.hashCode()
        result = 31 * result + spiFlashHdrCrcStartAddress.hashCode()
        result = 31 * result + spiFlashImageCrcStartAddress.hashCode()
        result = 31 * result + imageStartAddress.hashCode()
        result = 31 * result + imageHdrCrcStartAddress.hashCode()
        result = 31 * result + imageCrcStartAddress.hashCode()
        result = 31 * result + imageHdrAddressOffset.hashCode()
        result = 31 * result + imageAppAddressOffset.hashCode()
        result = 31 * result + partNumber.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + buildNumber.hashCode()
        result = 31 * result + versionNumber.hashCode()
        result = 31 * result + versionBuildNumber.hashCode()
        // Hashes the bytes themselves, so two separate arrays with equal content give the same
        // hash here even though equals treats them as different.
        result = 31 * result + flashImage.contentHashCode()
        result = 31 * result + flashHdrCRC.hashCode()
        result = 31 * result + flashImageCRC.hashCode()
        // Booleans add 1 for true and 0 for false, so flipping updateFlag changes the result.
        result = 31 * result + (if (updateFlag) 1 else 0)
        result = 31 * result + flashImageCrcLength.hashCode()
        result = 31 * result + flashHdrCrcLength.hashCode()
        return result
    }
}
