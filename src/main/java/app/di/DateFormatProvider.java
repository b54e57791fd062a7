/*
 * Serves two bindings from one factory class, chosen by switchId. Id 0 gives a date-only
 * formatter. Any other id gives a JSON adapter for TemplateIntervalType that is not wrapped for
 * null safety. The module is cast to the type its branch expects.
 */
package app.di;

import app.json.IntEnumJsonAdapter;
import app.util3.AppUtils;
import app.workoutmeta.WorkoutMetaDataModule;
import com.ixravik.domain.models.workout.enums.TemplateIntervalType;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatProvider implements mp.c_2 {
    public final int switchId;
    public final Object module;

    public DateFormatProvider(int switchId, Object module) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        // switchId selects which binding this shared factory provides
        switch (switchId) {
            case 0: {
                AppUtils module = (AppUtils) this.module;
                module.getClass();
                // Locale.ENGLISH keeps the digits and pattern fixed whatever the device locale. A
                // new instance per call avoids sharing a SimpleDateFormat, which is not
                // thread-safe.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            }
            default: {
                WorkoutMetaDataModule workoutMetaDataModule = (WorkoutMetaDataModule) module;
                workoutMetaDataModule.getClass();
                return new IntEnumJsonAdapter<>(TemplateIntervalType.class);
            }
        }
    }
}
