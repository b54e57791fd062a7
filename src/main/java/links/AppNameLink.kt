package links

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.ixravik.ergdata.R
import onboarding.PlayStoreLinkSpan

/**
 * Turns the app's name inside this view's text into a link to its Play Store page
 * (PlayStoreLinkSpan). No file of the first commit declares it.
 * Inferred from callers: the onboarding start screen calls it on its textWithLink view; a text
 * without the app name is left as it is.
 */
fun TextView.createAppNameLink() {
    val appName = context.getString(R.string.app_name)
    val current = text ?: return
    val start = current.indexOf(appName)
    if (start < 0) return
    val spannable = SpannableString(current)
    spannable.setSpan(PlayStoreLinkSpan(context), start, start + appName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
