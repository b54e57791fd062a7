package app.login;

/**
 * Type under which the sign-up screen holds its navigator. Its implementation is
 * RegistrationDelegate, and the callers cast to that class before using it, so the interface
 * declares no members of its own.
 */
public interface SignUpView {
}
