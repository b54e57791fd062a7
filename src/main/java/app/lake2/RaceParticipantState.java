/*
 * Pairs a race participant with its boat marker and the last distance recorded for it, with
 * equality and hashing over all three fields. Because participant and lastDistance can be
 * reassigned, an instance's hash changes with them, so it should not be mutated while held in a
 * hash-based collection.
 */
package app.lake2;

import app.graph.mesh.BoatMarker;
import app.race.lake.ZenroNorParticipant;

import kr.j_2;

public final class RaceParticipantState {
    public ZenroNorParticipant participant;
    public final BoatMarker boat;
    /**
     * Starts as null; hashCode counts null as 0.
     */
    public Float lastDistance;

    public RaceParticipantState(ZenroNorParticipant zenroNorParticipant, BoatMarker boatMarker) {
        // Only participant is checked here, yet hashCode calls boat.hashCode(), so boat must be
        // non-null too.
        j_2.f(zenroNorParticipant, "participant");
        this.participant = zenroNorParticipant;
        this.boat = boatMarker;
        this.lastDistance = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceParticipantState)) {
            return false;
        }
        RaceParticipantState other = (RaceParticipantState) obj;
        if (!j_2.b(this.participant, other.participant)) {
            return false;
        }
        if (!j_2.b(this.boat, other.boat)) {
            return false;
        }
        return j_2.b(this.lastDistance, other.lastDistance);
    }

    @Override
    public final int hashCode() {
        // The hash combines as (participant * 31 + boat) * 31 + lastDistance.
        int hashCode = (this.boat.hashCode() + (this.participant.hashCode() * 31)) * 31;
        Float f = this.lastDistance;
        return hashCode + (f == null ? 0 : f.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder b = androidx.activity.result.a_2.b("ZenroNorParticipant3D(participant=");
        b.append(this.participant);
        b.append(", boat=");
        b.append(this.boat);
        b.append(", lastDistance=");
        b.append(this.lastDistance);
        b.append(')');
        return b.toString();
    }
}
