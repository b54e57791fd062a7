package app.data;

/**
 * Workout run state: start, pause through setPaused, reset, and status checks.
 */
public interface WorkoutSession {
    boolean isDone();

    boolean isPaused();

    boolean isRunning();

    void reset();

    void setPaused(boolean paused);

    void start();

    /** Marks onboarding as done (MainActivity, after moving the legacy tokens). */
    void setOnboardingDone(boolean done);
}
