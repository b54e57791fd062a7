/*
 * Two-state view status, loading or loaded, each represented by one shared singleton instance.
 */
package workout.support;

public abstract class ViewState {
    public static final class Loading extends ViewState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Loaded extends ViewState {
        public static final Loaded INSTANCE = new Loaded();
    }
}
