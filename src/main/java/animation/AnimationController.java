package animation;

import app.workout.pacer.PacePerBuoySpacingFunction;
import app.workout.pacer.PacePerScreenWidthFunction;
import app.workout.pacer.PacerModeFunction;

import java.util.LinkedHashMap;

/**
 * Drives the pacer animation. setup takes two floats plus the mode and pace functions, and
 * getValues returns an insertion-ordered map.
 */
public interface AnimationController {
    void reset();

    LinkedHashMap getValues();

    boolean isRunning();

    boolean isFinished();

    void pause();

    void resume();

    void setup(float f, float f2, PacerModeFunction pacerModeFunction, PacePerBuoySpacingFunction pacePerBuoySpacingFunction, PacePerScreenWidthFunction pacePerScreenWidthFunction);

    void start();
}
