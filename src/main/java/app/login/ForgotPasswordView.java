package app.login;

/**
 * Type under which the forgot-password screen holds its navigator. Its implementation is
 * ForgotUsernameFragmentDelegate, and the callers cast to that class before using it, so the
 * interface declares no members of its own.
 */
public interface ForgotPasswordView {
}
