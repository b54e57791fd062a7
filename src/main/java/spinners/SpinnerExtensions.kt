package spinners

import androidx.appcompat.widget.AppCompatSpinner
import app.ui2.ViewHelpers

/**
 * The extension form the screens call of app.ui2.ViewHelpers.fixSpinnerPopup: makes the spinner's
 * dropdown non-focusable and dismissable by touches outside it.
 */
fun AppCompatSpinner.fixSpinnerPopup() = ViewHelpers.fixSpinnerPopup(this)
