/*
 * Reports whether saved credentials exist, gives their username and clears them.
 */
package app.data;

public interface CredentialsStore {

    String getUsername();

    boolean hasCredentials();

    void clearCredentials();
}
