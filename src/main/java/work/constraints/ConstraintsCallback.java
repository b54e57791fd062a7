package work.constraints;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface containing callbacks for work constraints changes.
 */
public interface ConstraintsCallback {

    void onWorkIdsUnconstrained(List<String> workSpecIds);

    /**
     * Takes a raw ArrayList, so its element type is not checked when compiling.
     */
    void onWorkSpecsScheduled(ArrayList workSpecIds);
}
