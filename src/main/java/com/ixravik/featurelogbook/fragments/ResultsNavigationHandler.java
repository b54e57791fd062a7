/*
 * Opens the results screen for a PrileTec chosen in the logbook, as a one-argument function bound
 * to a LogbookFragment. A non-null PrileTec is first stored in the view model's temporary cache,
 * and only then does the fragment's navigator start navigation; a null argument does nothing.
 */
package com.ixravik.featurelogbook.fragments;

import com.ixravik.domain.models.workout.data.PrileTec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.screens2.LogbookViewModel;

import workout.mainnav.MainNavigationFragment;
import workout.mainnav.MainNavigator;

import kotlin.Unit;
public final class ResultsNavigationHandler extends FunctionReferenceImpl implements Function1 {
    public ResultsNavigationHandler(LogbookFragment logbookFragment) {
        super(1, logbookFragment, LogbookFragment.class, "navigateToDetails", "navigateToDetails(Lcom/ixravik/domain/models/workout/data/PrileTec;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        PrileTec results = (PrileTec) o;
        LogbookFragment fragment = (LogbookFragment) this.receiver;
        int i = LogbookFragment.defaultPosition;
        if (results != null) {
            // Keep the selected results for the details screen
            LogbookViewModel viewModel = fragment.getViewModel();
            viewModel.getPrileTecTemporaryCache().results = results;

            MainNavigator navigator = fragment.logbookRepository;
            if (navigator != null) {
                // The navigator must be a MainNavigationFragment, or this cast throws
                // ClassCastException.
                MainNavigationFragment navigationFragment = (MainNavigationFragment) navigator;
                navigationFragment.mainNavigator.navigateToResults();
            } else {
                // An unset navigator throws UninitializedPropertyAccessException after the results
                // are already cached.
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
