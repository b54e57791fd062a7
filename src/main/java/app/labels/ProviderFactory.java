package app.labels;

import android.content.Context;

import app.json.IntEnumJsonAdapter;
import app.alderex.SettingsFetchState;

import bp.r_2;

import ble.workoutdata.EndOfWorkoutExtraParser;

import com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new object on every get, chosen by kind: 0 gives a WeightClassLabelResolver, 1 gives an
 * EndOfWorkoutExtraParser, and any other value gives a null-safe WorkoutType JSON adapter. The
 * source must be a provider for kinds 0 and 1, and a SettingsFetchState otherwise.
 */
public final class ProviderFactory implements dagger.internal.Factory {
    public final int kind;
    public final Object source;

    public ProviderFactory(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context baseContext = (Context) ((javax.inject.Provider) this.source).get();
                return new WeightClassLabelResolver(baseContext);
            case 1:
                EndOfWorkoutSummaryDataStateHolder delinker = (EndOfWorkoutSummaryDataStateHolder) ((javax.inject.Provider) this.source).get();
                return new EndOfWorkoutExtraParser(delinker);
            default:
                ((SettingsFetchState) this.source).getClass();
                r_2 adapter = new IntEnumJsonAdapter<>(WorkoutType.class).nullSafe();
                Intrinsics.checkNotNullExpressionValue(adapter, "IntEnumJsonAdapter.create(WorkoutType::class.java).nullSafe()");
                return adapter;
        }
    }
}
