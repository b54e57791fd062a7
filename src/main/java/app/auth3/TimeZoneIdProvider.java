/*
 * Contract supplying a time zone identifier as a string.
 */
package app.auth3;

public interface TimeZoneIdProvider {

    String getTimeZoneId();
}
