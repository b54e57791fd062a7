package app.domain;

import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Suspending fetch that returns legacy workout results as a single list.
 */
public interface LegacyPrileTecSource {
    Object fetchLegacyPrileTec(Continuation<? super List<LegacyCompletePrileTec>> continuation);
}
