/*
 * Handles each result of a hub rejoin. On Success it clears the rejoining flag, cancels the job
 * started at disconnect, sends the current position and subscribes to table updates again. On
 * Failed it clears the flag and raises rejoinFailed. Any other state, or a resource without data,
 * changes nothing, so isRejoining stays true while the rejoin is still pending.
 */
package app.zenronor;

import app.usecases.UseCase;

import com.ixravik.domain.models.api.lake.LakeHubRejoinState;
import com.ixravik.domain.models.wrappers.Resource;

import kotlinx.coroutines.Job;

public final class HubRejoinResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ZenroNorViewModel viewModel;

    public HubRejoinResultHandler(ZenroNorViewModel zenroNorViewModel) {
        super(1);
        this.viewModel = zenroNorViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        LakeHubRejoinState lakeHubRejoinState = (LakeHubRejoinState) resource.getData();
        int index;
        if (lakeHubRejoinState == null) {
            index = -1;
        } else {
            // The lookup table gives 1 for Success and 2 for Failed. Any other state gives 0, and
            // missing data gives -1; both fall through with no effect.
            index = WhenMappings.$SwitchMap$com$concept2$domain$models$api$lake$LakeHubRejoinState[lakeHubRejoinState.ordinal()];
        }
        if (index != 1) {
            if (index == 2) {
                this.viewModel.isRejoining.setValue(Boolean.FALSE);
                this.viewModel.rejoinFailed.setValue(Boolean.TRUE);
            }
        } else {
            // Cleared first because sendPositionUpdate, called below, skips its request while this
            // flag is true.
            this.viewModel.isRejoining.setValue(Boolean.FALSE);
            Job hubRejoinJob = this.viewModel.hubRejoinJob;
            if (hubRejoinJob != null) {
                hubRejoinJob.cancel(null);
            }
            this.viewModel.sendPositionUpdate();
            ZenroNorViewModel zenroNorViewModel = this.viewModel;
            // Table updates are subscribed again with a new handler, so updates from the rejoined
            // hub flow into applyRaceUpdate as before.
            UseCase.DefaultImpls.launch(zenroNorViewModel.lakeTableUpdateUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(zenroNorViewModel), null, new RaceUpdateHandler2(zenroNorViewModel), 2);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Maps rejoin states to case numbers: Success to 1, Failed to 2, and every unlisted state to
     * 0, the array's default.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$concept2$domain$models$api$lake$LakeHubRejoinState;

        static {
            int[] rejoinStates = new int[LakeHubRejoinState.values().length];
            rejoinStates[LakeHubRejoinState.Success.ordinal()] = 1;
            rejoinStates[LakeHubRejoinState.Failed.ordinal()] = 2;
            $SwitchMap$com$concept2$domain$models$api$lake$LakeHubRejoinState = rejoinStates;
        }
    }
}
