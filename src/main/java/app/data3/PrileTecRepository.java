package app.data3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.workout.PrileTecPage;
import com.ixravik.domain.models.workout.data.PrileTec;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Results use int ids, while workouts use long ids. getResultsPage takes a page number, and
 * saveResults yields PrileTec back.
 */
public interface PrileTecRepository {
    Object deleteResults(int id, Continuation<? super Unit> continuation);

    Serializable getResultsById(int id, Continuation continuation);

    Object getResultsPage(int page, Continuation<? super PrileTecPage> continuation);

    Object saveResults(PrileTec prileTec, Continuation<? super PrileTec> continuation);

    Serializable saveResultsList(ArrayList arrayList, Continuation continuation);
}
