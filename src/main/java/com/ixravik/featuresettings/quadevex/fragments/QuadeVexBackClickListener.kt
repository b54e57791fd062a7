package com.ixravik.featuresettings.quadevex.fragments

import android.view.View

/**
 * Case 1 of the merged click listener app.click2.ViewClickListener, in a class of its own so that
 * QuadeVexListFragment does not wait on the other cases of that file: a click goes back through the
 * fragment's settings navigator. kind is kept as the merged listener's index.
 */
class QuadeVexBackClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as QuadeVexListFragment).navigator.navigateBack()
    }
}
