/*
 * Builds one of three objects on each get, selected by index. provider is an Object that each
 * branch casts: indexes 0 and 1 read a value from it to build a UserPreferencesHolder or a
 * RowingStrokeParser, and the default branch treats it as a JsonAdapterOwner.
 */
package app.usecases;

import com.ixravik.domain.models.workout.RowingStrokeDataStateHolder;
import app.data.UserProfileStore;
import app.json2.PaginationApiModelJsonAdapter;
import jsonmodule.JsonAdapterOwner;
import ble.workoutdata.RowingStrokeParser;

public final class ServiceProvider implements mp.c_2 {
    public final int index;
    public final Object provider;

    public ServiceProvider(int i, Object obj) {
        this.index = i;
        this.provider = obj;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // Indexes 0 and 1 cast provider to xq.a_2 and call get, so provider must be of
                // that type for those indexes.
                UserProfileStore userPreferences = (UserProfileStore) ((xq.a_2) this.provider).get();
                return new UserPreferencesHolder(userPreferences);
            case 1:
                RowingStrokeDataStateHolder rowingStrokeDataStateHolder = (RowingStrokeDataStateHolder) ((xq.a_2) this.provider).get();
                return new RowingStrokeParser(rowingStrokeDataStateHolder);
            default:
                // null check of the module instance
                ((JsonAdapterOwner) this.provider).getClass();
                // The adapter is built without using the owner; only the cast and the null check
                // touch it.
                return new PaginationApiModelJsonAdapter();
        }
    }
}
