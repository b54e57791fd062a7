package app.galtavan

import android.os.Looper
import app.di3.ViewModelFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.ergdata.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import quadevex.OpensourceLibrariesViewModel
import settings2.SettingsState
import java.time.Duration

// The settings screens' view models, built from the graph's view-model map as the fragments get them.
@RunWith(HostRunner::class)
class SettingsScreensTest {

    private val factory get() = ViewModelFactory(AppComponent.viewModelMap(FeatureComponent.appComponent as AppComponent))

    // Each audio-guidance row flips its value through the store setter its click listener calls
    // (GaltaVanEnable/VoiceCoaching/SplitAlerts/Countdown/Haptics/MusicDucking/Announcements/Chime/
    // WorkoutSummary click listeners); a new view model reads every flipped value back.
    @Test
    fun changedSettingsAreKept() {
        val first = factory.create(GaltaVanViewModel::class.java)
        val store = first.preferences
        val rows = listOf<Pair<(GaltaVanViewModel) -> Boolean?, (Boolean) -> Unit>>(
            { vm: GaltaVanViewModel -> vm.guidanceEnabled.value } to store::setAutoSave,
            { vm: GaltaVanViewModel -> vm.voiceCoachingEnabled.value } to store::setSoundEnabled,
            { vm: GaltaVanViewModel -> vm.splitAlertsEnabled.value } to store::setCompact,
            { vm: GaltaVanViewModel -> vm.countdownEnabled.value } to store::setShowHints,
            { vm: GaltaVanViewModel -> vm.hapticsEnabled.value } to store::setAnimated,
            { vm: GaltaVanViewModel -> vm.musicDuckingEnabled.value } to store::setFullscreen,
            { vm: GaltaVanViewModel -> vm.announcementsEnabled.value } to store::setLandscape,
            { vm: GaltaVanViewModel -> vm.chimeEnabled.value } to store::setVibrationEnabled,
            { vm: GaltaVanViewModel -> vm.autoPauseEnabled.value } to store::setGaltaVanEnabled,
        )
        val before = rows.map { (read, _) -> read(first)!! }
        rows.forEachIndexed { i, (_, write) -> write(!before[i]) }
        val again = factory.create(GaltaVanViewModel::class.java)
        assertEquals(before.map { !it }, rows.map { (read, _) -> read(again) })
        // The voice interval (an int row) is kept as well.
        store.setTheme(60)
        assertEquals(60, factory.create(GaltaVanViewModel::class.java).intervalSeconds.value)
        // The workout settings' unit choice (SettingsState, the units rows' view model) is kept too.
        val units = factory.create(SettingsState::class.java)
        val imperial = units.imperialUnits.value!!
        units.setImperialUnits(!imperial)
        assertEquals(!imperial, factory.create(SettingsState::class.java).imperialUnits.value)
    }

    // The open-source libraries screen's list loads from res/raw/opensource_libs_list.json.
    @Test
    fun openSourceLibrariesLoadFromTheRawList() {
        val viewModel = factory.create(OpensourceLibrariesViewModel::class.java)
        for (step in 0 until 50) {
            if (viewModel.mutableLibraries.value != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val libraries = viewModel.mutableLibraries.value!!
        assertEquals(9, libraries.size)
        assertEquals("Android Jetpack (AndroidX)", libraries[0].name)
        assertTrue(libraries.all { it.link.startsWith("https://") && it.licenceText.isNotEmpty() })
    }
}
