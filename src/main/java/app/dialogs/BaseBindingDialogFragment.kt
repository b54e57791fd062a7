package app.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.navbar.ImmersiveDialogShowListener
import com.ixravik.core.extensions.isLandscape
import com.ixravik.ergdata.R

/**
 * Subclasses supply the layout. The binding exists only between S and U, so it must not be held
 * past U.
 */
abstract class BaseBindingDialogFragment<TViewBinding : ViewDataBinding> : DialogFragment() {

    companion object {
        const val ZERO = 0
    }

    private var binding: TViewBinding? = null

    val defaultThemeId: Int = R.style.DialogTheme

    abstract fun getLayoutId(): Int

    open fun getDialogTheme(): Int = defaultThemeId

    /**
     * Checks the tag first, so a repeated call does not add a second dialog under the same tag.
     */
    fun showIfAbsent(manager: FragmentManager, tag: String) {
        if (manager.C(tag) == null) {
            y0(manager, tag)
        }
    }

    /**
     * Throws before S has run or after U has cleared the binding.
     */
    fun getBinding(): TViewBinding {
        binding?.let {
            return it
        }
        throw IllegalStateException()
    }

    final override fun R(savedInstanceState: Bundle?) {
        val theme: Int = getDialogTheme()
        if (FragmentManager.I(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment $this to 1, $theme")
        }
        // Style 1 is DialogFragment.STYLE_NO_TITLE
        t0 = 1
        // A theme of 0 leaves the existing theme field unchanged.
        if (theme != ZERO) {
            u0 = theme
        }
        super.R(savedInstanceState)
    }

    final override fun S(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.c(inflater, getLayoutId(), container, false, null)

        getBinding().u(J())

        // In landscape the dialog window is made not focusable and copies systemUiVisibility from
        // u()'s window, so showing it keeps the same system bar state.
        if (isLandscape(this)) {
            A0?.let { dialog ->

                dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )

                val uiOptions: Int? = u()?.window?.decorView?.systemUiVisibility

                if (uiOptions != null) {
                    dialog.window?.decorView?.systemUiVisibility = uiOptions
                }

                dialog.setOnShowListener(
                    ImmersiveDialogShowListener(
                        dialog,
                        this
                    )
                )
            }
        }

        // Added on each S and removed in U, so each view has one listener.
        getBinding().root.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)

        return getBinding().root
    }

    override fun U() {
        super.U()
        // Must run before binding is cleared, since getBinding throws once it is null.
        getBinding().root.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        binding = null
    }

    /**
     * Initialized at construction, so it exists before S registers it.
     */
    val focusListener = FullscreenFocusListener(this)
}
