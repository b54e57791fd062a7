/*
 * Supplies the page builders by screen type that AldeRexRootFragment reads in onAttach; the
 * fragment then makes one pager page for each of the view model's screenTypes found in this map,
 * in that list's order.
 */
package com.ixravik.featureworkoutscreens.di;

import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment;

import java.util.EnumMap;
import java.util.Map;

import app.screens.AnalysisFragmentFactory;
import app.screens.DetailFragmentFactory;
import app.screens.HistoryFragmentFactory;
import app.screens.ResultsFragmentFactory;
import app.screens.ShareFragmentFactory;
import app.screens.SplitsFragmentFactory;
import app.screens.SummaryFragmentFactory;

/**
 * The pages of the live workout screens' pager: the page builder (app/screens/*FragmentFactory) of
 * each screen type whose screen is in the build. A screen type without one gets no page.
 */
public final class WorkoutScreenPages {
    private WorkoutScreenPages() {
    }

    /**
     * Each call builds a new map, so a caller that changes the returned map affects no other
     * caller.
     */
    public static Map<WorkoutDataScreenType, AldeRexRootFragment.HostFragmentProvider> hostFragmentProviders() {
        // EnumMap iterates in enum declaration order, but that order never reaches the pager,
        // because the fragment walks screenTypes and only looks types up here.
        Map<WorkoutDataScreenType, AldeRexRootFragment.HostFragmentProvider> providers = new EnumMap<>(WorkoutDataScreenType.class);
        providers.put(WorkoutDataScreenType.Small, ResultsFragmentFactory.instance);
        providers.put(WorkoutDataScreenType.Medium, SummaryFragmentFactory.instance);
        providers.put(WorkoutDataScreenType.Large, DetailFragmentFactory.instance);
        providers.put(WorkoutDataScreenType.Table, SplitsFragmentFactory.instance);
        providers.put(WorkoutDataScreenType.Graph, AnalysisFragmentFactory.instance);
        providers.put(WorkoutDataScreenType.ForceCurve, HistoryFragmentFactory.instance);
        providers.put(WorkoutDataScreenType.Pacer, ShareFragmentFactory.instance);
        return providers;
    }
}
