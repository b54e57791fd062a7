/*
 * Turns a GaltaVanSettingsApiModel into the domain GaltaVanSettings. The enabled flag, the volume
 * and every read-out flag are copied unchanged, and two values are translated: the interval code
 * becomes a number of seconds, and the speed is doubled and rounded to an int. convert is the
 * untyped entry used through Converter and casts before calling map. convertAll passes this mapper
 * to the shared Converter default.
 */
package app.mapping;

import app.template.Converter;
import kotlin.jvm.internal.Intrinsics;
import com.ixravik.api.models.settings.GaltaVanSettingsApiModel;
import com.ixravik.domain.models.settings.GaltaVanSettings;

import java.util.Collection;

public final class GaltaVanSettingsFromApiMapper implements Converter {
    /**
     * Injected and checked non-null in the constructor; map only dereferences it, and the interval
     * table itself is written inline below.
     */
    public final VoiceIntervalMapper voiceIntervalMapper;

    public GaltaVanSettingsFromApiMapper(final VoiceIntervalMapper voiceIntervalMapper) {
        Intrinsics.checkNotNull(voiceIntervalMapper, "voiceIntervalMapper");
        this.voiceIntervalMapper = voiceIntervalMapper;
    }

    /**
     * Casts without checking, so passing anything other than a GaltaVanSettingsApiModel throws
     * ClassCastException.
     */
    @Override
    public final Object convert(final Object o) {
        return this.map((GaltaVanSettingsApiModel) o);
    }

    @Override
    public final Collection convertAll(final Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }

    public final GaltaVanSettings map(final GaltaVanSettingsApiModel galtaVanSettingsApiModel) {
        // A null source fails here, reported as "source", before any getter is called.
        Intrinsics.checkNotNull(galtaVanSettingsApiModel, "source");
        final boolean enabled = galtaVanSettingsApiModel.getEnabled();
        final int voiceVolume = galtaVanSettingsApiModel.getVoiceVolume();
        final VoiceIntervalMapper voiceIntervalMapper = this.voiceIntervalMapper;
        // Despite its name, this value is treated as a small code, not as a duration in seconds.
        final int voiceIntervalSeconds = galtaVanSettingsApiModel.getVoiceIntervalSeconds();
        voiceIntervalMapper.getClass();
        // Interval codes: 0 -> 15 s, 2 -> 60 s, 3 -> 120 s, anything else -> 30 s.
        int intervalSeconds = 0;
        // The labeled block lets the fallback branch leave with break after setting 30. Code 1,
        // for example, fails the 0, 2 and 3 tests and ends at 30, just like code 7.
        intervalLookup: {
            if (voiceIntervalSeconds != 0) {
                if (voiceIntervalSeconds != 2) {
                    if (voiceIntervalSeconds != 3) {
                        intervalSeconds = 30;
                        break intervalLookup;
                    }
                    intervalSeconds = 120;
                }
                else {
                    intervalSeconds = 60;
                }
            }
            else {
                intervalSeconds = 15;
            }
        }
        // The zero offsets cancel, so this is speed times 2, rounded to the nearest int: a speed
        // of 1.2 gives 2.4 and becomes 2, and a speed of 0.5 becomes 1.
        final int voiceSpeed = kotlin.math.MathKt.roundToInt((galtaVanSettingsApiModel.getVoiceSpeed() - 0.0) * 200.0 / 100.0 + 0.0);
        final boolean readTime = galtaVanSettingsApiModel.getReadTime();
        final boolean readDistance = galtaVanSettingsApiModel.getReadDistance();
        final boolean readCalories = galtaVanSettingsApiModel.getReadCalories();
        final boolean readCurrentPace = galtaVanSettingsApiModel.getReadCurrentPace();
        final boolean readAveragePace = galtaVanSettingsApiModel.getReadAveragePace();
        final boolean readStrokeRate = galtaVanSettingsApiModel.getReadStrokeRate();
        final boolean readHeartRate = galtaVanSettingsApiModel.getReadHeartRate();
        final boolean readWorkoutSummary = galtaVanSettingsApiModel.getReadWorkoutSummary();
        // Arguments are positional, so this order must match the GaltaVanSettings constructor
        // exactly. Swapping two of the booleans would still compile but would swap the read-outs.
        return new GaltaVanSettings(enabled, voiceVolume, intervalSeconds, voiceSpeed, readTime, readDistance, readCalories, readCurrentPace, readAveragePace, readStrokeRate, readHeartRate, readWorkoutSummary);
    }
}
