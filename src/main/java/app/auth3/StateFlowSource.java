/*
 * Contract exposing a single untyped StateFlow.
 */
package app.auth3;

import kotlinx.coroutines.flow.StateFlow;

public interface StateFlowSource {

    StateFlow getStateFlow();
}
