/*
 * Bridges DownloadManager's broadcast-based completion to a Kotlin suspend call. updateAccount
 * builds the bundle URL, enqueues the request, and hands the download ID and a SafeContinuation to
 * DownloadCompletionReceiver. That receiver reads the context and manager fields here to register
 * itself and look up the file.
 */
package download2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import app.data3.AccountUpdater;

/**
 * Downloads a firmware bundle through DownloadManager. The call suspends until the download is
 * complete or has failed.
 */
public final class FirmwareDownloader implements AccountUpdater {
    public final Context context;
    public final DownloadManager downloadManager;

    public FirmwareDownloader(DownloadManager downloadManager, Context context) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(context, "context");
        this.downloadManager = downloadManager;
        this.context = context;
    }

    @Override // app.data3.AccountUpdater
    public final Object updateAccount(String bundleName, String destination, kotlin.coroutines.Continuation updateContinuation) {
        // The bundle name fills the single %s in the template from ServerUrl.of, formatted with
        // the default locale.
        String format = String.format(Locale.getDefault(), com.ixravik.ergdata.ServerUrl.of("https://firmware.rowing.example/files/%s.7z"), Arrays.copyOf(new Object[]{bundleName}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        DownloadManager downloadManager = this.downloadManager;
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Roaming is refused, and visibility 0 (VISIBILITY_VISIBLE) shows a notification while the
        // download runs. The destination must parse as a URI string, such as a file: URI.
        DownloadManager.Request destinationUri = new DownloadManager.Request(Uri.parse(format)).setAllowedOverRoaming(false).setNotificationVisibility(0).setDestinationUri(Uri.parse(destination));
        Intrinsics.checkNotNullExpressionValue(destinationUri, "Request(Uri.parse(bundleUrl))\n            .setAllowedOverRoaming(false)\n            .setNotificationVisibility(VISIBILITY_VISIBLE)\n            .setDestinationUri(Uri.parse(destination))");
        long enqueue = downloadManager.enqueue(destinationUri);
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(updateContinuation));
        // The receiver registers itself and may resume the continuation inside its own
        // constructor, so no reference to it is kept here.
        new DownloadCompletionReceiver(this, enqueue, safeContinuation);
        // Suspends until the receiver resumes the continuation.
        Object result = safeContinuation.getOrThrow();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // getOrThrow returns COROUTINE_SUSPENDED while the download is pending. If the receiver
        // has already resumed it, getOrThrow returns the resumed value, and any non-suspended
        // result is reported as Unit.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
