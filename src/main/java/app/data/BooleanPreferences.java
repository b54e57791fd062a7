/*
 * Stores boolean values by string key, read back with a caller-given default.
 */
package app.data;

public interface BooleanPreferences {
    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);
}
