package mapping;

import kotlin.jvm.functions.Function1;

import com.ixravik.domain.models.wrappers.Resource;

import onboarding.OnboardingState;
import onboarding.OnboardingViewModel;
import onboarding2.OnboardingScenario;

/**
 * Turns the onboarding view model's zero-based step number into the state its dialogs bind: the
 * scenario's step at that index, the index itself, and the number of steps the scenario displays.
 */
public final class StepNumberMapper implements Function1<Integer, Resource<OnboardingState>> {
    public final OnboardingViewModel viewModel;

    public StepNumberMapper(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Resource<OnboardingState> invoke(Integer stepNumber) {
        OnboardingScenario.StepsScenario scenario = this.viewModel.scenario;
        int index = stepNumber.intValue();
        return new Resource.Success<>(new OnboardingState(scenario.steps.get(index), index, scenario.displayStepsCount));
    }
}
