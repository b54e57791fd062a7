/*
 * Unchecked exception for an unauthorized refresh-token result, with a fixed message and one
 * shared INSTANCE.
 */
package api.services;

public final class RefreshTokenUnauthorizedException extends RuntimeException {
  public static final RefreshTokenUnauthorizedException INSTANCE =
      new RefreshTokenUnauthorizedException();

  public RefreshTokenUnauthorizedException() {
    super("Refresh token unauthorized");
  }
}
