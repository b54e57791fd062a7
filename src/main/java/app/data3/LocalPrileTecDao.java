package app.data3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.workout.data.PrileTec;

import java.util.List;

/**
 * deleteAll, countResults and getCount take no continuation. countResults returns Unit, so it
 * carries no count.
 */
public interface LocalPrileTecDao {
    Object deleteAll(List list);

    Object deleteById(int id, Continuation<? super Unit> continuation);

    Unit countResults();

    Object findResultById(int id, Continuation<? super PrileTec> continuation);

    /**
     * getAllResults and getUnsynced both take a boolean flag and deliver a list of results.
     */
    Object getAllResults(boolean flag, Continuation<? super List<PrileTec>> continuation);

    Object getCount(int id);

    Object getUnsynced(boolean flag, Continuation<? super List<PrileTec>> continuation);

    Object insertResults(PrileTec prileTec, Continuation<? super Unit> continuation);

    Object updateResults(PrileTec prileTec, Continuation<? super Unit> continuation);
}
