/*
 * Zero-argument callback that, when invoked, starts a single coroutine for a firmware update
 * progress fragment. It fetches the fragment's view model and runs a CancelledEventConsumedAction
 * in that view model's scope, then returns Unit.
 */
package app.firmware2;

import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateProgressFragment;

import app.ui2.CoroutineBuilders;

import firmwareupdate.viewmodel.CancelledEventConsumedAction;
import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel;

import functions.Callback;

import jvmsupport.Lambda;

import scopes.ViewModelScopes;

import base.Unit;

public final class FirmwareUpdateStarter extends Lambda implements Callback {
    public final FirmwareUpdateProgressFragment fragment;

    public FirmwareUpdateStarter(FirmwareUpdateProgressFragment firmwareUpdateProgressFragment) {
        // The arity of 0 matches invoke taking no arguments.
        super(0);
        this.fragment = firmwareUpdateProgressFragment;
    }

    @Override
    public final Object invoke() {
        final FirmwareUpdateProgressFragment fragment = this.fragment;
        int index = FirmwareUpdateProgressFragment.defaultIndex;
        FirmwareUpdateProgressViewModel viewModel = fragment.getViewModel();
        // Only the view model scope is used here, and no fragment-scoped observer is started.
        CoroutineBuilders.launch(ViewModelScopes.of(viewModel), null, 0, new CancelledEventConsumedAction(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
