package settingsactions

/**
 * The positive action SettingsFragment registers for its "settings_error" confirmation dialog.
 * Inferred from callers: the error dialog's answer needs nothing beyond closing the dialog, so the
 * action does nothing (as NoOpAction does for the negative answer).
 */
object NegativeViolationListener : () -> Unit {
    override fun invoke() {
    }
}
