/*
 * Copies a stored legacy constant interval entity into the domain LegacyConstantInterval, one
 * field at a time. No value is converted, defaulted or checked, so nulls in the entity stay null
 * in the result. Batch conversion is delegated to the Converter defaults.
 */
package app.workout.mapping;

import com.ixravik.data.models.database.LegacyConstantIntervalEntity;
import com.ixravik.domain.models.workout.data.legacy.LegacyConstantInterval;

import java.util.Collection;

import app.template.Converter;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyIntervalMapper implements Converter<LegacyConstantIntervalEntity, LegacyConstantInterval> {

    @Override
    public LegacyConstantInterval convert(LegacyConstantIntervalEntity source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The getter order must match the LegacyConstantInterval constructor's parameter order.
        // Neighbouring fields such as the heart-rate ones may share a type, so a swap would still
        // compile. The heart-rate fields end in the order min, max, ending, rest, recovery, which
        // puts rest before recovery, unlike the argument order in ConstantIntervalHeartRateMapper.
        return new LegacyConstantInterval(
                source.getId(),
                source.getSplitType(),
                source.getWorkoutType(),
                source.getWorkoutName(),
                source.getDate(),
                source.getPieceNumber(),
                source.getWork(),
                source.getDistance(),
                source.getTime(),
                source.getPace(),
                source.getPower(),
                source.getCalories(),
                source.getStrokeRate(),
                source.getHeartRate(),
                source.getWeight(),
                source.getSlides(), source.getUploaded(),
                source.getTimestamp(),
                source.getWorkoutId(),
                source.getUserId(),
                source.getTotalCalories(),
                source.getStrokeCount(),
                source.getDragFactor(),
                source.getNotes(),
                source.getExerciseType(),
                source.getSource(),
                source.getMarkedForDeletion(),
                source.getVerified(),
                source.getRanked(),
                source.getHrMin(),
                source.getHrMax(),
                source.getHrEnding(),
                source.getHrRest(),
                source.getHrRecovery()
        );
    }

    @Override
    public Collection<LegacyConstantInterval> convertAll(Collection<? extends LegacyConstantIntervalEntity> collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
