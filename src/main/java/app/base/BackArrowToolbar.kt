package app.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ixravik.ergdata.R

/**
 * The toolbar of the shared header (layout/toolbar_header_widget.xml). Most screens that include the
 * header go back by its navigation button and set that button's click; the workout and logbook
 * tabs' first screens set none. Once a click is set, this toolbar shows the back arrow
 * (drawable/ic_nav_back) unless it already shows an icon, so only the screens that go back show it.
 */
class BackArrowToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    override fun setNavigationOnClickListener(listener: View.OnClickListener?) {
        if (listener != null && navigationIcon == null) {
            setNavigationIcon(R.drawable.ic_nav_back)
        }
        super.setNavigationOnClickListener(listener)
    }
}
