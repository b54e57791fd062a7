/*
 * Converts domain GaltaVanSettings into GaltaVanSettingsApiModel. The enabled flag, the volume and
 * the eight read-out flags pass through unchanged, while the voice interval in seconds becomes an
 * index and the voice speed is rescaled to an int.
 */
package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.GaltaVanSettingsApiModel;
import com.ixravik.domain.models.settings.GaltaVanSettings;

import java.util.Collection;

public final class GaltaVanSettingsMapper implements Converter {
    /**
     * Injected and checked for null, but convert computes the interval index inline instead of
     * calling into it.
     */
    public final VoiceIntervalMapper voiceIntervalMapper;

    public GaltaVanSettingsMapper(VoiceIntervalMapper voiceIntervalMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceIntervalMapper, "voiceIntervalMapper");
        this.voiceIntervalMapper = voiceIntervalMapper;
    }

    @Override
    public final Object convert(Object value) {
        GaltaVanSettings source = (GaltaVanSettings) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        boolean enabled = source.getEnabled();
        int voiceVolume = source.getVoiceVolume();
        VoiceIntervalMapper voiceIntervalMapper = this.voiceIntervalMapper;
        int voiceIntervalSeconds = source.getVoiceIntervalSeconds();
        voiceIntervalMapper.getClass();
        // 15s -> 0, 60s -> 2, 120s -> 3, anything else -> 1
        int voiceIntervalIndex = voiceIntervalSeconds != 15 ? voiceIntervalSeconds != 60 ? voiceIntervalSeconds != 120 ? 1 : 3 : 2 : 0;
        // Example: speed 150 gives 150*100/200 = 75, and speed 101 gives 50.5, which roundToInt
        // rounds up to 51. Values outside 0..200 are not clamped, so 300 gives 150.
        double voiceSpeed = source.getVoiceSpeed();
        // Voice speed is rescaled from 0..200 to 0..100
        return new GaltaVanSettingsApiModel(enabled, voiceVolume, voiceIntervalIndex, kotlin.math.MathKt.roundToInt(((voiceSpeed - 0.0d) * 100) / 200.0d + 0.0d), source.getReadTime(), source.getReadDistance(), source.getReadCalories(), source.getReadCurrentPace(), source.getReadAveragePace(), source.getReadStrokeRate(), source.getReadHeartRate(), source.getReadWorkoutSummary());
    }

    @Override
    public final Collection convertAll(Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
