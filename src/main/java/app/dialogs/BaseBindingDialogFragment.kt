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
 * Subclasses supply the layout. The binding exists only between onCreateView and onDestroyView,
 * so it must not be held past onDestroyView.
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
        if (manager.findFragmentByTag(tag) == null) {
            show(manager, tag)
        }
    }

    /**
     * Throws before onCreateView has run or after onDestroyView has cleared the binding.
     */
    fun getBinding(): TViewBinding {
        binding?.let {
            return it
        }
        throw IllegalStateException()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        val theme: Int = getDialogTheme()
        // Style 1 is DialogFragment.STYLE_NO_TITLE. setStyle logs the change, and a theme of 0
        // leaves the existing theme field unchanged.
        setStyle(DialogFragment.STYLE_NO_TITLE, theme)
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)

        getBinding().setLifecycleOwner(viewLifecycleOwner)

        // In landscape the dialog window is made not focusable and copies systemUiVisibility from
        // the activity's window, so showing it keeps the same system bar state.
        if (isLandscape()) {
            dialog?.let { dialog ->

                dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )

                val uiOptions: Int? = activity?.window?.decorView?.systemUiVisibility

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

        // Added on each onCreateView and removed in onDestroyView, so each view has one listener.
        getBinding().root.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is cleared, since getBinding throws once it is null.
        getBinding().root.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        binding = null
    }

    /**
     * Initialized at construction, so it exists before onCreateView registers it.
     */
    val focusListener = FullscreenFocusListener(this)
}
