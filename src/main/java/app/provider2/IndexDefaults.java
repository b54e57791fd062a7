/*
 * Holds one shared constant, DEFAULT_INDEX, which createDefaultIndex sets to zero.
 */
package app.provider2;

public interface IndexDefaults {
    public static final int DEFAULT_INDEX = createDefaultIndex();

    static int createDefaultIndex() {
        return 0;
    }

}
