/*
 * Dagger factory that looks up the system DownloadManager from the injected Context each time get
 * is called.
 */
package download

import android.app.DownloadManager
import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class DownloadManagerProvider(private val contextProvider: Provider<Context>) : Factory<DownloadManager> {
    override fun get(): DownloadManager {
        val context = contextProvider.get()
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}
