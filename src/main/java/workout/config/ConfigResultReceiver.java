package workout.config;

/**
 * Type under which the data configuration dialog holds its result presenter. Its one
 * implementation is ConfigResultPresenter, and every caller casts to that class before calling
 * onScreenTypeSelected, so the interface declares no members of its own.
 */
public interface ConfigResultReceiver {
}
