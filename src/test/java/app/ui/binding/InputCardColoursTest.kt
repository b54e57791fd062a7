/*
 * Inflates the round input card, the round units card and the interval type widget through data
 * binding under the app theme. It then checks the stroke, background and text colours the first
 * bind gives them against the theme's colour resources. The last test ties the widget to a
 * LiveData of SelectionState under a resumed lifecycle and checks that a change to Selected
 * recolours it.
 */
package app.ui.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import interval.SelectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

// The first bind of the round input cards and the interval type widget colours them (it does not
// look up a colour with no resource); the widget follows later selection states.
@RunWith(HostRunner::class)
class InputCardColoursTest {
    /**
     * Wrapped in AppTheme so the theme attributes the layouts use resolve as they do in the app.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)

    /**
     * Inflated with no parent and never attached; executePendingBindings runs the first bind at
     * once instead of waiting for a frame.
     */
    private fun <T : ViewDataBinding> bound(layout: Int): T =
        DataBindingUtil.inflate<T>(LayoutInflater.from(context), layout, null, false).also { it.executePendingBindings() }

    /**
     * Resolved through the same themed context, so expected and actual colours come from one
     * source.
     */
    private fun color(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun theRoundInputCardIsColouredOnItsFirstBind() {
        val binding = bound<EditTextCardBinding>(R.layout.edit_text_round_layout)
        assertEquals(color(R.color.velreTroStateStrokeDefault), binding.card.strokeColor)
        assertEquals(color(R.color.velreTroStateBackgroundDefault), (binding.editText.background as ColorDrawable).color)
    }

    @Test
    fun theRoundUnitsCardIsColouredOnItsFirstBind() {
        val binding = bound<RoundUnitsBinding>(R.layout.edit_text_round_units_layout)
        assertEquals(color(R.color.velreTroStateStrokeDefault), binding.strokeCard.strokeColorStateList!!.defaultColor)
        assertEquals(color(R.color.velreTroStateBackgroundDefault), (binding.constraintRoot.background as ColorDrawable).color)
    }

    @Test
    fun theIntervalTypeWidgetWithNoSelectionYetShowsUnselected() {
        // textView is never set here, so the first bind runs with no selection state at all.
        val binding = bound<CardTextBinding>(R.layout.interval_type_widget)
        assertEquals(color(R.color.white), binding.cardView.cardBackgroundColor.defaultColor)
        assertEquals(color(R.color.bermudaGrey), binding.textView2.currentTextColor)
    }

    @Test
    fun theIntervalTypeWidgetFollowsALaterSelectionState() {
        // A binding only observes LiveData for an owner that is at least started, and RESUMED
        // keeps that observer active.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val state = MutableLiveData(SelectionState.Unselected)
        val binding = DataBindingUtil.inflate<CardTextBinding>(LayoutInflater.from(context), R.layout.interval_type_widget, null, false)
        binding.textView = state
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        state.value = SelectionState.Selected
        // The new state is applied only on the next executePendingBindings, which is why it comes
        // before the assertions.
        binding.executePendingBindings()
        assertEquals(color(R.color.catskillWhite), binding.cardView.cardBackgroundColor.defaultColor)
        assertEquals(color(R.color.colorPrimaryDark), binding.textView2.currentTextColor)
    }
}
