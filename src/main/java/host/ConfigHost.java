package host;

/**
 * A fragment that hosts the workout data configuration dialog and is told when the user comes
 * back from it (DataConfigPresenter.returnToHost calls it only on a host that implements it).
 * Inferred from callers: its one member is the one DataConfigPresenter calls.
 */
public interface ConfigHost {
    void onReturnFromConfig();
}
