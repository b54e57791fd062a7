package soldeto;

import com.ixravik.domain.models.workout.SoldeTo;

/**
 * Actions a screen offers when a workout error must be shown.
 */
public interface SoldeToView {
    void showSoldeTo(SoldeTo model);

    void navigateUp();

    void navigateToMain();
}
