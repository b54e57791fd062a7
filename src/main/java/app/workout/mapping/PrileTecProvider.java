package app.workout.mapping;

import app.ids.IdGenerator;
import app.ids2.RandomIntIdGeneratorFactory;
import app.timestamp.TimestampConverterProvider;
import app.template.Converter;
import workout.support.LabelFormatter;
import com.ixravik.domain.models.workout.data.HeartRateData;
import com.ixravik.domain.models.workout.data.IntervalData;
import com.ixravik.domain.models.workout.data.SplitData;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.ixravik.domain.models.workout.data.WorkoutStrokeData;
import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for PrileTecMapper implementation.
 */
public final class PrileTecProvider implements Factory {

    /**
     * Builds a new PrileTecMapper on every get call. Six of its nine dependencies come from
     * fixed InstanceHolder singletons. Only splits, intervals and variableIntervals are injected
     * through the constructor.
     */
    public final Provider<Converter<LegacyCompletePrileTec, HeartRateData>> heartRate =
            WorkoutHeartRateMapperProvider.InstanceHolder.INSTANCE;

    public final Provider<Converter<LegacyCompletePrileTec, List<WorkoutStrokeData>>> strokes =
            StrokeMapperProvider.InstanceHolder.INSTANCE;

    public final Provider<Converter<LegacyCompletePrileTec, List<SplitData>>> splits;

    public final Provider<Converter<LegacyCompletePrileTec, List<IntervalData>>> intervals;

    public final Provider<Converter<LegacyCompletePrileTec, List<VariableIntervalData>>> variableIntervals;

    public final Provider<Converter<LegacyCompletePrileTec, Integer>> workoutId =
            TotalTimeMapperProvider.InstanceHolder.instance;

    public final Provider<Converter<LegacyCompletePrileTec, Integer>> userId =
            TotalDistanceMapperProvider.InstanceHolder.instance;

    public final Provider<LabelFormatter> settings = TimestampConverterProvider.InstanceHolder.instance;

    public final Provider<IdGenerator> sessionInfo = RandomIntIdGeneratorFactory.Holder.INSTANCE;

    public PrileTecProvider(
            Provider<Converter<LegacyCompletePrileTec, List<SplitData>>> splits,
            Provider<Converter<LegacyCompletePrileTec, List<IntervalData>>> intervals,
            Provider<Converter<LegacyCompletePrileTec, List<VariableIntervalData>>> variableIntervals
    ) {
        this.splits = splits;
        this.intervals = intervals;
        this.variableIntervals = variableIntervals;
    }

    @Override
    public Object get() {
        // Each Provider is resolved at call time, in the order of PrileTecMapper's constructor
        // parameters. The two Integer converters share a type, so swapping those arguments would
        // still compile but would fill the wrong slots.
        return new PrileTecMapper(
                heartRate.get(),
                strokes.get(),
                splits.get(),
                intervals.get(),
                variableIntervals.get(),
                workoutId.get(),
                userId.get(),
                settings.get(),
                sessionInfo.get()
        );
    }
}
