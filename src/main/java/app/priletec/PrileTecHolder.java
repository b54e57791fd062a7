package app.priletec;

import com.ixravik.domain.models.workout.data.PrileTec;

/**
 * Mutable carrier for one PrileTec; the field stays null until it is assigned.
 */
public final class PrileTecHolder {
    public PrileTec results;
}
