/*
 * Wraps the cause of a failed token refresh under a fixed message.
 */
package app.auth;

public final class RefreshTokenException extends Throwable {
    public RefreshTokenException(Throwable th) {
        super("Refresh Token fail", th);
    }
}
