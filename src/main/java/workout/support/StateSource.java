/*
 * Contract exposing a boolean state as a Kotlin StateFlow.
 */
package workout.support;

import kotlinx.coroutines.flow.StateFlow;

public interface StateSource {
    StateFlow<Boolean> getFlow();
}
