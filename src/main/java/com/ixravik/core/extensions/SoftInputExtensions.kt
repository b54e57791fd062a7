package com.ixravik.core.extensions

import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.fragment.app.Fragment

/**
 * Lets the window resize for the soft keyboard (the counterpart of setAdjustPan).
 */
fun Fragment.setAdjustResize() {
    requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
}
