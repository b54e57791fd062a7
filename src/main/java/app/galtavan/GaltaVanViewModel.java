/*
 * ViewModel that exposes settings as LiveData, plus three event LiveData that start empty. Each
 * settings LiveData is seeded once, in the constructor, from a SettingsStore getter. Observers
 * built with codes 0, 1 and 2, each given this view model, are attached forever to pendingEvent,
 * durationSelection and paceSelection in the constructor and detached in onCleared. Values set on
 * those three LiveData therefore reach the observers with no lifecycle owner involved. The store
 * and both listeners are kept as public fields.
 */
package app.galtavan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.data3.RowingWorkoutListener;
import app.data.SettingsStore;
import app.lanrirex.VoiceInterval;
import workout.support.AnalyticsListener;

public final class GaltaVanViewModel extends ViewModel {
    public final SettingsStore preferences;
    public final AnalyticsListener analyticsHelper;
    public final RowingWorkoutListener guidanceService;
    public final MutableLiveData<Boolean> guidanceEnabled;
    public final MutableLiveData<Integer> intervalSeconds;
    public final MutableLiveData<VoiceInterval> pendingEvent;
    public final MutableLiveData<Integer> durationIndex;
    public final MutableLiveData<Integer> durationSelection;
    public final MutableLiveData<Integer> volumeLevel;
    public final MutableLiveData<Integer> paceSelection;
    public final MutableLiveData<Boolean> voiceCoachingEnabled;
    public final MutableLiveData<Boolean> splitAlertsEnabled;
    public final MutableLiveData<Boolean> countdownEnabled;
    public final MutableLiveData<Boolean> hapticsEnabled;
    public final MutableLiveData<Boolean> musicDuckingEnabled;
    public final MutableLiveData<Boolean> announcementsEnabled;
    public final List<Integer> durationOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{15, 30, 60, 120});
    public final MutableLiveData<Boolean> chimeEnabled;
    public final MutableLiveData<Boolean> autoPauseEnabled;
    public final GuidanceIntervalObserver guidanceObserver;
    public final FragmentResultObserver durationObserver;
    public final CaseObserver paceObserver;

    public GaltaVanViewModel(SettingsStore galtaVanPreferences, AnalyticsListener analyticsHelper, RowingWorkoutListener galtaVanService) {
        preferences = galtaVanPreferences;
        this.analyticsHelper = analyticsHelper;
        this.guidanceService = galtaVanService;

        // Each settings LiveData holds the store value read at this moment; later changes in the
        // store are not reflected unless something sets the LiveData again.
        guidanceEnabled = new MutableLiveData<>(preferences.isFullscreen());
        intervalSeconds = new MutableLiveData<>(preferences.getTheme());
        // Created without a value, so the observers attached below are not called until something
        // sets this LiveData.
        pendingEvent = new MutableLiveData<>();
        durationIndex = new MutableLiveData<>(this.preferences.getSelectedIndex());
        durationSelection = new MutableLiveData<>();
        volumeLevel = new MutableLiveData<>(this.preferences.getDisplayMode());
        paceSelection = new MutableLiveData<>();
        voiceCoachingEnabled = new MutableLiveData<>(
                this.preferences.isKeepScreenOn()
        );
        splitAlertsEnabled = new MutableLiveData<>(this.preferences.isAnimated());
        countdownEnabled = new MutableLiveData<>(this.preferences.isAutoSave());
        hapticsEnabled = new MutableLiveData<>(preferences.isSoundEnabled());
        musicDuckingEnabled = new MutableLiveData<>(
                this.preferences.isVibrationEnabled()
        );
        announcementsEnabled = new MutableLiveData<>(this.preferences.isLandscape());
        chimeEnabled = new MutableLiveData<>(this.preferences.isShowingHints());
        autoPauseEnabled = new MutableLiveData<>(this.preferences.isCompact());

        guidanceObserver = new GuidanceIntervalObserver(0, this);
        durationObserver = new FragmentResultObserver(1, this);
        paceObserver = new CaseObserver(2, this);

        // observeForever has no lifecycle owner and must be called on the main thread, so the view
        // model must be built there; these registrations stay active until onCleared removes them.
        pendingEvent.observeForever(guidanceObserver);
        durationSelection.observeForever(durationObserver);
        paceSelection.observeForever(paceObserver);
    }

    @Override
    public final void onCleared() {
        // Removes the same observer instances that the constructor registered, so the LiveData
        // stop calling into this cleared view model.
        pendingEvent.removeObserver(guidanceObserver);
        durationSelection.removeObserver(durationObserver);
        paceSelection.removeObserver(paceObserver);
    }
}
