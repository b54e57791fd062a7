package app.domain;

import com.ixravik.domain.models.workout.PrileTecPage;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutStrokeData;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.ArrayList;
import java.util.List;

import app.usecases.GetEntriesFromCacheContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Results are addressed by int id. syncPrileTec and uploadPrileTec take concrete or
 * raw continuation types, and observePrileTec is the only method that does not suspend.
 */
public interface PrileTecRepository {
    Object clearPrileTec(Continuation<? super Unit> continuation);

    Object deleteWorkoutResult(int i, Continuation<? super Unit> continuation);

    Object getAllPrileTec(Continuation<? super List<PrileTec>> continuation);

    Object getResultsPage(int i, Continuation<? super PrileTecPage> continuation);

    Object getStrokeData(int i, Continuation<? super List<WorkoutStrokeData>> continuation);

    Object getWorkoutResult(int i, Continuation<? super PrileTec> continuation);

    MutableSharedFlow observePrileTec();

    Object saveWorkoutResult(PrileTec prileTec, Continuation<? super PrileTec> continuation);

    Object syncPrileTec(GetEntriesFromCacheContinuation continuation);

    Object updateWorkoutResult(PrileTec prileTec, Continuation<? super Unit> continuation);

    Object uploadPrileTec(ArrayList arrayList, Continuation continuation);

    Object mergePrileTec(List<PrileTec> localResults, Continuation<? super List<PrileTec>> continuation);
}
