/*
 * Defines the contract for a pacer line animation: it is set up with two floats and three pace
 * functions, then started, paused, resumed and reset, and it reports whether it is running or
 * finished and exposes a map of values. configure is a second entry point that only delegates to
 * setup.
 */
package animation;

import app.workout.pacer.PacePerBuoySpacingFunction;
import app.workout.pacer.PacePerScreenWidthFunction;
import app.workout.pacer.PacerModeFunction;

import java.util.LinkedHashMap;

public interface AnimationController {
    void reset();

    LinkedHashMap getValues();

    boolean isRunning();

    boolean isFinished();

    void pause();

    void resume();

    void setup(float f, float f2, PacerModeFunction pacerModeFunction, PacePerBuoySpacingFunction pacePerBuoySpacingFunction, PacePerScreenWidthFunction pacePerScreenWidthFunction);

    void start();

    // Inferred from callers: the pacer screen's buoy line observer sets the line up under this name.
    default void configure(float f, float f2, PacerModeFunction pacerModeFunction, PacePerBuoySpacingFunction pacePerBuoySpacingFunction, PacePerScreenWidthFunction pacePerScreenWidthFunction) {
        setup(f, f2, pacerModeFunction, pacePerBuoySpacingFunction, pacePerScreenWidthFunction);
    }
}
