/*
 * Unchecked refresh-token failure with a fixed message, shared through the INSTANCE singleton.
 */
package api.services;

public final class RefreshTokenOtherException extends RuntimeException {
  public static final RefreshTokenOtherException INSTANCE = new RefreshTokenOtherException();

  public RefreshTokenOtherException() {
    super("Refresh token other error");
  }
}
