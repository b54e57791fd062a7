package app.firmware

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import download2.DownloadCompletionReceiver
import download2.FirmwareDownloader
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The firmware bundle download: the call waits until DownloadManager has the file, or the download
// has failed, then goes on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareDownloaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private var outcome: Result<Any?>? = null

    private fun update(manager: DownloadManager) =
        suspend { FirmwareDownloader(manager, app).updateAccount("pm5", "file:///sdcard/pm5.7z") }.startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })

    private fun waitingReceivers() = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is DownloadCompletionReceiver }

    @Test
    fun theCallGoesOnOnceTheDownloadCompletes() {
        val downloads = app.getSystemService(DownloadManager::class.java)!!
        update(downloads)
        assertNull(outcome)
        shadowOf(shadowOf(downloads).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Result.success(Unit), outcome)
        assertTrue(waitingReceivers().isEmpty())
    }

    // On a failed download the completion broadcast names the ID but no file exists; the caller
    // then finds the bundle missing instead of waiting for ever.
    @Test
    fun aFailedDownloadEndsTheWait() {
        val downloads = app.getSystemService(DownloadManager::class.java)!!
        update(downloads)
        shadowOf(shadowOf(downloads).getRequest(0)).setStatus(DownloadManager.STATUS_FAILED)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Result.success(Unit), outcome)
        assertTrue(waitingReceivers().isEmpty())
    }

    // A small bundle can be done right after enqueue, before the wait begins.
    @Test
    fun aDownloadDoneBeforeTheWaitBeginsGoesOnAtOnce() {
        val finishesAtOnce = object : DownloadManager(app) {
            override fun enqueue(request: Request): Long = super.enqueue(request).also { shadowOf(request).setStatus(STATUS_SUCCESSFUL) }
        }
        update(finishesAtOnce)
        assertEquals(Result.success(Unit), outcome)
        assertTrue(waitingReceivers().isEmpty())
    }
}
