/*
 * Returns the local path for a firmware archive named by url under firmwareDir. It asks the
 * updater service to fetch the archive only when no file exists there yet.
 */
package firmwareupdate

import app.data3.AccountUpdater
import java.io.File

class DownloadFirmwareArchiveUseCase internal constructor(
    private val downloadFirmwareArchiveService: AccountUpdater,
    private val firmwareDir: File
) {

    suspend fun run(
        url: String,
    ): String {
        val zipFile = File(firmwareDir, url)
        if (!zipFile.exists()) {
            downloadFirmwareArchiveService.updateAccount(url, "${zipFile.absolutePath}file:")
        }
        return zipFile.absolutePath
    }

}
