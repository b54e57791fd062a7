/*
 * Reads a monitor firmware bundle from a 7z archive and checks its contents against values the
 * bundle itself carries. parseBundle first requires every entry name to start with the descriptor
 * name plus an underscore. It then loads the "<name>_bundle.bin" entry into a PmFirmware wrapped
 * in a PmFileVersion. When that data reaches descriptor.minimumSize, populateBundleInfo decodes
 * its header, checks the header CRC against a checksum of the whole data, and fills bundleInfo
 * with one Pm5ImageInfo per listed image. parseBundle then opens each listed image entry,
 * validates its header and application checksums, and replaces bundleInfo.imageInfo with enriched
 * copies; any failed check throws a BundleErrors exception.
 */
package app.firmware

import bytes.checksum
import bytes.decodeString
import bytes.readIntLE
import bytes.readShortLE
import bytes.toIntList
import bytes.toWords
import com.ixravik.domain.models.firmware.Pm5BundleInfo
import com.ixravik.domain.models.firmware.Pm5ImageInfo
import com.ixravik.domain.models.firmware.PmFileVersion
import com.ixravik.domain.models.firmware.PmFirmware
import errors.BundleErrors
import firmware.BundleParser
import firmware.api.MonitorType
import firmware2.FirmwareHeader
import firmware2.ImageInfo
import firmware2.Pm5AHDR
import kotlin.jvm.internal.Ref
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZFile

/**
 * Opting in to unsigned arrays lets the parser hold raw firmware as UByteArray and read
 * little-endian fields from slices of it.
 */
@OptIn(ExperimentalUnsignedTypes::class)
object Pm5BundleParser : BundleParser {
    /**
     * Inclusive index window 12 through 14, so three characters of the bundle part number are
     * parsed as its version number; a shorter string or non-digits there make the parse throw.
     */
    val PM5_VERSION_A = IntRange(12, 14)
    /**
     * The same three-character window, applied to each image's part number.
     */
    val PM5_VERSION_B = IntRange(12, 14)
    /**
     * All-ones marker that triggers the fallback for the image header's system version field in
     * parseBundle.
     */
    val UNSIGNED_MAX = UInt.MAX_VALUE

    /**
     * Inclusive byte indices 6 and 7 of the flash image, read as the header version that chooses
     * between the two header layouts.
     */
    val DEFAULT_FLASH_VERSION: IntRange = IntRange(6, 7)

    override fun parseBundle(
            descriptor: MonitorType,
            archive: SevenZFile
    ): PmFileVersion {
        // The same entry list serves the name check, the bundle lookup and the per-image lookups.
        val entries = archive.entries
        for (entry in entries) {
            val entryName = entry.name
            // All names are checked before anything is read, so one foreign entry rejects the
            // whole archive, even a directory.
            if (!entryName.startsWith("${descriptor.name}_")) {
                throw BundleErrors.UnexpectedEntryName(entryName, descriptor.name)
            }
        }
        val bundleName = descriptor.name

        // Only entries that carry data and are neither directories nor anti-items
        val firmwareCandidates =
                entries.filter { !it.isAntiItem && !it.isDirectory && it.hasStream() }
        // Only an exact "<descriptor name>_bundle.bin" data entry is accepted; without one,
        // NoBundleFile is thrown.
        val firmware =
                firmwareCandidates.firstOrNull { it.name == "${bundleName}_bundle.bin" }
                        ?: return throw BundleErrors.NoBundleFile

        val firmwareFileVersion: PmFileVersion
        // The entry is read fully into memory, and populateBundleInfo works only on that copy
        // before use closes the stream.
        archive.getInputStream(firmware).use { stream ->
            val versionMajor = descriptor.versionMajor.toByte()
            val versionFileName = descriptor.name
            // toByte keeps only the low 8 bits of versionMajor, so a major version of 300 is
            // stored as 44.
            val firmwareData =
                    PmFirmware(
                            flashImage = stream.readBytes().asUByteArray(),
                            solriTo = versionMajor.toUByte()
                    )
            firmwareFileVersion =
                    PmFileVersion(
                            deviceType = versionMajor.toUByte(),
                            deviceName = versionFileName,
                            bundleFileData = firmwareData
                    )
            // Below the minimum size the header is not decoded, so bundleInfo keeps what the
            // PmFileVersion constructor gave it.
            if (firmwareFileVersion.bundleFileData.flashImage.size >= descriptor.minimumSize) {
                populateBundleInfo(firmwareFileVersion)
            }
        }

        val imageInfo = firmwareFileVersion.bundleInfo.imageInfo
        val images = imageInfo.map { info: Pm5ImageInfo ->
            entries.first { it.name == info.fileName }.let {
                entry: SevenZArchiveEntry ->
                    val imageBytes = archive.getInputStream(entry).use { it.readBytes() }.asUByteArray()

                    val headerOffset = info.imageHdrAddressOffset
                    // A mutable cursor shared by every FieldReader.readBytes call below, starting
                    // at the header offset taken from the bundle header.
                    val offset = Ref.IntRef()
                    offset.element = headerOffset.toInt()

                    // Step through the image header; the offset ends just past it
                    val imageSize = Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 4).asUByteArray().readIntLE()
                    // Results that are discarded still move the cursor, so each read keeps the
                    // later fields aligned; dropping or reordering one shifts every field after
                    // it.
                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 2).asUByteArray().readShortLE()
                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 2).asUByteArray().readShortLE()

                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 0x10).asUByteArray()
                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 0x10).asUByteArray()
                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 0x10).asUByteArray()

                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 4).asUByteArray().readIntLE()
                    val imageStartAddress = Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 4).asUByteArray().readIntLE()
                    val imageEndAddress = Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 4).asUByteArray().readIntLE()
                    val bootFlag = Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 4).asUByteArray().readIntLE()
                    var imageSysVer = Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 4).asUByteArray().readIntLE()

                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 4).asUByteArray().readIntLE()
                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 2).asUByteArray().readShortLE()

                    // With the reads above, the header spans 4+2+2+48+4+4+4+4+4+4+2+46 = 128
                    // bytes.
                    Pm5AHDR.FieldReader.readBytes(imageBytes.asByteArray(), offset, 0x2e).asUByteArray()

                    // headerBytes is exactly the span the cursor moved over, so its checksum
                    // covers 128 bytes, or 32 words.
                    val headerBytes = imageBytes.copyOfRange(headerOffset.toInt(), offset.element)

                    // Unsigned subtraction wraps if start exceeds end, so the check below tests
                    // the order as well as the length.
                    val diff = imageEndAddress - imageStartAddress

                    val headerWords = headerBytes.toWords().toIntList()
                    val checksumA = checksum(headerWords.size, headerWords)

                    // For example, start 0x100 and end 0x500 give a diff of 0x400, which passes
                    // only if the entry holds at least 1024 bytes.
                    if (imageStartAddress > imageEndAddress ||
                                    diff > imageBytes.size.toUInt()
                    ) {
                        throw BundleErrors.ImageOutOfBounds
                    }
                    if (imageSize != checksumA) {
                        throw BundleErrors.ImageSizeMismatch
                    }

                    val appOffset = info.imageAppAddressOffset

                    val extractedFileName = entry.name
                    // With a diff of 0x400 this gives 256 words, stored as flashImageCrcLength.
                    val imageSize2 = diff / 4u // Number of 32-bit words
                    val partialInfo =
                            info.copy(flashImageCrcLength = imageSize2, flashHdrCrcLength = 31u)
                    // The application checksum reads words from imageAppAddressOffset onward, with
                    // a count of diff/4 passed to checksum.
                    val modifiedData = imageBytes.copyOfRange(appOffset.toInt(), imageBytes.size)
                    val words32 = modifiedData.toWords()
                    val checksumB = checksum(diff.toInt() / 4, words32)

                    // An all-ones value falls back to the preceding header field
                    if (imageSysVer == UNSIGNED_MAX) {
                        imageSysVer = bootFlag
                    }
                    // The header's system version field, or its fallback, must equal the
                    // application checksum; on failure the error names the entry.
                    if (imageSysVer != checksumB) {
                        throw BundleErrors.ImageChecksumMismatch(extractedFileName)
                    }
                    // The copy keeps the full entry bytes, not only the application slice,
                    // together with both computed checksums.
                    partialInfo.copy(flashImage = imageBytes, flashHdrCRC = checksumA, flashImageCRC = checksumB)
            }
        }
        // The list is replaced after all entries pass, in the file-name order populateBundleInfo
        // produced.
        firmwareFileVersion.bundleInfo.imageInfo = images

        return firmwareFileVersion
    }

    /**
     * Decodes the fixed-layout header at the start of the flash image, then fills
     * version.bundleInfo and version.bundleFileData.crc in place. It throws on any failed check,
     * and sets externalBundleIsEmpty first when the header type is unset.
     */
    fun populateBundleInfo(version: PmFileVersion) {
        var firmwareHeader: FirmwareHeader

        val flashImage = version.bundleFileData.flashImage
        val flashImageSize = flashImage.size

        // Indices 6..7 are inclusive, so this reads the two revision bytes.
        val headerVersion = flashImage.sliceArray(DEFAULT_FLASH_VERSION).readIntLE()

        // Image entries start right after the fixed header fields
        var offset = 36

        // The header layout depends on the version field
        if (headerVersion >= 257u) {
            // This layout lists 20 image entries instead of 12, so a length floor is enforced
            // before any slicing.
            if (flashImageSize < 1664) {
                throw BundleErrors.FlashImageTooShort(flashImageSize)
            }

            // Both layouts share the first 36 bytes: a 4-byte field, two 2-byte fields, a 16-byte
            // part number and three 4-byte fields. After them come the image entries, a 2-byte
            // field and a 26-byte field.
            firmwareHeader =
                    FirmwareHeader.HeaderV2(
                            flashImage.copyOfRange(0, 4).readIntLE().toInt(),
                            flashImage.copyOfRange(4, 6).readShortLE().toShort(),
                            flashImage.copyOfRange(6, 8).readShortLE().toShort(),
                            flashImage.copyOfRange(8, 24).asByteArray(),
                            flashImage.copyOfRange(24, 28).readIntLE().toInt(),
                            flashImage.copyOfRange(28, 32).readIntLE().toInt(),
                            flashImage.copyOfRange(32, 36).readIntLE().toInt(),
                            ArrayList((0 until 20).map {
                                // The lambda captures offset and advances it by each entry's
                                // byteSize, so the entries are parsed in order. Afterwards offset
                                // points at the 2-byte field that follows them.
                                val imageInfo = ImageInfo.ImageInfoParser.parse(offset, flashImage.asByteArray())
                                offset += imageInfo.byteSize
                                imageInfo
                            }),
                            flashImage
                                    .copyRangeEnd(offset, offset + 2)
                                    .readShortLE().toShort(),
                            flashImage.copyOfRange(offset + 2, offset + 2 + 26).asByteArray()
                    )
        } else {
            // The older layout has the same fixed fields and trailing fields, but 12 image
            // entries.
            firmwareHeader =
                    FirmwareHeader.HeaderV1(
                            flashImage.copyOfRange(0, 4).readIntLE().toInt(),
                            flashImage.copyOfRange(4, 6).readShortLE().toShort(),
                            flashImage.copyOfRange(6, 8).readShortLE().toShort(),
                            flashImage.copyOfRange(8, 24).asByteArray(),
                            flashImage.copyOfRange(24, 28).readIntLE().toInt(),
                            flashImage.copyOfRange(28, 32).readIntLE().toInt(),
                            flashImage.copyOfRange(32, 36).readIntLE().toInt(),
                            ArrayList((0 until 12).map {
                                val imageInfo = ImageInfo.ImageInfoParser.parse(offset, flashImage.asByteArray())
                                offset += imageInfo.byteSize
                                imageInfo
                            }),
                            flashImage
                                    .copyRangeEnd(offset, offset + 2)
                                    .readShortLE().toShort(),
                            flashImage.copyOfRange(offset + 2, offset + 2 + 26).asByteArray()
                    )
        }

        // The flag is set before throwing so that code still holding version can see the bundle
        // was empty.
        if (firmwareHeader.type == FirmwareHeader.UNSET_VALUE) {
            version.bundleInfo.externalBundleIsEmpty = true
            throw BundleErrors.ExternalBundleEmpty
        }

        // The checksum runs over every 32-bit word of the whole flash image, and the header's crc
        // field, compared as an Int, must match it.
        val words = flashImage.toWords().toIntList()

        val crc = checksum(words.size, words)

        if (firmwareHeader.crc != crc.toInt()) {
            throw BundleErrors.CrcMismatch
        }
        // The crc is stored only after it has matched.
        version.bundleFileData.crc = crc

        // apply changes the existing bundleInfo object, so bundleInfo and version.bundleInfo are
        // the same instance.
        val bundleInfo: Pm5BundleInfo =
                version.bundleInfo.apply {
                    // String(ByteArray) decodes with the platform default charset, while the image
                    // fields below use UTF-8.
                    this.partNumber = String(firmwareHeader.pnAssm)
                    this.buildNumber = firmwareHeader.buildNumber.toUInt()
                    this.versionNumber = this.partNumber.substring(PM5_VERSION_A).toUInt()
                    // The version goes in the high 16 bits and the low byte of the build in the
                    // low bits; for example, version 33 with build 0x1234 gives 0x00210034.
                    this.versionBuildNumber = (versionNumber shl 16) or (this.buildNumber and 0xFFu)
                    this.updateInfoStartAddress = firmwareHeader.updateInfoStartAddress.toUInt()
                }

        // Only the first numberOfImages parsed entries are used, and a count above the 20 or 12
        // parsed entries throws IndexOutOfBoundsException; the result is sorted by fileName.
        bundleInfo.imageInfo =
                (0 until firmwareHeader.numberOfImages)
                        .map { index: Int ->
                            firmwareHeader.imageInfo[index].let {
                                val partNumberImage = it.pnImage.decodeString(Charsets.UTF_8)

                                val versionNumber =
                                        partNumberImage
                                                .substring(PM5_VERSION_B)
                                                .toUInt()

                                // Derived addresses add the header or app offset to a base. For
                                // example, an SPI start of 0x1000 and a header offset of 0x200 put
                                // the header CRC at 0x1204, because 4 is added on top. The
                                // image-side addresses apply the same offsets to
                                // imageStartAddress.
                                Pm5ImageInfo(
                                        imageType = it.imageType.toUInt(),
                                        spiFlashImageStartAddress = it.spiFlashImageStartAddress.toUInt(),
                                        spiFlashHdrCrcStartAddress =
                                                (it.spiFlashImageStartAddress.toUInt() +
                                                        it.imageHdrAddressOffset.toUInt() +
                                                        4u),
                                        spiFlashImageCrcStartAddress =
                                                it.spiFlashImageStartAddress.toUInt() +
                                                        it.imageAppAddressOffset.toUInt(),
                                        imageStartAddress = it.imageStartAddress.toUInt(),
                                        imageHdrCrcStartAddress =
                                                (it.imageHdrAddressOffset.toUInt() +
                                                        it.imageStartAddress.toUInt() +
                                                        4u),
                                        imageCrcStartAddress =
                                                (it.imageAppAddressOffset.toUInt() + it.imageStartAddress.toUInt()),
                                        imageHdrAddressOffset = it.imageHdrAddressOffset.toUInt(),
                                        imageAppAddressOffset = it.imageAppAddressOffset.toUInt(),

                                        partNumber = partNumberImage,
                                        // Converting fileName to a String using Charsets.UTF_8
                                        fileName = it.fileName.decodeString(Charsets.UTF_8),
                                        buildNumber = it.buildNumber.toUInt(),
                                        versionNumber = versionNumber,
                                        versionBuildNumber =
                                                (versionNumber shl 16) or (it.buildNumber.toUInt() and 0xFFu)
                                )
                            }
                        }
                        .sortedBy { it.fileName }
    }

    /**
     * Returns copyOfRange unchanged, so toIndex is exclusive and out-of-range indices throw just
     * as they do there.
     */
    private fun UByteArray.copyRangeEnd(fromIndex: Int, toIndex: Int): UByteArray =
            copyOfRange(fromIndex, toIndex)
}
