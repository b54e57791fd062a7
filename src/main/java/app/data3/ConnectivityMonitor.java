/*
 * Publishes connectivity status changes as a Flow, with a separate refresh call that returns
 * nothing.
 */
package app.data3;

import kotlinx.coroutines.flow.Flow;

import com.ixravik.domain.models.connectivity.ConnectivityStatus;

public interface ConnectivityMonitor {
    Flow<ConnectivityStatus> observeStatus();

    void refresh();
}
