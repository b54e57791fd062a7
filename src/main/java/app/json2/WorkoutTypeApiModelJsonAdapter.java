/*
 * Reads and writes WorkoutTypeApiModel as a bare JSON string, mapping it through the enum's
 * constant names and turning any name that does not match into a logged null instead of an error.
 */
package app.json2;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.ixravik.api.models.workout.WorkoutTypeApiModel;

import kotlin.ResultKt;

import logging.Logger;

/** JSON adapter for the WorkoutTypeApiModel enum.
 * The value is a plain string, so no field options are used.
 **/
public final class WorkoutTypeApiModelJsonAdapter extends JsonAdapter<WorkoutTypeApiModel> {
    
    @Override
    public final WorkoutTypeApiModel fromJson(JsonReader reader) throws java.io.IOException {
        String value = reader.nextString();
        
        Object enumResult;
        try {
            // valueOf matches the exact, case-sensitive constant name, so a value that differs
            // only in case also becomes null.
            enumResult = WorkoutTypeApiModel.valueOf(value);
        } catch (Throwable th) {
            enumResult = ResultKt.createFailure(th);
        }
        // Unknown values are logged and read as null
        if (enumResult instanceof kotlin.Result.Failure) {
            String path = reader.getPath();
            Logger.log("Unknown value of enum WorkoutTypeApiModel (" + value + ") at path " + path + " - returning null");
            enumResult = null;
        }
        return (WorkoutTypeApiModel) enumResult;
    }
    
    @Override
    public final void toJson(JsonWriter writer, WorkoutTypeApiModel value) throws java.io.IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output round-trips through fromJson only while the enum's toString returns its constant
        // name.
        writer.value(value.toString());
    }
    
    @Override
    public final String toString() {
        return "JsonAdapter(WorkoutTypeApiModelJsonAdapter)";
    }
}
