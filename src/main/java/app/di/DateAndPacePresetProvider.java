/*
 * Serves two unrelated bindings from one factory class, chosen by the switchId given at
 * construction. Id 0 yields the current time as a new Date on each call. Every other id yields a
 * null-safe JSON adapter for TargetPaceType. The module object is cast to the type each branch
 * expects, so a module of the wrong type throws ClassCastException.
 */
package app.di;

import app.json.IntEnumJsonAdapter;
import app.workoutmeta.WorkoutMetaDataModule;
import bp.r_2;
import com.ixravik.domain.models.workout.enums.TargetPaceType;
import java.util.Date;
import kr.j_2;

public final class DateAndPacePresetProvider implements mp.c_2 {
    public final int switchId;
    public final Object module;

    public DateAndPacePresetProvider(int switchId, Object module) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        // switchId selects which binding this shared factory provides
        switch (switchId) {
            case 0: {
                DefaultSessionSource module = (DefaultSessionSource) this.module;
                // getClass() throws if the module is null, so a missing module fails here rather
                // than later.
                module.getClass();
                return new Date(System.currentTimeMillis());
            }
            default: {
                WorkoutMetaDataModule workoutMetaDataModule = (WorkoutMetaDataModule) module;
                workoutMetaDataModule.getClass();
                r_2 adapter = new IntEnumJsonAdapter<>(TargetPaceType.class).nullSafe();
                j_2.e(adapter, "IntEnumJsonAdapter.create(TargetPaceType::class.java).nullSafe()");
                return adapter;
            }
        }
    }
}
