/*
 * Holds the migration start index constant, set once from defaultStartIndex, which returns 0.
 */
package migration;

public interface MigrationDefaults {

    static int defaultStartIndex() {
        return 0;
    }

    static final int START_INDEX = defaultStartIndex();
}
