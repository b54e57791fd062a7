package app.adapters

import android.graphics.Rect
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui3.DiffCallback

/**
 * Adapter for workout data configurations with selection tracking functionality
 */
public abstract class WorkoutConfigurationAdapter<T> :
    ListAdapter<T, WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder>(DiffCallback<T>()) {

    lateinit var selection: SelectionTracker<String>

    abstract class WorkoutConfigurationViewHolder(
        binding: ViewDataBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Get the item details for a touch target
         */
        abstract fun getTouchTarget(): ItemDetailsLookup.ItemDetails<String>?

        /**
         * Check if touch is inside the view's visible bounds on screen
         */
        fun isTouchInside(e: MotionEvent): Boolean {
            // The rectangle is shifted into screen coordinates to match rawX/rawY. This keeps the test
            // correct for views that are scrolled or partly clipped.
            val hitRect = Rect().apply { itemView.getGlobalVisibleRect(this) }
            val rootOnScreen = IntArray(2).also { itemView.rootView.getLocationOnScreen(it) }
            hitRect.offset(rootOnScreen[0], rootOnScreen[1])
            return hitRect.contains(e.rawX.toInt(), e.rawY.toInt())
        }
    }

    class WorkoutItemTouchListener(
        private val recyclerView: RecyclerView,
    ) : ItemDetailsLookup<String>() {
        /**
         * Returns null when no child is under the touch. Every child's holder must be a
         * WorkoutConfigurationViewHolder, or the cast throws.
         */
        override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<String>? =
            recyclerView.findChildViewUnder(e.x, e.y)?.let { view ->
                (recyclerView.getChildViewHolder(view) as WorkoutConfigurationViewHolder)
                    .getTouchTarget()
            }
    }

    abstract fun resolveItemId(key: String): Int

    class WorkoutSelectionCallback : SelectionTracker.SelectionPredicate<String>() {
        /**
         * Allows only transitions to selected, so this predicate never lets a key be deselected.
         */
        override fun canSetStateForKey(
            key: String,
            nextState: Boolean,
        ): Boolean = nextState

        /**
         * At most one item can be selected at a time.
         */
        override fun canSelectMultiple(): Boolean = false

        override fun canSetStateAtPosition(
            position: Int,
            nextState: Boolean,
        ): Boolean = nextState
    }
}
