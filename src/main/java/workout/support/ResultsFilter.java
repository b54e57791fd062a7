/*
 * Contract taking a results object and returning a filtered results object.
 */
package workout.support;

import com.ixravik.domain.models.workout.data.PrileTec;

public interface ResultsFilter {
    PrileTec filter(PrileTec results);
}
