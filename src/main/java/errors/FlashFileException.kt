package errors

/**
 * Problems with the downloaded firmware bundle file.
 */
sealed class FlashFileException(message: String) : Exception(message) {
    object FileNotFound : FlashFileException("Firmware bundle file not found")
}
