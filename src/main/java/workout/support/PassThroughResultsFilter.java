/*
 * ResultsFilter that rejects null input and otherwise returns the same results object unchanged.
 */
package workout.support;

import com.ixravik.domain.models.workout.data.PrileTec;

import kotlin.jvm.internal.Intrinsics;

public final class PassThroughResultsFilter implements ResultsFilter {

    @Override
    public final PrileTec filter(PrileTec results) {
        Intrinsics.checkNotNullParameter(results, "results");

        return results;
    }
}
