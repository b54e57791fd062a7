/*
 * Contract for a syncing component: a loading-state flow plus start, stop and refresh calls.
 */
package workout.support;

import androidx.lifecycle.LiveData;

public interface SyncController {
    kotlinx.coroutines.flow.StateFlow<Boolean> getLoadingState();

    void refresh();

    void start();

    void stop();
}
