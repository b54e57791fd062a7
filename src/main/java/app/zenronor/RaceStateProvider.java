/*
 * Provider that creates a new ZenroNorViewModel on each get() call. It draws on thirteen injected
 * providers plus a rounding strategy from RoundingStrategyFactory's shared instance. The
 * constructor only stores these providers. Every get() asks each provider for a value and passes
 * the results positionally, so whether objects are shared between view models depends on each
 * provider.
 */
package app.zenronor;

import cells.CellTextFormatterFactory;
import app.data.SolriToMonitor;
import app.delay.ValueSource;
import branodor.ValueSourceFactory;
import branodor.WorkoutConfigProviderFactory;
import app.domain.WorkoutConfigProvider;
import inject.Provider;
import app.workout.state.WorkoutScreenData;
import workout.support.CellTextFormatter;
import units.RoundingStrategyFactory;
import app.usecases.BluetoothScanUseCase;
import app.usecases.LakeHubConnectFlow;
import app.usecases.LakeHubFlowUseCase;
import app.usecases.LakeHubItemUseCase;
import app.usecases.LakePositionUpdateUseCase;
import app.usecases.ObserveLakeHubDataUseCase;
import usecases.StartWorkoutUseCase;
import app.usecases.UnaffiliatedCountriesDataSource;

import com.ixravik.domain.models.measurementunits.RoundingStrategy;

/**
 * A provider Facade for providing dependencies to the target class.
 */
public final class RaceStateProvider implements factory.Provider {
	/**
	 * The field names do not describe the types they hold. The constructor and get() pair each
	 * field with its dependency by position, so renaming or reordering a parameter changes which
	 * dependency reaches ZenroNorViewModel.
	 */
	public final Provider<SolriToMonitor> userSessionProvider;
	public final Provider<WorkoutConfigProvider> profileProvider;
	public final Provider<BluetoothScanUseCase> raceSummaryProvider;
	public final Provider<WorkoutScreenData> raceDetailsProvider;
	public final Provider<ValueSource> trainingStateProvider;
	public final Provider<CellTextFormatter> workoutStateProvider;
	public final Provider<LakeHubConnectFlow> dataSyncProvider;
	public final Provider<LakePositionUpdateUseCase> unitsProvider;
	public final Provider<ObserveLakeHubDataUseCase> statsProvider;
	public final Provider<LakeHubFlowUseCase> goalsProvider;
	public final Provider<LakeHubItemUseCase> settingsProvider;
	public final Provider<StartWorkoutUseCase> preferencesProvider;
	public final Provider<UnaffiliatedCountriesDataSource> analyticsProvider;
	/**
	 * Not a constructor argument: the constructor fills it from
	 * RoundingStrategyFactory.InstanceHolder.INSTANCE, so every view model built here uses that
	 * factory's get() result.
	 */
	public final Provider<RoundingStrategy> roundingStrategy;

	/**
	 * Raw Provider parameters are assigned to generically typed fields, and those types are not
	 * checked at run time. A provider that yields an object of another type fails only with a
	 * ClassCastException at its assignment in get().
	 */
	public RaceStateProvider(
		Provider userSessionProvider,
		WorkoutConfigProviderFactory profileProvider,
		Provider raceSummaryProvider,
		Provider raceDetailsProvider,
		ValueSourceFactory trainingStateProvider,
		CellTextFormatterFactory workoutStateProvider,
		Provider dataSyncProvider,
		Provider unitsProvider,
		Provider statsProvider,
		Provider goalsProvider,
		Provider settingsProvider,
		Provider preferencesProvider,
		Provider analyticsProvider
	) {
		// Read once here, so the same factory instance serves every later get() call.
		RoundingStrategyFactory strategy = RoundingStrategyFactory.InstanceHolder.INSTANCE;

		this.userSessionProvider = userSessionProvider;
		this.profileProvider = profileProvider;
		this.raceSummaryProvider = raceSummaryProvider;
		this.raceDetailsProvider = raceDetailsProvider;
		this.trainingStateProvider = trainingStateProvider;
		this.workoutStateProvider = workoutStateProvider;
		this.dataSyncProvider = dataSyncProvider;
		this.unitsProvider = unitsProvider;
		this.statsProvider = statsProvider;
		this.goalsProvider = goalsProvider;
		this.settingsProvider = settingsProvider;
		this.preferencesProvider = preferencesProvider;
		this.analyticsProvider = analyticsProvider;
		this.roundingStrategy = strategy;
	}

	@Override
	public Object get() {
		// These calls run in field order on every get(), so a provider that creates objects does
		// so once per view model. A provider that throws aborts construction before the view model
		// exists.
		SolriToMonitor deviceMonitor = userSessionProvider.get();
		WorkoutConfigProvider workoutConfigProvider = profileProvider.get();
		BluetoothScanUseCase bluetoothScanUseCase = raceSummaryProvider.get();
		WorkoutScreenData workoutScreenData = raceDetailsProvider.get();
		ValueSource valueSource = trainingStateProvider.get();
		CellTextFormatter cellTextFormatter = workoutStateProvider.get();
		LakeHubConnectFlow lakeHubConnectFlow = dataSyncProvider.get();
		LakePositionUpdateUseCase lakePositionUpdateFlow = unitsProvider.get();
		ObserveLakeHubDataUseCase observeLakeHubDataUseCase = statsProvider.get();
		LakeHubFlowUseCase lakeHubFlowUseCase = goalsProvider.get();
		LakeHubItemUseCase lakeHubItemUseCase = settingsProvider.get();
		StartWorkoutUseCase startWorkoutUseCase = preferencesProvider.get();
		UnaffiliatedCountriesDataSource unaffiliatedCountriesDataSource = analyticsProvider.get();
		// The rounding strategy is also requested on every get(), through the factory, rather than
		// cached.
		RoundingStrategy strategy = roundingStrategy.get();

		// The order here must follow the ZenroNorViewModel constructor, with the rounding strategy
		// last after the thirteen injected dependencies.
		return new ZenroNorViewModel(
			deviceMonitor,
			workoutConfigProvider,
			bluetoothScanUseCase,
			workoutScreenData,
			valueSource,
			cellTextFormatter,
			lakeHubConnectFlow,
			lakePositionUpdateFlow,
			observeLakeHubDataUseCase,
			lakeHubFlowUseCase,
			lakeHubItemUseCase,
			startWorkoutUseCase,
			unaffiliatedCountriesDataSource,
			strategy
		);
	}
}
