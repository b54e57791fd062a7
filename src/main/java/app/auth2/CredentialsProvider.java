package app.auth2;

/**
 * Handed to BasicAuthInterceptor, which keeps it but builds its header from fixed client
 * credentials. CredentialsProviderFactory builds a new one on each get; it has no state.
 */
public final class CredentialsProvider {
}
