/*
 * Sets the drawer's navigation view to 27% of the drawer root's measured width on the first layout
 * change, then unregisters itself; a 1000 px root gives 270 px, with toInt dropping any fraction.
 */
package app.screens

import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import app.databinding5.MainDrawerBinding

class ToolbarWidthLayoutListener(
    private val binding: MainDrawerBinding
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        binding.navigationView.run {
            layoutParams = (layoutParams as DrawerLayout.LayoutParams).apply {
                width = (binding.root.measuredWidth * 0.27).toInt()
            }
        }
    }

}
