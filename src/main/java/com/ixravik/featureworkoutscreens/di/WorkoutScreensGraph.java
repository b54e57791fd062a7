package com.ixravik.featureworkoutscreens.di;

import androidx.lifecycle.ViewModel;

import com.ixravik.domain.models.workout.analytics.DefaultWorkoutFinishFlowExceptionProvider;
import com.ixravik.domain.models.workout.analytics.DefaultWorkoutFinishFlowMessageProvider;

import java.util.Arrays;

import app.data.SolriToMonitor;
import app.data.UserProfileStore;
import app.data.WorkoutPreferences;
import app.di5.AppComponent;
import app.workout.pacer.AldeRexRootViewModel;
import app.workout.rowingdata.RowingDataHandlerHolder;
import app.workout.rowingdata.RowingDataProvider;
import app.workout.state.WorkoutRowingDataHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import workout.validation.CompositeRule;
import workout.validation.FixedIntervalRuleProvider;
import workout.validation.MinStrokesRuleProvider;
import workout.validation.NoStrokesRuleProvider;
import workout.validation.NullResultsRuleProvider;
import workout.validation.Rule;
import workout.validation.ShortJustRowRuleProvider;
import workout.validation.SplitsRuleProvider;
import workout.validation.TimeThreshold;
import workout.validation.TimeThresholdProvider;
import workout.validation.VariableIntervalRuleProvider;

/**
 * The graph of the live workout screens (nav_graph_workout_screens): the root screen's view model
 * and the rowing data the screens' view models share, built from the app graph.
 */
public final class WorkoutScreensGraph {
    private WorkoutScreensGraph() {
    }

    /**
     * The rowing data of the running workout, one per app graph: every screen's view model reads the
     * same WorkoutScreenData (AppComponent.workoutScreenDataProvider keeps it), and the root view
     * model clears it when the screens close, so the next workout gets a new one.
     */
    public static RowingDataProvider rowingDataProvider(AppComponent c) {
        return new RowingDataHandlerHolder(() -> {
            WorkoutPreferences preferences = c.settingsWorkoutPreferencesProvider.get();
            SolriToMonitor monitor = c.solriToMonitorProvider.get();
            CoroutineDispatcher io = c.ioDispatcherProvider.get();
            return new WorkoutRowingDataHandler(monitor,
                    new app.permissions.WorkoutCellLabelFormatter(c.appContext, preferences),
                    preferences,
                    new ui.time.SystemTimeSplitter(new app.time.SystemTimeFormatProvider(c.appContext)),
                    new app.usecases.GetRowingCalibrationUseCase(monitor, c.firmwareDependantCalibrationStatusProvider.get(), io),
                    new SystemTimeStateFlowSource(c.appContext, c.mainCoroutineScopeProvider.get()),
                    c.userPreferencesProvider.get(),
                    io);
        });
    }

    /**
     * The rules the collected live data must pass before the PM logbook is read (the live data has
     * no splits, so the split and interval rules are left to the results).
     */
    // Inferred from callers: validateCurrentResults builds results from the live strokes and time
    // only, which the split and interval rules would always fail.
    public static Rule liveDataRules() {
        return new CompositeRule(Arrays.asList(
                (Rule) NullResultsRuleProvider.Holder.INSTANCE.get(),
                (Rule) NoStrokesRuleProvider.Holder.INSTANCE.get(),
                (Rule) MinStrokesRuleProvider.Holder.INSTANCE.get(),
                (Rule) ShortJustRowRuleProvider.Holder.INSTANCE.get()));
    }

    /** Every rule, for the results read from the PM logbook (or assembled from the live data). */
    public static Rule resultsRules() {
        return new CompositeRule(Arrays.asList(
                (Rule) NullResultsRuleProvider.Holder.INSTANCE.get(),
                (Rule) NoStrokesRuleProvider.Holder.INSTANCE.get(),
                (Rule) MinStrokesRuleProvider.Holder.INSTANCE.get(),
                (Rule) ShortJustRowRuleProvider.Holder.INSTANCE.get(),
                (Rule) SplitsRuleProvider.Holder.INSTANCE.get(),
                (Rule) FixedIntervalRuleProvider.Holder.INSTANCE.get(),
                (Rule) VariableIntervalRuleProvider.Holder.INSTANCE.get()));
    }

    /** The cells' labels of the live screens, in the unit system of the workout settings. */
    private static app.permissions.WorkoutCellLabelFormatter cellLabels(AppComponent c) {
        return new app.permissions.WorkoutCellLabelFormatter(c.appContext, c.settingsWorkoutPreferencesProvider.get());
    }

    /** The live screens' own settings (each screen's pace switch), kept in the app's preferences. */
    private static app.core2.WorkoutSettingsStore workoutSettings(AppComponent c) {
        return new app.core2.WorkoutSettingsStore(new app.core2.PreferenceStore(
                new app.serialization.MoshiHolder(c.moshiProvider.get()),
                (android.content.SharedPreferences) new app.di.AppSharedPreferencesProvider(c.contextProvider).get()));
    }

    /**
     * The table screen's view model (AldeRexTableFragment): the cells' labels, the screen's cell
     * layout, the shared rowing data, and the table's pace switch kept in the table settings.
     */
    public static ViewModel tableViewModel(AppComponent c, app.workout.state.WorkoutScreenData rowingData) {
        SolriToMonitor monitor = c.solriToMonitorProvider.get();
        CoroutineDispatcher io = c.ioDispatcherProvider.get();
        app.permissions.WorkoutCellLabelFormatter labels = cellLabels(c);
        app.core2.WorkoutSettingsStore settings = workoutSettings(c);
        return new workout.table.WorkoutTableViewModel(labels, monitor,
                new app.data2.WorkoutConfigurationProvider(c.workoutCellPreferencesProvider.get()),
                new app.usecases.BluetoothScanUseCase(monitor, io),
                rowingData,
                new workout.table.WorkoutCellDurationOutputMapper(),
                new workout.table.TablePaceController(settings,
                        new workout.table.DefaultWorkoutPaceSwitcherController(labels, rowingData, c.analyticsHelperProvider.get())),
                new app.workout.pacer.IntervalMapper(),
                io,
                c.crashlyticsProvider.get());
    }

    /**
     * The graph screen's view model (AldeRexGraphFragment): the shared rowing data and the PM's
     * strokes, the profile (its heart-rate zones), the screen's cell layout, and the graph's pace
     * switch kept in the graph settings.
     */
    public static ViewModel graphViewModel(AppComponent c, app.workout.state.WorkoutScreenData rowingData) {
        SolriToMonitor monitor = c.solriToMonitorProvider.get();
        app.permissions.WorkoutCellLabelFormatter labels = cellLabels(c);
        app.core2.WorkoutSettingsStore settings = workoutSettings(c);
        return new workout.table.GraphScreenViewModel(monitor,
                new app.data2.WorkoutConfigurationProvider(c.workoutCellPreferencesProvider.get()),
                new app.usecases.BluetoothScanUseCase(monitor, c.ioDispatcherProvider.get()),
                c.userPreferencesProvider.get(),
                rowingData,
                new workout.table.WorkoutCellDurationOutputMapper(),
                new workout.table.GraphPaceController(settings,
                        new workout.table.DefaultWorkoutPaceSwitcherController(labels, rowingData, c.analyticsHelperProvider.get())));
    }

    /**
     * The force curve screen's view model (WorkoutForceCurveFragment): the PM's force curves, the
     * cells' labels, the screen's cell layout and the shared rowing data.
     */
    public static ViewModel forceCurveViewModel(AppComponent c, app.workout.state.WorkoutScreenData rowingData) {
        SolriToMonitor monitor = c.solriToMonitorProvider.get();
        WorkoutPreferences preferences = c.settingsWorkoutPreferencesProvider.get();
        return new app.workout.pacer.ForceCurveViewModel(new app.usecases.GetForceCurveDataUseCase(monitor), monitor,
                new app.data2.WorkoutConfigurationProvider(c.workoutCellPreferencesProvider.get()),
                new app.usecases.BluetoothScanUseCase(monitor, c.ioDispatcherProvider.get()),
                new app.permissions.WorkoutCellLabelFormatter(c.appContext, preferences),
                preferences,
                (WorkoutRowingDataHandler) rowingData);
    }

    /**
     * The pacer screen's view model (PacerFragment): the buoy line's animation (ticking at the pace
     * per buoy spacing), the user's profile, the pacer's target, the screen's cell layout, the shared
     * rowing data, the pacer's pace switch kept in the pacer settings, and its labels.
     */
    public static ViewModel pacerViewModel(AppComponent c, app.workout.state.WorkoutScreenData rowingData) {
        SolriToMonitor monitor = c.solriToMonitorProvider.get();
        app.permissions.WorkoutCellLabelFormatter labels = cellLabels(c);
        app.core2.WorkoutSettingsStore settings = workoutSettings(c);
        app.emitters.DefaultTimeIntervalEmitter ticks = new app.emitters.DefaultTimeIntervalEmitter();
        return new app.workout.pacer.PacerViewModel(
                new animation.PacerLineAnimationHelper(ticks::getTimeIntervalFlow),
                app.settings2.SettingsGraph.getUserUseCase(c, app.settings2.SettingsGraph.userRepository(c)),
                new com.ixravik.domain.models.pacer.DefaultPacerTargetSimpleFactory(),
                monitor,
                new app.data2.WorkoutConfigurationProvider(c.workoutCellPreferencesProvider.get()),
                new app.usecases.BluetoothScanUseCase(monitor, c.ioDispatcherProvider.get()),
                rowingData,
                new workout.table.PacerPaceController(settings,
                        new workout.table.DefaultWorkoutPaceSwitcherController(labels, rowingData, c.analyticsHelperProvider.get())),
                new app.workout.pacer.PacerLabelMapper(
                        new app.workout.pacer.StringLabelProvider(new app.ui3.ContextHolder(c.appContext)),
                        new app.workout.pacer.RowingDataHolder2(rowingData)));
    }

    /** The root screen's view model: the running workout's state, its end and its results. */
    public static ViewModel rootViewModel(AppComponent c, RowingDataProvider rowingData) {
        WorkoutPreferences preferences = c.settingsWorkoutPreferencesProvider.get();
        SolriToMonitor monitor = c.solriToMonitorProvider.get();
        UserProfileStore user = c.userPreferencesProvider.get();
        CoroutineDispatcher io = c.ioDispatcherProvider.get();
        return new AldeRexRootViewModel(
                preferences,
                monitor,
                new app.usecases.BluetoothScanFlow(monitor, io),
                new app.usecases.GetRowingCalibrationUseCase(monitor, c.firmwareDependantCalibrationStatusProvider.get(), io),
                new app.usecases.SavePrileTecUseCase(c.workoutApiProvider.get(), io),
                new app.usecases.ObserveWorkoutSettingsUseCase(monitor, user, preferences, io),
                new app.usecases.PmWorkoutTypeRepository(monitor, io),
                new app.usecases.BluetoothStateFlow(monitor, io),
                c.devicesPreferencesProvider.get(),
                c.galtaVanServiceProvider.get(),
                c.galtaVanPreferencesProvider.get(),
                c.analyticsHelperProvider.get(),
                new fitness.sync.FitnessSyncManager(c.googleFit),
                rowingData,
                new app.workout.state.WorkoutStateHandlerImpl(monitor, c.firmwareDependantCalibrationStatusProvider.get()),
                c.crashlyticsProvider.get(),
                liveDataRules(),
                resultsRules(),
                new workout.support.CorruptedResultsHolder((TimeThreshold) TimeThresholdProvider.Holder.INSTANCE.get()),
                c.prileTecTemporaryCacheProvider.get(),
                app.settings2.SettingsGraph.trySynchronizeErgDataSettings(c),
                new app.usecases.SettingsSyncPreferences(preferences, c.notifySettingsSyncPreferencesProvider.get()),
                new app.logging.WorkoutFinishFlowLoggerImpl(new DefaultWorkoutFinishFlowMessageProvider(),
                        new DefaultWorkoutFinishFlowExceptionProvider(), user, monitor),
                (workout.support.ResultsFilter) workout.support.PassThroughResultsFilterFactory.InstanceHolder.INSTANCE.get(),
                new app.workout.assembly.WorkoutAssemblerFactory(new app.di2.DefaultTimeZoneProvider(),
                        new app.settings2.SystemTimestampProvider(), new app.ids2.RandomIntIdGenerator()),
                new app.version.WorkoutMetadataProvider(),
                user,
                new app.workout.assembly.WorkoutDataSources(monitor, c.rowingStrokeDataStateHolderProvider.get(),
                        c.rowingSplitIntervalHolderProvider.get(), c.endOfWorkoutSummaryDataStateHolderProvider.get()));
    }
}
