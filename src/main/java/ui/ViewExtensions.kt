package ui

import android.view.View

// View helpers the workout screen views import from package ui; the same bodies stand as statics in
// the merged holder app.ui2.ViewHelpers.

fun View.showView() {
    // 0 is View.VISIBLE.
    visibility = View.VISIBLE
}

fun View.hideView() {
    // 8 is View.GONE, so the view also stops taking layout space.
    visibility = View.GONE
}

fun View.setCenteredY(center: Float) {
    // The height is halved with integer division before the float subtraction. For example,
    // center 100 with height 41 gives y = 100 - 20 = 80.
    y = center - (height / 2).toFloat()
}
