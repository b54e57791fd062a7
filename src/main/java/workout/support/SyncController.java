package workout.support;

import app.flow.DeviceLiveData;

/**
 * Start, stop and refresh controls, plus a Boolean live value for the loading state.
 */
public interface SyncController {
    DeviceLiveData<Boolean> getLoadingState();

    void refresh();

    void start();

    void stop();
}
