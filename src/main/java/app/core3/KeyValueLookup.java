/*
 * Declares a single lookup that maps two strings to a string.
 */
package app.core3;

public interface KeyValueLookup {
    String lookup(String str, String str2);
}
