/*
 * Tracks onboarding progress through LiveData: stepNumber holds the current step index and
 * stepNumberSource republishes it through a StepNumberMapper given this view model. advanceStep
 * posts a success result and moves to the next index while the scenario still has steps, so
 * scenario must be set before any step can advance.
 */
package onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.auth3.AuthorizationStateProvider;
import app.di.onboarding.OnboardingPrefsProvider;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import mapping.StepNumberMapper;

import onboarding2.OnboardingScenario;

public final class OnboardingViewModel extends ViewModel {
    public final AuthorizationStateProvider authorizationStateProvider;
    public final OnboardingPrefsProvider isOnboardingDoneUseCase;
    public OnboardingScenario.StepsScenario scenario;
    public final MutableLiveData<Resource<Boolean>> resultLiveData;
    public final MutableLiveData<Resource<Boolean>> resultSource;
    public final MutableLiveData<Integer> stepNumber;
    public final LiveData<Resource<OnboardingState>> stepNumberSource;

    public OnboardingViewModel(OnboardingPrefsProvider onboardingPrefsProvider, AuthorizationStateProvider authorizationStateProvider) {
        Intrinsics.checkNotNullParameter(onboardingPrefsProvider, "isOnboardingDoneUseCase");
        Intrinsics.checkNotNullParameter(authorizationStateProvider, "authorizationStateProvider");
        this.isOnboardingDoneUseCase = onboardingPrefsProvider;
        this.authorizationStateProvider = authorizationStateProvider;
        this.stepNumber = new MutableLiveData<>();
        this.stepNumberSource = Transformations.map(this.stepNumber, new StepNumberMapper(this));
        this.resultLiveData = new MutableLiveData<>();
        // resultSource is the same object as resultLiveData, not a separate stream.
        this.resultSource = this.resultLiveData;
    }

    public final void advanceStep() {
        // The success result is posted before any scenario check, so it fires even when the step
        // cannot move.
        this.resultLiveData.setValue(new Resource.Success<>(Boolean.TRUE));
        if (this.scenario == null) {
            return;
        }
        Integer value = this.stepNumber.getValue();
        // No value yet starts at step 0; otherwise the index goes up by one. With 3 steps and a
        // current value of 2, nextStep is 3 and the step stays unchanged.
        int nextStep = value == null ? 0 : value.intValue() + 1;
        OnboardingScenario.StepsScenario scenario = this.scenario;
        if (scenario == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scenario");
            throw null;
        }
        if (nextStep >= scenario.steps.size()) {
            return;
        }
        this.stepNumber.setValue(Integer.valueOf(nextStep));
    }
}
