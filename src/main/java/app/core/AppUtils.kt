/*
 * Holds static helpers and constant tables, and none of the functions reads the tables or
 * booleanFlags. It provides analytics event name lists, an attribute id array, bit helpers, a JSON
 * pruner, a Compose lambda wrapper and bold-text template builders. boldSpanFromResources rewrites
 * a resource string and hands it to boldTemplate, which does the span work. Every function is
 * @JvmStatic and every table is @JvmField, so Java callers reach them without going through
 * INSTANCE.
 */
package app.core

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import com.karumi.dexter.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda as ComposableLambdaHolder
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.Composer as SlotComposer

object AppUtils {
    @JvmField
    var booleanFlags = BooleanArray(3)
    @JvmField
    val EVENT_NAMES = arrayOf(
        "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
        "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
        "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
        "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
        "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
        "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
        "ga_extra_parameter", "firebase_campaign"
    )
    @JvmField
    val AD_IMPRESSION_EVENT_NAMES = arrayOf("ad_impression")
    /**
     * Has 33 entries, like EVENT_NAMES, so each position pairs with the name at the same index in
     * that array. The four app_store_ entries are identical in both arrays, and _cmp appears
     * twice.
     */
    @JvmField
    val EVENT_SHORT_NAMES = arrayOf(
        "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui",
        "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
        "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no",
        "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"
    )
    @JvmField
    val ECOMMERCE_EVENT_NAMES = arrayOf(
        "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
        "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
        "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
        "set_checkout_option", "checkout_progress", "select_content", "view_search_results"
    )
    @JvmField
    val RECYCLER_VIEW_ATTRS = intArrayOf(
        android.R.attr.orientation, android.R.attr.clipToPadding,
        android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
        R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
        R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
        R.attr.stackFromEnd
    )

    // Ten 3-bit slots per int; the lowest bit is left free.
    @JvmStatic
    fun shiftForSlot(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

    /**
     * Prunes depth-first: a child object is tested only after its own children are pruned. So
     * {"a":{"b":{}},"c":1} loses b, then a, keeps c and returns false. Only values that are
     * JSONObject are visited, so arrays and any objects inside them stay as they are. Keys are
     * removed through the key iterator during the loop, and the result is true when nothing is
     * left.
     */
    @JvmStatic
    fun removeEmptyObjects(obj: JSONObject): Boolean {
        val iterator = obj.keys()
        while (iterator.hasNext()) {
            val optJSONObject: JSONObject? = obj.optJSONObject(iterator.next())
            if (optJSONObject != null && removeEmptyObjects(optJSONObject)) {
                iterator.remove()
            }
        }
        return obj.length() == 0
    }

    @JvmStatic
    fun rememberComposableLambda(
        composer: SlotComposer,
        key: Int,
        block: Lambda<*>,
    ): ComposableLambdaHolder {
        return androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
    }

    /**
     * True only when every bit of flag is set in flags. With flags 0b110, flag 0b010 gives true
     * and flag 0b011 gives false. A flag of 0 is always true.
     */
    @JvmStatic
    fun hasFlag(flags: Int, flag: Int) = (flags and flag) == flag

    /**
     * Each substitution becomes its own Spannable with a bold StyleSpan over its full length.
     * expandTemplate then puts these in place of the template's ^1, ^2 … markers in order, and the
     * template's own text stays unstyled.
     */
    @JvmStatic
    fun boldTemplate(templateText: String, vararg substitutions: String): CharSequence =
        TextUtils.expandTemplate(
            templateText,
            *ArrayList<Spannable>(substitutions.size).apply {
                substitutions.forEach {
                    add(SpannableString.valueOf(it).apply {
                        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    })
                }
            }.toTypedArray()
        )

    /**
     * Every %s becomes ^1, so all of them show the same single bold string. Positional forms such
     * as %1$s are not rewritten.
     */
    @JvmStatic
    fun boldSpanFromResources(resources: Resources, templateTextRes: Int, textToSpanRes: Int): CharSequence =
        boldTemplate(
            resources.getString(templateTextRes).replace("%s", "^1"),
            resources.getString(textToSpanRes)
        )

    @JvmStatic
    fun wrapArray(array: Array<Any?>): Iterator<Any?> = array.iterator()

}
