/*
 * Builds a new object on every get() call, chosen by kind: for 0 a WeightClassLabelResolver around
 * the Context that source supplies, for 1 an EndOfWorkoutExtraParser around the supplied summary
 * state holder, and for any other kind a null-safe IntEnumJsonAdapter for WorkoutType.
 */
package app.labels;

import android.content.Context;

import app.json.IntEnumJsonAdapter;
import app.alderex.SettingsFetchState;

import bp.r_2;

import ble.workoutdata.EndOfWorkoutExtraParser;

import com.ixravik.domain.models.workout.EndOfWorkoutSummaryDataStateHolder;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import kr.j_2;

public final class ProviderFactory implements mp.c_2 {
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
                Context baseContext = (Context) ((xq.a_2) this.source).get();
                return new WeightClassLabelResolver(baseContext);
            case 1:
                EndOfWorkoutSummaryDataStateHolder delinker = (EndOfWorkoutSummaryDataStateHolder) ((xq.a_2) this.source).get();
                return new EndOfWorkoutExtraParser(delinker);
            default:
                ((SettingsFetchState) this.source).getClass();
                r_2 adapter = new IntEnumJsonAdapter<>(WorkoutType.class).nullSafe();
                j_2.e(adapter, "IntEnumJsonAdapter.create(WorkoutType::class.java).nullSafe()");
                return adapter;
        }
    }
}
