/*
 * Checks Pm5BundleParser.parseBundle against a hand-built 7z archive that holds a little-endian
 * bundle header and one image file. It also checks that a one-byte change to the header is
 * rejected. bundleFile and imageFile lay their fields out at fixed offsets in zero-filled buffers,
 * then store in word 0 the sum of the other 32-bit words. archive writes both as entries of a
 * fresh temporary file, and parse opens that file and passes the open SevenZFile to the parser.
 * The values the first test expects are all derived from the numbers the builders write.
 */
package app.firmware

import errors.BundleErrors
import firmware.api.MonitorType
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Builds a PM5 bundle archive (version 1 flash header, one image) and parses it. */
@OptIn(ExperimentalUnsignedTypes::class)
class Pm5BundleParserTest {

    /**
     * TemporaryFolder gives each test a fresh folder, deleted afterwards. newFile throws if the
     * name already exists, so archive, and with it parse, can run only once per test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val monitor = MonitorType.PM5Row
    /**
     * The same string names the image's archive entry and is written into the bundle's image
     * record at offset 80.
     */
    private val imageName = "${monitor.name}_app.bin"

    /**
     * The buffer starts zero-filled, so every byte the builders leave unwritten reads as 0.
     */
    private fun le(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

    /** Sum of all 32-bit words but the first (the slot the checksum is stored in). */
    private fun wordSum(bytes: ByteArray, words: Int): Int {
        val b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        // Summing from index 1 skips word 0. For a 128-byte header with 32 words, 31 words are
        // summed, and Int addition wraps on overflow just as a stored 32-bit value does.
        return (1 until words).sumOf { b.getInt(it * 4) }
    }

    /**
     * copyOf pads shorter text with zero bytes and cuts longer text to size.
     */
    private fun padded(text: String, size: Int) = text.toByteArray().copyOf(size)

    /** 128-byte image header + 64-byte application (16 words 1..16). */
    private fun imageFile(): ByteArray {
        val buf = le(192)
        // The application words at offsets 128 to 188 hold 1 to 16.
        for (i in 0 until 16) buf.putInt(128 + i * 4, i + 1)
        buf.putInt(60, 0x08010000)          // image start address
        buf.putInt(64, 0x08010040)          // image end address: 64 bytes = 16 words
        // 2 + … + 16 = 135: every application word but the first, the same rule as wordSum, and
        // the value the first test expects for flashImageCRC.
        buf.putInt(72, 2 + 3 + 4 + 5 + 6 + 7 + 8 + 9 + 10 + 11 + 12 + 13 + 14 + 15 + 16) // app checksum
        val bytes = buf.array()
        // The header sum is written last because the 31 words it covers include the addresses and
        // the application checksum at offsets 60 to 75. Writing any of those afterwards would
        // leave word 0 stale.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(0, wordSum(bytes.copyOf(128), 32))
        return bytes
    }

    /** Version 1 flash header: 36 fixed bytes, 12 image records of 80 bytes, 28 closing bytes. */
    private fun bundleFile(): ByteArray {
        // By the layout above, 36 + 12 × 80 + 28 = 1024 bytes. Only the first image record is
        // filled; the other eleven stay zero.
        val buf = le(monitor.minimumSize)
        buf.putShort(4, 1)                   // type
        buf.putShort(6, 1)                   // revision (< 257: version 1 layout)
        buf.position(8); buf.put(padded("PN-ASSM-0000205", 16))
        buf.putInt(24, 0x1234)               // build number
        buf.putInt(28, 0x08004000)           // update info start address
        buf.putInt(32, 1)                    // number of images
        buf.putInt(36, 2)                    // image type
        buf.putInt(40, 0x10000)              // SPI flash start address
        buf.putInt(44, 0x08010000)           // image start address
        // The first image record spans offsets 36 to 115, ending with the 36-byte file name at 80.
        buf.putInt(48, 0)                    // header offset
        buf.putInt(52, 128)                  // application offset
        buf.position(56); buf.put(padded("PN-IMG-00001100", 20))
        buf.putInt(76, 7)                    // image build number
        buf.position(80); buf.put(padded(imageName, 36))
        val bytes = buf.array()
        // The bundle sum is written after every field and covers all words but the first: 1024 / 4
        // = 256 words, indices 1 to 255.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(0, wordSum(bytes, bytes.size / 4))
        return bytes
    }

    /**
     * The bundle entry is written first, then the image entry.
     */
    private fun archive(bundle: ByteArray): File {
        val file = tmp.newFile("bundle.7z")
        SevenZOutputFile(file).use { out ->
            for ((name, data) in listOf("${monitor.name}_bundle.bin" to bundle, imageName to imageFile())) {
                val entry = out.createArchiveEntry(File(name), name)
                out.putArchiveEntry(entry)
                out.write(data)
                out.closeArchiveEntry()
            }
        }
        return file
    }

    /**
     * use closes the archive once parsing returns, and the first test reads flashImage after that
     * close.
     */
    private fun parse(bundle: ByteArray) =
        SevenZFile.builder().setFile(archive(bundle)).get().use { Pm5BundleParser.parseBundle(monitor, it) }

    @Test
    fun parsesHeaderAndImageOfAValidBundle() {
        val image = imageFile()
        val version = parse(bundleFile())

        val info = version.bundleInfo
        // 205 matches the last digits of the part number written at offset 8.
        assertEquals(205u, info.versionNumber)
        assertEquals(0x1234u, info.buildNumber)
        // Of the build number 0x1234, the expected value keeps only 0x34 in the low bits, under
        // 205 shifted left by 16.
        assertEquals((205u shl 16) or 0x34u, info.versionBuildNumber)
        assertEquals(0x08004000u, info.updateInfoStartAddress)
        assertEquals(1, info.imageInfo.size)
        val img = info.imageInfo[0]
        assertEquals(imageName, img.fileName)
        assertEquals(100u, img.versionNumber)
        // 0x10004 is the SPI start 0x10000 plus 4, past the checksum word. 0x08010080 is the image
        // start 0x08010000 plus the application offset 128 (0x80).
        assertEquals(0x10004u, img.spiFlashHdrCrcStartAddress)
        assertEquals(0x08010080u, img.imageCrcStartAddress)
        // 16 is the 64-byte application in words; 31 is the header's 32 words less its checksum
        // word.
        assertEquals(16u, img.flashImageCrcLength)
        assertEquals(31u, img.flashHdrCrcLength)
        assertEquals(135u, img.flashImageCRC)
        assertEquals(ByteBuffer.wrap(image).order(ByteOrder.LITTLE_ENDIAN).getInt(0).toUInt(), img.flashHdrCRC)
        assertArrayEquals(image, img.flashImage.asByteArray())
    }

    @Test
    fun corruptedFlashImageFailsWithCrcMismatch() {
        val bundle = bundleFile()
        // Byte 1023 falls in word 255, which the bundle sum covers, so the stored sum no longer
        // matches.
        bundle[monitor.minimumSize - 1] = 0x5A
        assertThrows(BundleErrors.CrcMismatch::class.java) { parse(bundle) }
    }
}
