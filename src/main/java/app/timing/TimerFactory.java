/*
 * Contract for building a timer, exposed as a coroutine Flow, from a duration.
 */
package app.timing;

import kotlinx.coroutines.flow.Flow;

public interface TimerFactory {
    Flow createTimer(long duration);
}
