/*
 * Zero-argument callback that, when invoked, starts two coroutines for a firmware update progress
 * fragment. The first runs a CancelledEventConsumedAction in the view model's scope and the second
 * runs a ProgressObserverAction in the fragment's own scope. It returns Unit, so callers get no
 * result back.
 */
package app.firmware2;

import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateProgressFragment;

import app.ui2.CoroutineBuilders;

import firmwareupdate.viewmodel.CancelledEventConsumedAction;
import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel;

import functions.Callback;

import jvmsupport.Lambda;

import app.core3.FragmentScopes;

import scopes.ViewModelScopes;

import base.Unit;

public final class FirmwareProgressObserverStarter extends Lambda implements Callback {
    public final FirmwareUpdateProgressFragment fragment;

    public FirmwareProgressObserverStarter(FirmwareUpdateProgressFragment firmwareUpdateProgressFragment) {
        // The arity of 0 matches invoke taking no arguments.
        super(0);
        this.fragment = firmwareUpdateProgressFragment;
    }

    @Override
    public final Object invoke() {
        final FirmwareUpdateProgressFragment fragment = this.fragment;
        int index = FirmwareUpdateProgressFragment.defaultIndex;
        FirmwareUpdateProgressViewModel viewModel = fragment.getViewModel();
        // This coroutine belongs to the view model's scope rather than the fragment's, so the two
        // launches are bound to different scopes.
        CoroutineBuilders.launch(ViewModelScopes.of(viewModel), null, 0, new CancelledEventConsumedAction(viewModel, null), 3);
        CoroutineBuilders.launch(FragmentScopes.of(fragment), null, 0, new ProgressObserverAction(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
