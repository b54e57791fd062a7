/*
 * Exposes DEFAULT_VALUE, an int constant set once from createDefaultValue, which returns zero.
 */
package app.callbacks;

public interface CallbackConstants {
    int DEFAULT_VALUE = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }
}
