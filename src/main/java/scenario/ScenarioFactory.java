/*
 * Single-method contract turning a Fragment into an AppComponent.ScenarioComponent.
 */
package scenario;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface ScenarioFactory {
    AppComponent.ScenarioComponent createScenario(Fragment fragmentActivity);
}
