package workout.support;

import androidx.lifecycle.LiveData;

/**
 * Start, stop and refresh controls, plus a Boolean live value for the loading state.
 */
public interface SyncController {
    LiveData<Boolean> getLoadingState();

    void refresh();

    void start();

    void stop();
}
