package app.data;

/**
 * Two commands, showScreen and hideScreen, with no way to read the current state.
 */
public interface ScreenController {
    void hideScreen();

    void showScreen();

    // Inferred from callers (WorkoutFragment's save error): tells the user of a failure.
    void showError(Throwable error);
}
