/*
 * Builds a gdx-backed view that renders a lake scene for a length and an external id taken from
 * the fragment arguments. It creates the renderer and loads the native library at most once per
 * process. It then attaches graphics, input, audio and files to the fragment and registers a
 * lifecycle listener. Finally it stores the fragment, files and graphics in fields of l0_2 and
 * returns the graphics view.
 */
package app.handlers

import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.l0_2
import app.gdx.GdxAudio
import app.gdx.GdxConfig
import app.gdx.GdxFiles
import app.gdx.GdxFragment
import app.gdx.GdxGraphics
import app.gdx.GdxInput
import app.gdx.GdxLifecycleListener
import app.gdx.GdxNet
import app.gdxutils.GdxNatives
import app.gdxutils.NativeLibraryLoader
import app.gdxview.ViewScaling
import app.lake2.LakeRenderer

class LakeFragment : GdxFragment() {
    var lakeModel: LakeRenderer? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // unitLength is null only when there are no arguments, because getInt yields 0 for a
        // missing key; externalId is also null when its key is absent.
        val unitLength = arguments?.getInt(LAKE_UNIT_LENGTH)
        val externalId = arguments?.getString(LAKE_EXTERNAL_ID)
        if (unitLength == null || externalId == null) {
            return null
        }
        // The renderer is kept in lakeModel so it stays reachable after creation.
        val renderer = LakeRenderer(unitLength, requireContext(), externalId).apply {
            lakeModel = this
        }

        val config = GdxConfig()
        // The native gdx library is loaded only once per process
        synchronized(GdxNatives::class.java as Class<*>) {
            if (!GdxNatives.loaded) {
                NativeLibraryLoader()
                NativeLibraryLoader.load("gdx")
                GdxNatives.loaded = true
            }
        }
        // Graphics must be built before input, because input takes graphics.view.
        graphics = GdxGraphics(this, config, config.viewScaling ?: ViewScaling())
        input = GdxInput(
            this,
            activity,
            graphics.view,
            config
        )
        audio = GdxAudio(activity, config)
        files = GdxFiles(resources.assets, activity)
        GdxNet(this, config)
        listener = renderer
        Handler()
        activity!!.getSystemService("clipboard") as ClipboardManager
        val lifecycleListener = GdxLifecycleListener(this)
        // The shared listener list is locked while the new listener is added.
        synchronized(lifecycleListeners) {
            lifecycleListeners.add(lifecycleListener)
        }
        // These assignments run after files and graphics are set, so they store the initialized
        // instances.
        l0_2.w = this
        l0_2.y = files
        l0_2.x = graphics
        return graphics.view
    }

    companion object {
        /**
         * Callers must put both keys in the arguments, or onCreateView returns no view.
         */
        const val LAKE_UNIT_LENGTH = "arg_lake_length"
        const val LAKE_EXTERNAL_ID = "arg_lake_external_id"
    }
}
