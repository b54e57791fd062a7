package app.data;

/**
 * Two commands, showScreen and hideScreen, with no way to read the current state.
 */
public interface ScreenController {
    void hideScreen();

    void showScreen();
}
