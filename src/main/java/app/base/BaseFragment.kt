package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.binding2.BindingActivity

/**
 * Base of the data-bound screens: inflates layoutId through data binding in onCreateView, keeps the
 * binding and binds it to the view's lifecycle. binding throws if read before onCreateView.
 */
abstract class BaseFragment<TViewBinding : ViewDataBinding> : Fragment() {

    abstract val layoutId: Int

    lateinit var binding: TViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** The binding; throws if read before onCreateView. */
    fun requireBinding(): TViewBinding = binding

    /**
     * The hosting activity as the app's BindingActivity (MainActivity hosts every screen); throws
     * if the fragment is not attached or its activity is of another kind.
     */
    fun requireAppCompatActivity(): BindingActivity<*> = requireActivity() as BindingActivity<*>

    /** Runs setupToolbar once for each view made, after the screen's onViewCreated. */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setupToolbar()
    }

    /**
     * Screens with a toolbar install and configure it here (called by onViewStateRestored, so a
     * screen does not call it itself); the base does nothing.
     */
    open fun setupToolbar() {}
}
