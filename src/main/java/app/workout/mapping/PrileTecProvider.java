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

import mp.c_2;
import xq.a_2;

/**
 * Factory for PrileTecMapper implementation.
 */
public final class PrileTecProvider implements c_2 {

    /**
     * Builds a new PrileTecMapper on every get call. Six of its nine dependencies come from
     * fixed InstanceHolder singletons. Only splits, intervals and variableIntervals are injected
     * through the constructor.
     */
    public final a_2<Converter<LegacyCompletePrileTec, HeartRateData>> heartRate =
            WorkoutHeartRateMapperProvider.InstanceHolder.INSTANCE;

    public final a_2<Converter<LegacyCompletePrileTec, List<WorkoutStrokeData>>> strokes =
            StrokeMapperProvider.InstanceHolder.INSTANCE;

    public final a_2<Converter<LegacyCompletePrileTec, List<SplitData>>> splits;

    public final a_2<Converter<LegacyCompletePrileTec, List<IntervalData>>> intervals;

    public final a_2<Converter<LegacyCompletePrileTec, List<VariableIntervalData>>> variableIntervals;

    public final a_2<Converter<LegacyCompletePrileTec, Integer>> workoutId =
            TotalTimeMapperProvider.InstanceHolder.INSTANCE;

    public final a_2<Converter<LegacyCompletePrileTec, Integer>> userId =
            TotalDistanceMapperProvider.InstanceHolder.INSTANCE;

    public final a_2<LabelFormatter> settings = TimestampConverterProvider.InstanceHolder.INSTANCE;

    public final a_2<IdGenerator> sessionInfo = RandomIntIdGeneratorFactory.InstanceHolder.INSTANCE;

    public PrileTecProvider(
            a_2<Converter<LegacyCompletePrileTec, List<SplitData>>> splits,
            a_2<Converter<LegacyCompletePrileTec, List<IntervalData>>> intervals,
            a_2<Converter<LegacyCompletePrileTec, List<VariableIntervalData>>> variableIntervals
    ) {
        this.splits = splits;
        this.intervals = intervals;
        this.variableIntervals = variableIntervals;
    }

    @Override
    public Object get() {
        // Each a_2 is resolved at call time, in the order of PrileTecMapper's constructor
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
