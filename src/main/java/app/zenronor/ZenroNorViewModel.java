/*
 * Runs the live race screen. It turns the monitor's workout cells into the LiveData that the race
 * views read, sends the user's position through the position use case and publishes the
 * participant table it gets back. Table updates go through RaceUpdateHandler2 into
 * applyRaceUpdate. Disconnects go through HubDisconnectedHandler2 and then HubRejoinResultHandler,
 * which share isRejoining and hubRejoinJob. sendPositionUpdate writes currentDistance, and
 * applyRaceUpdate copies that value into the user's table entry. displayMode chooses, through
 * switchMap, which cell streams and labels fill the primary and secondary slots.
 */
package app.zenronor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.animation.LapRecorder;
import app.data.SolriToMonitor;
import app.gardalio.ObserverForwarder;
import app.gardalio.ObserverRelay;
import app.delay.DefaultLoopUpdateDelayMeasurer;
import app.delay.Elapsed;
import app.race.lake.ZenroNorParticipant;
import app.domain.WorkoutConfigProvider;
import app.workout.state.WorkoutScreenData;
import app.usecases.BluetoothScanUseCase;
import app.usecases.LakeHubConnectFlow;
import app.usecases.LakeHubFlowUseCase;
import app.usecases.LakeHubItemUseCase;
import app.usecases.LakePositionUpdateUseCase;
import app.usecases.ObserveLakeHubDataUseCase;
import app.usecases.SaveRecentWorkoutUseCase;
import app.usecases.UnaffiliatedCountriesDataSource;
import app.usecases.UseCase;
import app.workout.config.WorkoutCell;
import app.workout.pacer.AldeRexBaseViewModel;
import workout.support.CellTextFormatter;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.api.lake.LakeParticipant;
import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest;
import com.ixravik.domain.models.api.lake.ZenroNorMachineType;
import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse;
import com.ixravik.domain.models.measurementunits.Distance;
import com.ixravik.domain.models.measurementunits.Duration;
import com.ixravik.domain.models.measurementunits.RoundingStrategy;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutConfiguration;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.wrappers.Resource;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ZenroNorViewModel extends AldeRexBaseViewModel {
    /**
     * The last table update passed to applyRaceUpdate, with any placeholder entry already added.
     */
    public ZenroNorUpdateResponse latestResponse;
    /**
     * Set once an update contains the user's own entry, or arrives while no id is known. From then
     * on RaceUpdateHandler2 adds no placeholder.
     */
    public boolean selfAdded;
    /**
     * While true, RaceUpdateHandler2 ignores every table update.
     */
    public boolean isFinished;
    /**
     * Distance last reported by sendPositionUpdate, later read as metres. applyRaceUpdate writes
     * it into the user's entry. It stays 0 until the zero rule in sendPositionUpdate lets a
     * reading through.
     */
    public float currentDistance;
    /**
     * Receives one recordLap call each time sendPositionUpdate finds a rowing sample. The
     * constructor does not assign it, so it must be set before such a call.
     */
    public LapRecorder realtimeDataManager;
    /**
     * Raw monitor reading from the previous sendPositionUpdate call. It is stored even when 0 was
     * reported for that call.
     */
    public float previousDistance;
    /**
     * External id of the user in the participant table. While it is null, RaceUpdateHandler2 adds
     * no placeholder.
     */
    public String currentParticipantId;
    /**
     * Job started on each disconnect. HubDisconnectedHandler2 cancels and replaces it, and a
     * successful rejoin cancels it.
     */
    public Job hubRejoinJob;
    public final CellTextFormatter cellsLabelHelper;
    public final LakeHubConnectFlow lakeTableUpdateUseCase;
    public final LakePositionUpdateUseCase lakePositionUpdateUseCase;
    public final ObserveLakeHubDataUseCase lakeDisconnectUseCase;
    public final LakeHubItemUseCase lakeHubRejoinUseCase;
    public final SaveRecentWorkoutUseCase startWorkoutUseCase;
    public final UnaffiliatedCountriesDataSource getUnaffiliatedCountriesUseCase;
    public final RoundingStrategy roundingStrategy;
    public final kotlinx.coroutines.flow.Flow<Elapsed> loopUpdateDelay;
    /**
     * Each cell field starts as an empty LiveData, so the mediators and observers below can attach
     * during construction. onConfigurationChanged reassigns all six fields.
     */
    public LiveData<WorkoutCell> paceRowCell;
    public LiveData<WorkoutCell> timeCell;
    public LiveData<WorkoutCell> strokeRateCell;
    public LiveData<WorkoutCell> distanceCell;
    public LiveData<WorkoutCell> averagePaceCell;
    public LiveData<WorkoutCell> heartRateCell;
    /**
     * Kept in fields so that removeObservers can detach the same instances the constructor
     * attached with observeForever.
     */
    public final DistanceCellObserver distanceObserver;
    public final RejoinResultObserver rejoinResultObserver;
    public final ObserverRelay heartRateObserver;
    /**
     * Mediators that re-emit cell streams for the race views. displayMode selects which of them
     * the primary and secondary slots follow.
     */
    public final MediatorLiveData<RaceData> strokeRateCells;
    public final MediatorLiveData<RaceData> averagePaceCells;
    public final MediatorLiveData<RaceData> paceRowCells;
    public final MediatorLiveData<RaceData> timeCells;
    public final MediatorLiveData<Boolean> heartRateVisible;
    /**
     * Starts at DurationStroke. Each later value makes the four switchMap results below pick their
     * sources again.
     */
    public MutableLiveData<PaceMode> displayMode;
    /**
     * Machine type derived from the device type. It holds null until the source emits while the
     * result is observed, and sendPositionUpdate then falls back to Unknown.
     */
    public final MediatorLiveData machineTypeLive;
    public MediatorLiveData primaryCellsLive;
    public final MediatorLiveData primaryLabelLive;
    public MediatorLiveData secondaryCellsLive;
    public MediatorLiveData secondaryLabelLive;
    public final MediatorLiveData cadenceLabelLive;
    /**
     * Fixed at Small and returned by getDataScreenType.
     */
    public final WorkoutDataScreenType screenType;
    /**
     * Starts at RACE3D. toggleViewMode switches it between the first two LobbyTab constants.
     */
    public final MutableLiveData<LobbyTab> viewMode;
    /**
     * Each read-only field below is the same object as its mutable partner, so a setValue on the
     * mutable one is seen through the other.
     */
    public final MutableLiveData viewModeLive;
    public final MutableLiveData<Integer> participantCount;
    public final MutableLiveData participantCountLive;
    public final MutableLiveData<Integer> countryCount;
    public final MutableLiveData countryCountLive;
    public final MutableLiveData<List<LakeParticipant>> participantsLive;
    public final MutableLiveData participantsLiveData;
    public final MutableLiveData<Integer> participantDistance;
    public final MutableLiveData participantDistanceLive;
    public final MutableLiveData<Integer> totalKilometers;
    public final MutableLiveData totalKilometersLive;
    public final MutableLiveData<ZenroNorParticipant> trackColorLive;
    public final MutableLiveData<Integer> trackColorIndexLive;
    public final MutableLiveData<ZenroNorParticipant> bowColorLive;
    public final MutableLiveData<Integer> bowColorIndexLive;
    public final MutableLiveData<ZenroNorParticipant> leftColorLive;
    public final MutableLiveData<Integer> leftColorIndexLive;
    public final MutableLiveData<ZenroNorParticipant> rightColorLive;
    public final MutableLiveData<Integer> rightColorIndexLive;
    /**
     * Set true on a disconnect and false on either rejoin result. sendPositionUpdate reads it
     * through isRejoiningLive.
     */
    public final MutableLiveData<Boolean> isRejoining;
    public final MutableLiveData isRejoiningLive;
    public final MutableLiveData<Boolean> rejoinFailed;
    public final MutableLiveData rejoinFailedLive;
    public final MutableLiveData<Resource<kotlin.Unit>> rejoinResultLive;
    /**
     * Starts as an empty country list. emptyFlowLive is the same flow.
     */
    public final MutableStateFlow<List<? extends com.ixravik.domain.models.user.Country>> emptyFlow;
    public final MutableStateFlow<List<? extends com.ixravik.domain.models.user.Country>> emptyFlowLive;

    public ZenroNorViewModel(SolriToMonitor bluetoothManager, WorkoutConfigProvider workoutConfigurationRepository, BluetoothScanUseCase continueWorkoutUseCase, WorkoutScreenData rowingDataHandler, DefaultLoopUpdateDelayMeasurer defaultLoopUpdateDelayMeasurer, CellTextFormatter cellsLabelHelper, LakeHubConnectFlow lakeTableUpdateUseCase, LakePositionUpdateUseCase lakePositionUpdateUseCase, ObserveLakeHubDataUseCase lakeDisconnectUseCase, LakeHubFlowUseCase lakeHubDisconnectedUseCase, LakeHubItemUseCase lakeHubRejoinUseCase, SaveRecentWorkoutUseCase startWorkoutUseCase, UnaffiliatedCountriesDataSource getUnaffiliatedCountriesUseCase, RoundingStrategy roundingStrategy) {
        super(bluetoothManager, workoutConfigurationRepository, continueWorkoutUseCase, rowingDataHandler);
        this.cellsLabelHelper = cellsLabelHelper;
        this.lakeTableUpdateUseCase = lakeTableUpdateUseCase;
        this.lakePositionUpdateUseCase = lakePositionUpdateUseCase;
        this.lakeDisconnectUseCase = lakeDisconnectUseCase;
        this.lakeHubRejoinUseCase = lakeHubRejoinUseCase;
        this.startWorkoutUseCase = startWorkoutUseCase;
        this.getUnaffiliatedCountriesUseCase = getUnaffiliatedCountriesUseCase;
        this.roundingStrategy = roundingStrategy;
        this.loopUpdateDelay = defaultLoopUpdateDelayMeasurer.get();
        this.paceRowCell = new MutableLiveData<>();
        this.timeCell = new MutableLiveData<>();
        this.strokeRateCell = new MutableLiveData<>();
        this.distanceCell = new MutableLiveData<>();
        this.averagePaceCell = new MutableLiveData<>();
        this.heartRateCell = new MutableLiveData<>();
        this.distanceObserver = new DistanceCellObserver(this);
        this.rejoinResultObserver = new RejoinResultObserver(this);
        this.heartRateObserver = new ObserverRelay(2, this);
        this.strokeRateCells = new MediatorLiveData<>();
        this.averagePaceCells = new MediatorLiveData<>();
        this.paceRowCells = new MediatorLiveData<>();
        this.timeCells = new MediatorLiveData<>();
        this.heartRateVisible = new MediatorLiveData<>();
        // DurationStroke is the first mode shown, before any user change.
        this.displayMode = new MutableLiveData<>(PaceMode.DurationStroke);
        // Maps each device type from the rowing data handler through MachineTypeMapper. As with
        // any Transformations result, it only updates while it is observed.
        this.machineTypeLive = (MediatorLiveData) Transformations.map(rowingDataHandler.getDeviceTypeLive(), (kotlin.jvm.functions.Function1) new MachineTypeMapper<>()::apply);
        // The first PaceMode constant maps to 1 and puts paceRowCells in the primary slot. Any
        // other mode, or null, puts timeCells there.
        this.primaryCellsLive = (MediatorLiveData) Transformations.switchMap(this.displayMode, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object input) {
                PaceMode paceMode = (PaceMode) input;
                return (paceMode == null ? -1 : WhenMappings.$SwitchMap$app$zenronor$PaceMode[paceMode.ordinal()]) == 1 ? ZenroNorViewModel.this.paceRowCells : ZenroNorViewModel.this.timeCells;
            }
        });
        // Primary label, matched to the cells above: the distance label goes with pace cells, the
        // duration label with time cells.
        this.primaryLabelLive = (MediatorLiveData) Transformations.switchMap(this.displayMode, (kotlin.jvm.functions.Function1) new DistanceLabelMapper<>()::apply);
        // Secondary slot: mode value 1 shows averagePaceCells, and any other value shows
        // strokeRateCells.
        this.secondaryCellsLive = (MediatorLiveData) Transformations.switchMap(this.displayMode, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object input) {
                PaceMode paceMode = (PaceMode) input;
                return (paceMode == null ? -1 : WhenMappings.$SwitchMap$app$zenronor$PaceMode[paceMode.ordinal()]) == 1 ? ZenroNorViewModel.this.averagePaceCells : ZenroNorViewModel.this.strokeRateCells;
            }
        });
        // The two known modes match the cells above: value 2 pairs stroke-rate cells with the
        // cadence or stroke-rate label, and value 1 pairs average pace cells with the average pace
        // label. cadenceLabelLive is assigned further down, and this lambda reads it only when the
        // mapping runs for an active observer, not during construction.
        this.secondaryLabelLive = (MediatorLiveData) Transformations.switchMap(this.displayMode, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object input) {
                PaceMode paceMode = (PaceMode) input;
                return (paceMode == null ? -1 : WhenMappings.$SwitchMap$app$zenronor$PaceMode[paceMode.ordinal()]) == 2 ? ZenroNorViewModel.this.cadenceLabelLive
                        : new MutableLiveData<>(Integer.valueOf(com.ixravik.ergdata.R.string.lake_race_workout_details_average_pace));
            }
        });
        // Follows machineTypeLive, so a bike switches the secondary label to cadence.
        this.cadenceLabelLive = (MediatorLiveData) Transformations.map(this.machineTypeLive, (kotlin.jvm.functions.Function1) new CadenceLabelMapper<>()::apply);
        this.screenType = WorkoutDataScreenType.Small;
        this.viewMode = new MutableLiveData<>(LobbyTab.RACE3D);
        this.viewModeLive = this.viewMode;
        this.participantCount = new MutableLiveData<>();
        this.participantCountLive = this.participantCount;
        this.countryCount = new MutableLiveData<>();
        this.countryCountLive = this.countryCount;
        this.participantsLive = new MutableLiveData<>();
        this.participantsLiveData = this.participantsLive;
        this.participantDistance = new MutableLiveData<>();
        this.participantDistanceLive = this.participantDistance;
        this.totalKilometers = new MutableLiveData<>();
        this.totalKilometersLive = this.totalKilometers;
        this.trackColorLive = new MutableLiveData<>();
        this.trackColorIndexLive = new MutableLiveData<>();
        this.bowColorLive = new MutableLiveData<>();
        this.bowColorIndexLive = new MutableLiveData<>();
        this.leftColorLive = new MutableLiveData<>();
        this.leftColorIndexLive = new MutableLiveData<>();
        this.rightColorLive = new MutableLiveData<>();
        this.rightColorIndexLive = new MutableLiveData<>();
        this.isRejoining = new MutableLiveData<>();
        this.isRejoiningLive = this.isRejoining;
        this.rejoinFailed = new MutableLiveData<>();
        this.rejoinFailedLive = this.rejoinFailed;
        this.rejoinResultLive = new MutableLiveData<>();
        // Holds an empty list until another list is set.
        this.emptyFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        this.emptyFlowLive = this.emptyFlow;
        // This and every coroutine and use case launched below run in viewModelScope, so all of
        // them are cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StartJustRowWorkout(this).invoke((kotlin.coroutines.Continuation) continuation));
        initConfig();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateDynamicLabels(this).invoke((kotlin.coroutines.Continuation) continuation));
        // First subscription to table updates. HubRejoinResultHandler subscribes again after a
        // successful rejoin.
        UseCase.DefaultImpls.launch(lakeTableUpdateUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new RaceUpdateHandler2(this), 2);
        // Disconnect events start the rejoin chain in HubDisconnectedHandler2.
        UseCase.DefaultImpls.launch(lakeHubDisconnectedUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new HubDisconnectedHandler2(this), 2);
        // Each mediator is bound to whatever LiveData object its cell field holds at this moment.
        this.strokeRateCells.addSource(this.strokeRateCell, new ObserverForwarder(2, this));
        this.averagePaceCells.addSource(this.averagePaceCell, new AveragePaceCellObserver(this));
        this.timeCells.addSource(this.timeCell, new TimeCellObserver(this));
        this.heartRateVisible.addSource(this.heartRateCell, new HeartRateVisibleObserver(this));
        // observeForever ignores lifecycles, and these observers were built with this view model,
        // so they stay attached until removeObservers detaches them in onCleared.
        this.distanceCell.observeForever(this.distanceObserver);
        this.heartRateCell.observeForever(this.heartRateObserver);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SyncUnaffiliatedCountries(this).invoke((kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Publishes one table update. It writes currentDistance into the user's entry, publishes the
     * full list with bots included, and then derives the people count, the distinct-country count,
     * the total kilometres and the user's displayed distance. Bots are left out of both counts.
     */
    public static final void applyRaceUpdate(ZenroNorViewModel viewModel, ZenroNorUpdateResponse zenroNorUpdateResponse) {
        Object match;
        List<LakeParticipant> participants = zenroNorUpdateResponse.getParticipants();
        Iterator<LakeParticipant> it = participants.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            // Takes the first entry whose external id equals currentParticipantId; any later
            // duplicate is left untouched.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((LakeParticipant) next).getExternalId(), viewModel.currentParticipantId)) {
                match = next;
                break;
            }
        }
        LakeParticipant lakeParticipant = (LakeParticipant) match;
        if (lakeParticipant != null) {
            // Overwrites the entry in place with the locally reported distance, so the published
            // list shows that value instead of the one that arrived.
            lakeParticipant.setCurrentDistanceInMeters(viewModel.currentDistance);
        }
        viewModel.participantsLive.setValue(participants);
        ArrayList<LakeParticipant> peopleParticipants = new ArrayList<>();
        for (LakeParticipant participant : participants) {
            if (!participant.isBot()) {
                peopleParticipants.add(participant);
            }
        }
        viewModel.participantCount.setValue(peopleParticipants.size());
        // Groups people by country only to count the groups: countries A, A and B give 2. A null
        // country forms a group of its own.
        LinkedHashMap<String, List<LakeParticipant>> linkedHashMap = new LinkedHashMap<>();
        for (LakeParticipant participant : peopleParticipants) {
            String country = participant.getCountry();
            List<LakeParticipant> group = linkedHashMap.get(country);
            if (group == null) {
                group = new ArrayList<>();
                linkedHashMap.put(country, group);
            }
            group.add(participant);
        }
        viewModel.countryCount.setValue(linkedHashMap.size());
        // The int cast truncates the aggregate, so 12.9 km is shown as 12.
        viewModel.totalKilometers.setValue((int) zenroNorUpdateResponse.getAggregations().getTotalKilometers());
        Integer distance = null;
        // A bike's distance is halved before it is shown: 1001 m on a bike shows 500, while on a
        // rower it shows 1001. With no own entry the value is null.
        if ((lakeParticipant == null ? null : lakeParticipant.getMachineType()) == ZenroNorMachineType.Bike) {
            distance = (int) (lakeParticipant.getCurrentDistanceInMeters() / 2);
        } else if (lakeParticipant != null) {
            distance = (int) lakeParticipant.getCurrentDistanceInMeters();
        }
        viewModel.participantDistance.setValue(distance);
        // Stored last, after every LiveData above has been set.
        viewModel.latestResponse = zenroNorUpdateResponse;
    }

    // Inferred from callers: no library method of this name exists and nothing calls it; the
    // decompiled @Override pointed at the ViewModel's clear hook, so onCleared below calls it.
    public final void removeObservers() {
        this.heartRateCell.removeObserver(this.heartRateObserver);
        this.distanceCell.removeObserver(this.distanceObserver);
        this.rejoinResultLive.removeObserver(this.rejoinResultObserver);
    }

    /**
     * Runs when the view model is cleared. Detaching the forever-observers here stops the cell
     * LiveData from keeping this view model reachable.
     */
    @Override
    protected final void onCleared() {
        removeObservers();
    }

    @Override
    public final WorkoutDataScreenType getDataScreenType() {
        return this.screenType;
    }

    /**
     * Reassigns each cell field from the base class's cell LiveData. The configuration argument
     * itself is not read.
     */
    @Override
    public final void onConfigurationChanged(WorkoutConfiguration workoutConfiguration) {
        this.paceRowCell = getCellLiveData(WorkoutCellType.PaceRow);
        this.timeCell = getCellLiveData(WorkoutCellType.Time);
        this.strokeRateCell = getCellLiveData(WorkoutCellType.StrokesPerMinute);
        this.distanceCell = getCellLiveData(WorkoutCellType.Distance);
        this.averagePaceCell = getCellLiveData(WorkoutCellType.AveragePaceRow);
        this.heartRateCell = getCellLiveData(WorkoutCellType.HeartRate);
    }

    /**
     * The LobbyTab constant with ordinal 0 switches to RACE3D, and ordinal 1 switches to OVERVIEW.
     * A null tab or any later constant is left as it is.
     */
    public final void toggleViewMode() {
        LobbyTab lobbyTab = this.viewMode.getValue();
        int index = -1;
        if (lobbyTab != null) {
            index = WhenMappings.$SwitchMap$app$zenronor$LobbyTab[lobbyTab.ordinal()];
        }
        if (index == 1) {
            this.viewMode.setValue(LobbyTab.RACE3D);
        } else if (index == 2) {
            this.viewMode.setValue(LobbyTab.OVERVIEW);
        }
    }

    /**
     * Reads the latest rowing sample and records a lap locally. Unless a rejoin is pending, it
     * also sends the reported distance, the elapsed whole seconds, the pace and the machine type
     * ordinal through the position use case. It does nothing when there is no sample.
     */
    public final void sendPositionUpdate() {
        PmRowing pmRowing = (PmRowing) getRowingLiveData().getValue();
        if (pmRowing != null) {
            Double currentDistanceDecimal = pmRowing.getRowingStatus().getCurrentDistanceDecimal();
            // A missing decimal distance counts as 0.
            float rowedDistance = currentDistanceDecimal != null ? (float) currentDistanceDecimal.doubleValue() : 0.0f;
            boolean previousUnchanged = this.previousDistance == 0.0f || this.previousDistance == rowedDistance;
            // Nothing is reported until the monitor's distance moves on from a non-zero earlier reading
            float reportedDistance = 0.0f;
            // With currentDistance at 0, readings of 5 and then 5 both report 0, first because the
            // previous reading was 0 and then because it was equal. A reading of 7 after 5 reports
            // 7. After that, currentDistance is non-zero and every reading passes through as it
            // is. A reading of 0 or less always passes through.
            if (this.currentDistance != 0.0f || !(rowedDistance > 0.0f) || !previousUnchanged) {
                reportedDistance = rowedDistance;
            }
            this.currentDistance = reportedDistance;
            Distance.Companion distanceCompanion = Distance.Companion;
            double reportedMeters = distanceCompanion.ofMeters_28qM58A_2(reportedDistance);
            // Both distances are converted before previousDistance is overwritten, so the lap runs
            // from the last raw reading to the value reported now.
            double previousMeters = distanceCompanion.ofMeters_28qM58A_2(this.previousDistance);
            Duration.Companion durationCompanion = Duration.Companion;
            // The rowing value is read again for elapsed time, with each step null-checked and 0
            // seconds as the fallback.
            PmRowing latestRowing = (PmRowing) getRowingLiveData().getValue();
            PmRowingStatus rowingStatus;
            Double elapsedTime;
            double elapsedSeconds;
            if (latestRowing != null && (rowingStatus = latestRowing.getRowingStatus()) != null
                    && (elapsedTime = rowingStatus.getElapsedTime()) != null) {
                elapsedSeconds = elapsedTime;
            } else {
                elapsedSeconds = 0.0;
            }
            long elapsed = durationCompanion.ofSeconds__vbWjHg(elapsedSeconds);
            Boolean heartRateShown = this.heartRateVisible.getValue();
            ZenroNorMachineType zenroNorMachineType = (ZenroNorMachineType) this.machineTypeLive.getValue();
            if (zenroNorMachineType == null) {
                zenroNorMachineType = ZenroNorMachineType.Unknown;
            }
            this.realtimeDataManager.recordLap(reportedMeters, previousMeters, elapsed, false, heartRateShown, zenroNorMachineType);
            // Stores the raw reading, not reportedDistance, so the zero rule compares one raw
            // reading with the next.
            this.previousDistance = rowedDistance;
            // During a rejoin the lap is still recorded locally; only the network request is
            // skipped.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.isRejoiningLive.getValue(), Boolean.TRUE)) {
                return;
            }
            Double elapsedTimeValue = pmRowing.getRowingStatus().getElapsedTime();
            Double paceM = pmRowing.getExtraRowingStatus().getPaceM();
            ZenroNorMachineType currentMachineType = (ZenroNorMachineType) this.machineTypeLive.getValue();
            // Elapsed time is truncated to whole seconds, so 65.8 becomes 65. A missing pace
            // becomes 0.0, and a missing machine type is sent as Unknown's ordinal.
            LakePositionUpdateRequest request = new LakePositionUpdateRequest(this.currentDistance,
                    elapsedTimeValue != null ? (int) elapsedTimeValue.doubleValue() : 0,
                    paceM != null ? paceM.doubleValue() : 0.0,
                    currentMachineType != null ? currentMachineType.ordinal() : ZenroNorMachineType.Unknown.ordinal());
            // No result callback is passed, so the outcome of the request is not observed here.
            UseCase.DefaultImpls.launch(this.lakePositionUpdateUseCase, androidx.lifecycle.ViewModelKt.getViewModelScope(this), request, null, 4);
        }
    }

    /**
     * Lookup tables from enum ordinals to case numbers for the switches in this package. Any
     * constant not listed keeps the array's default 0 and takes the default branch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$concept2$domain$models$DeviceType;
        public static final int[] $SwitchMap$app$zenronor$PaceMode;
        public static final int[] $SwitchMap$com$concept2$domain$models$api$lake$ZenroNorMachineType;
        public static final int[] $SwitchMap$app$zenronor$LobbyTab;

        static {
            int[] deviceTypes = new int[DeviceType.values().length];
            deviceTypes[DeviceType.Bike.ordinal()] = 1;
            deviceTypes[DeviceType.Row.ordinal()] = 2;
            deviceTypes[DeviceType.Ski.ordinal()] = 3;
            $SwitchMap$com$concept2$domain$models$DeviceType = deviceTypes;
            int[] paceModes = new int[PaceMode.values().length];
            // PaceMode and LobbyTab are listed by position: the first constant maps to 1 and the
            // second to 2.
            paceModes[0] = 1;
            paceModes[1] = 2;
            $SwitchMap$app$zenronor$PaceMode = paceModes;
            int[] machineTypes = new int[ZenroNorMachineType.values().length];
            machineTypes[ZenroNorMachineType.Bike.ordinal()] = 1;
            $SwitchMap$com$concept2$domain$models$api$lake$ZenroNorMachineType = machineTypes;
            int[] lobbyTabs = new int[LobbyTab.values().length];
            lobbyTabs[0] = 1;
            lobbyTabs[1] = 2;
            $SwitchMap$app$zenronor$LobbyTab = lobbyTabs;
        }
    }
}
