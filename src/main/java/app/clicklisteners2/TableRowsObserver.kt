package app.clicklisteners2

import androidx.lifecycle.Observer
import app.alderex.AldeRexTableFragment
import app.alderex.WorkoutHeaderScroller

/**
 * The workout table's rows: each new list goes to the table's adapter, and once it is shown the
 * table scrolls to its live row. Case 7 of DispatchingObserver (the merged observer, left out with
 * the screens it also serves), in a class of its own.
 */
class TableRowsObserver(private val subId: Int, private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                (fragment as AldeRexTableFragment).tableAdapter.submitList(value as List<Nothing>?, WorkoutHeaderScroller(fragment))

    }
}
