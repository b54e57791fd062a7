package converters;

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Room type converter for the intervals column of favorite_workouts: the list of interval
 * templates is stored as one JSON array string.
 */
public final class IntervalConverters {

    /**
     * Serializes the list to a JSON array string.
     */
    public static String toJsonString(List<?> value) {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        return moshi.adapter(List.class).toJson(value);
    }

    /**
     * Parses a JSON list of interval templates. JSON that holds null gives an empty list.
     */
    public static List<IntervalTemplateEntity> parseTemplateList(String templateListJson) {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        try {
            List<IntervalTemplateEntity> list = moshi.<List<IntervalTemplateEntity>>adapter(
                    Types.newParameterizedType(List.class, IntervalTemplateEntity.class)).fromJson(templateListJson);
            return list != null ? list : Collections.<IntervalTemplateEntity>emptyList();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
