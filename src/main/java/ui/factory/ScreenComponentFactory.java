package ui.factory;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

/**
 * Component provider the application implements by delegating to FeatureComponent.
 */
public interface ScreenComponentFactory {
    AppComponent.ConfirmationComponent createConfirmationComponent(Fragment fragment);

    AppComponent.ErrorDialogComponent createErrorDialogComponent(Fragment fragment);

    /**
     * The challenges tab's graph, built for that fragment.
     */
    AppComponent.ChallengesComponent createChallengesState(Fragment fragment);
}
