/*
 * Builds heart-rate data from a legacy constant interval. Missing values become 0 before they
 * reach HeartRateData, and batch conversion is delegated to the Converter defaults.
 */
package app.workout.mapping;

import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.legacy.LegacyConstantInterval;

import java.util.Collection;

import app.template.Converter;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantIntervalHeartRateMapper implements Converter<LegacyConstantInterval, HeartRateData> {

    @Override
    public HeartRateData convert(LegacyConstantInterval source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Arguments go in the order heart rate, min, max, ending, recovery, rest. Each of the
        // first five falls back to 0 when null, so a source with no heart rate yields 0, while
        // hrRest is passed through and may stay null.
        return new HeartRateData(
                source.getHeartRate() != null ? source.getHeartRate() : 0,
                source.getHrMin() != null ? source.getHrMin() : 0,
                source.getHrMax() != null ? source.getHrMax() : 0,
                source.getHrEnding() != null ? source.getHrEnding() : 0,
                source.getHrRecovery() != null ? source.getHrRecovery() : 0,
                source.getHrRest()
        );
    }

    @Override
    public Collection<HeartRateData> convertAll(Collection<? extends LegacyConstantInterval> collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
