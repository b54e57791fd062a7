package app.ids;

/**
 * Supplies int ids for new records.
 */
public interface IdGenerator {
    int generateId();

    /**
     * Same as generateId; some callers use this name.
     */
    default int generate() {
        return generateId();
    }
}
