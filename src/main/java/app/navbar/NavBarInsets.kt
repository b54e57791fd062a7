package app.navbar

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager

object NavBarInsets {
    /**
     * Get the height of the navigation bar.  Returns 0 if a non-zero navigation mode
     * is configured or no navigation bar takes up screen space.
     */
    fun getNavigationBarHeight(context: Context): Int {
        // Check the navigation mode: system vs gesture
        val resourceId = context.resources.getIdentifier("config_navBarInteractionMode", "integer", "android")

        // getIdentifier returns 0 when the resource is absent, so a missing setting falls through
        // to the size comparison.
        if ((resourceId > 0) && (context.resources.getInteger(resourceId) > 0)) {
            // Non-zero navigation mode
            return 0
        }

        val p1 = Point();
        val p2 = Point()

        val window: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = window.defaultDisplay


        // Check if the navigation bar is present
        display.getSize(p1)
        display.getRealSize(p2)

        // getSize leaves out system decoration areas while getRealSize covers the whole display,
        // so equal or larger usable height means nothing is reserved at the bottom.
        if (p1.y >= p2.y) {
            return 0  // No navigation bar
        }

        // Get the height of the navigation bar
        return getScreenHeightDifference(context)
    }

    fun getScreenHeightDifference(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // From API 30 the bottom navigation-bar inset is read directly and the size comparison is
        // skipped.
        if(Build.VERSION.SDK_INT >= 30) {
            return windowManager.currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
        }

        val display = windowManager.defaultDisplay

        // Get the screen size including the navigation bar
        val realSize = Point()
        val size = Point()

        // With a null display both points stay at 0,0 and the result is 0.
        display?.getSize(size)
        display?.getRealSize(realSize)

        // Calculate the height difference between the real size and the displayed size
        return if (size.x < realSize.x) {
            // The navigation bar is displayed on the side
            realSize.x - size.x
        } else if (size.y < realSize.y) {
            // The navigation bar is displayed at the bottom
            realSize.y - size.y
        } else {
            // The navigation bar is not present
            0
        }
    }
}
