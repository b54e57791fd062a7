package app.workout.pacer;

/**
 * Holds the two mappers given at construction. Both references are final.
 */
public final class PacerLabelMapper {
    public final PaceboatLabelMapper paceboatLabelMapper;
    public final PacerDistanceMapper pacerDistanceMapper;

    public PacerLabelMapper(PaceboatLabelMapper paceboatLabelMapper, PacerDistanceMapper pacerDistanceMapper) {
        this.paceboatLabelMapper = paceboatLabelMapper;
        this.pacerDistanceMapper = pacerDistanceMapper;
    }
}
