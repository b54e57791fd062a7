package app.di;

import app.json.IntEnumJsonAdapter;
import app.util.UtilsModule;
import app.workoutlog.WorkoutLogDetailsViewModel;
import app.workoutmeta.WorkoutMetaDataModule;
import com.ixravik.data.adapters.SolriToAdapter;
import com.ixravik.domain.models.workout.enums.SplitType;

/**
 * Id 0 builds the view model from SolriToAdapter.INSTANCE. Every other id, not just 1, yields the
 * SplitType adapter.
 */
public final class AdapterProvider implements mp.c_2 {
    public final int switchId;
    public final Object module;

    public AdapterProvider(int switchId, Object module) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        // switchId selects which binding this shared factory provides
        switch (switchId) {
            case 0: {
                // The cast and getClass() make a null or mismatched module fail fast. The module's
                // value is not otherwise used.
                UtilsModule module = (UtilsModule) this.module;
                module.getClass();
                return WorkoutLogDetailsViewModel.create(SolriToAdapter.INSTANCE);
            }
            default: {
                WorkoutMetaDataModule workoutMetaDataModule = (WorkoutMetaDataModule) module;
                workoutMetaDataModule.getClass();
                return new IntEnumJsonAdapter<>(SplitType.class);
            }
        }
    }
}
