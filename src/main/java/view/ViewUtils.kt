/*
 * Holds view helpers. setVisibility writes flag bits straight into a View's private mViewFlags
 * field through reflection. It looks the field up once and caches it in shared fields.
 * suspendingInit runs a suspending block on a FlowCollector and attaches an earlier throwable to
 * any new failure.
 */
package view

import android.util.Log
import android.view.View



import kotlinx.coroutines.flow.FlowCollector as r1_2

import java.lang.reflect.Field



object ViewUtils {
    @JvmField
    var lastNullableName: String? = null
    @JvmField
    var fieldFetched: Boolean = false
    @JvmField
    var viewFlagsField: Field? = null
    @JvmField
    var viewFlagsFetched: Boolean = false


    // Runs the action; on failure the earlier throwable is attached to the new one before rethrowing.
    @JvmStatic
    suspend fun suspendingInit(
        r: r1_2<Any?>, initializer: suspend r1_2<Any?>.(Throwable?) -> Unit
    ,lastName:Throwable?) {
        try {
            r.initializer(lastName)
        } catch (error: Throwable) {
            // The identity check matters because Throwable.addSuppressed rejects the throwable
            // itself.
            if (lastName != null && lastName !== error) {
                error.addSuppressed(lastName)
            }

            throw error
        }

    }

    fun setVisibility(view:View,visibility:Int) {
        var oldValue = 0
        // The lookup is tried only once. viewFlagsFetched is set even when the field is missing,
        // and in that case every later call skips the write.
        if (!viewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        if (viewFlagsField != null) {
            try {
                // For example, old flags 15 and visibility 4 give 4 or (15 and 12.inv()) = 4 or 3
                // = 7.
                oldValue = this.viewFlagsField!!.getInt(view)
                // Keeps every flag bit except 0xC and adds the given value.
                viewFlagsField!!.setInt(view, visibility or (oldValue and 12.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }
}
