/*
 * Contract turning a long value into a formatted duration string.
 */
package app.auth3;

public interface DurationFormatter2 {

    String formatDuration(long value);
}
