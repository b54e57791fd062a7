package app.listeners

/**
 * The positive answer of the forgot-username screen's error dialog ("send_username_error_request").
 * No file of the first commit declares it.
 * Inferred from callers: the dialog only reports the error, as the forgot-password screen's error
 * dialog does with EmptyAction; confirming it does nothing more.
 */
object SendUsernameErrorAction : () -> Unit {
    override fun invoke() = Unit
}
