package onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import app.auth3.AuthorizationStateProvider;
import app.di.onboarding.OnboardingPrefsProvider;

import com.ixravik.domain.models.wrappers.Resource;

import kr.Intrinsics;

import mapping.StepNumberMapper;

import scenarios.ScenarioDefinitions;

public final class OnboardingViewModel extends ViewModel {
    public final AuthorizationStateProvider authorizationStateProvider;
    public final OnboardingPrefsProvider isOnboardingDoneUseCase;
    public ScenarioDefinitions.Scenario scenario;
    public final i0_2<Resource<Boolean>> resultLiveData;
    public final i0_2 resultSource;
    public final i0_2<Integer> stepNumber;
    public final h0_2 stepNumberSource;

    public OnboardingViewModel(OnboardingPrefsProvider onboardingPrefsProvider, AuthorizationStateProvider authorizationStateProvider) {
        Intrinsics.checkNotNullParameter(onboardingPrefsProvider, "isOnboardingDoneUseCase");
        Intrinsics.checkNotNullParameter(authorizationStateProvider, "authorizationStateProvider");
        this.isOnboardingDoneUseCase = onboardingPrefsProvider;
        this.authorizationStateProvider = authorizationStateProvider;
        this.stepNumber = new i0_2<>();
        // stepNumberSource is derived from stepNumber through StepNumberMapper, so it follows
        // every change to stepNumber.
        this.stepNumberSource = e1_2.B(this.stepNumber, new StepNumberMapper(this));
        this.resultLiveData = new i0_2<>();
        // resultSource is the same object as resultLiveData, not a separate copy.
        this.resultSource = this.resultLiveData;
    }

    public final void advanceStep() {
        // A success result is posted before any check, so it goes out even when no scenario is set
        // or the last step is reached.
        this.resultLiveData.j(new Resource.Success<>(Boolean.TRUE));
        if (this.scenario == null) {
            return;
        }
        Integer value = this.stepNumber.d();
        // With no current value, the first advance goes to step 0. Otherwise it moves one forward,
        // so 2 becomes 3.
        int nextStep = value == null ? 0 : value.intValue() + 1;
        ScenarioDefinitions.Scenario scenario = this.scenario;
        if (scenario == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scenario");
            throw null;
        }
        // At the last step nothing changes. With 3 steps, step 2 gives nextStep 3, which is not
        // below 3, so stepNumber stays 2.
        if (nextStep >= scenario.steps.size()) {
            return;
        }
        this.stepNumber.j(Integer.valueOf(nextStep));
    }
}
