package app.timing;

import fu.d1_2;

public interface TimerFactory {
    /**
     * The duration's unit is not fixed by this interface.
     */
    d1_2 createTimer(long duration);
}
