package app.galvifen;

import android.view.View;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;
import com.ixravik.featurelogin.fragments.SignUpFragment;

import app.mirarel.ToggleFavoriteContinuation;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.login.RegistrationDelegate;
import app.onboarding2.LogbookOnboardingDialog;
import app.onboarding2.OnboardingDialogFragment;

import app.ui2.y2_2;

import e.e_2;

import jr.l_2;

import kr.j_2;

import yq.t_2;

/**
 * One click listener type serves two screens. actionId decides how target is cast, so the two
 * must match or the cast throws ClassCastException. Cases 0 (the device card) and 2 (the sign-up
 * toolbar's back) stand in com.ixravik.featureconnectpm.fragments.DeviceCardClickListener and
 * com.ixravik.featurelogin.fragments.SignUpBackClickListener.
 */
public final class DeviceActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DeviceActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 1:
                WorkoutLogDetailsFragment workoutLogDetailsFragment = (WorkoutLogDetailsFragment) this.target;
                int position = WorkoutLogDetailsFragment.defaultPosition;
                j_2.f(workoutLogDetailsFragment, "this$0");
                WorkoutLogDetailsViewModel viewModel = workoutLogDetailsFragment.getViewModel();
                viewModel.getClass();
                // Hands a new ToggleFavoriteContinuation for this view model to y2_2.y.
                y2_2.y(ViewModelKt.getViewModelScope(viewModel), null, 0, new ToggleFavoriteContinuation(viewModel, null), 3);
                break;
            // Every actionId other than 1 lands here, so target must then be a
            // LogbookOnboardingDialog.
            default:
                OnboardingDialogFragment onboardingDialog = (LogbookOnboardingDialog) this.target;
                int startIndex = LogbookOnboardingDialog.START_INDEX4;
                j_2.f(onboardingDialog, "this$0");
                // The view is disabled before onboarding completes, so a second tap cannot run it
                // again.
                view.setEnabled(false);
                onboardingDialog.completeOnboarding();
                break;
        }
    }
}
