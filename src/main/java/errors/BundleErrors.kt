/*
 * Each rejection reason is a subtype of one sealed exception, so a when over BundleErrors can
 * cover every case; reasons with details carry them as fields.
 */
package errors

/**
 * Reasons a firmware bundle archive is rejected by the bundle parser.
 */
sealed class BundleErrors(message: String) : Exception(message) {
    class UnexpectedEntryName(val entryName: String, val expectedPrefix: String) :
        BundleErrors("Unexpected entry $entryName in bundle for $expectedPrefix")

    /**
     * Objects are created once, so each throw reuses the same instance and the stack trace filled
     * when it was created.
     */
    object NoBundleFile : BundleErrors("The archive holds no bundle file")

    object ImageOutOfBounds : BundleErrors("Image addresses lie outside the image file")

    object ImageSizeMismatch : BundleErrors("Image header checksum does not match")

    class ImageChecksumMismatch(val fileName: String) :
        BundleErrors("Image checksum does not match in $fileName")

    class FlashImageTooShort(val size: Int) : BundleErrors("Flash image too short: $size bytes")

    object ExternalBundleEmpty : BundleErrors("The external bundle is empty")

    object CrcMismatch : BundleErrors("Flash image checksum does not match")
}
