package download2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

/**
 * Resumes the waiting caller once its download ID ends, with or without a file URI. It
 * unregisters itself first.
 */
public final class DownloadCompletionReceiver extends BroadcastReceiver {
    public final Continuation<Unit> continuation;
    public final long downloadId;
    public final FirmwareDownloader downloader;

    public DownloadCompletionReceiver(FirmwareDownloader firmwareDownloader, long downloadId, SafeContinuation safeContinuation) {
        this.downloader = firmwareDownloader;
        this.downloadId = downloadId;
        this.continuation = safeContinuation;
        // Registered before the check, so a download finishing after it still reaches onReceive,
        // and the check below unregisters a receiver that is registered.
        firmwareDownloader.context.registerReceiver(this, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        // The download may already be finished before any broadcast arrives.
        if (firmwareDownloader.downloadManager.getUriForDownloadedFile(downloadId) != null) {
            firmwareDownloader.context.unregisterReceiver(this);
            safeContinuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The completion broadcast for this ID also comes when the download fails; the caller then
        // finds no file. A broadcast for another download, with no URI for this ID, is ignored.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == this.downloadId
                || this.downloader.downloadManager.getUriForDownloadedFile(this.downloadId) != null) {
            this.downloader.context.unregisterReceiver(this);
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
