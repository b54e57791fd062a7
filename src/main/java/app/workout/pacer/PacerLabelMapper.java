/*
 * Stores the StringLabelProvider and RowingDataHolder2 given to its constructor in two final
 * fields, and defines no methods of its own.
 */
package app.workout.pacer;

public final class PacerLabelMapper {
    public final StringLabelProvider paceboatLabelMapper;
    public final RowingDataHolder2 pacerDistanceMapper;

    public PacerLabelMapper(StringLabelProvider paceboatLabelMapper, RowingDataHolder2 pacerDistanceMapper) {
        this.paceboatLabelMapper = paceboatLabelMapper;
        this.pacerDistanceMapper = pacerDistanceMapper;
    }
}
