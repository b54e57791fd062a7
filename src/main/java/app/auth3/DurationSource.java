/*
 * Contract supplying a single duration value as a long.
 */
package app.auth3;

public interface DurationSource {

    long getDuration();
}
