package app.json2;

import bp.b0_2;
import bp.r_2;
import bp.w_2;

import com.ixravik.api.models.workout.WorkoutTypeApiModel;

import app.core3.y_2;

import cw.Logger2;

/** JSON adapter for the WorkoutTypeApiModel enum.
 * The value is a plain string, so no field options are used.
 **/
public final class WorkoutTypeApiModelJsonAdapter extends r_2<WorkoutTypeApiModel> {
    
    @Override
    public final WorkoutTypeApiModel fromJson(w_2 reader) {
        String value = reader.w();
        
        Object enumResult;
        try {
            // valueOf needs the exact constant name, case included. A null value throws
            // NullPointerException, which is caught as well and so also becomes null.
            enumResult = WorkoutTypeApiModel.valueOf(value);
        } catch (Throwable th) {
            enumResult = y_2.e(th);
        }
        // Unknown values are logged and read as null
        if (yq.j_2.a(enumResult) != null) {
            String path = reader.h();
            Logger2.log("Unknown value of enum WorkoutTypeApiModel (" + value + ") at path " + path + " - returning null");
            enumResult = null;
        }
        return (WorkoutTypeApiModel) enumResult;
    }
    
    @Override
    public final void toJson(b0_2 writer, WorkoutTypeApiModel value) {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Reading uses valueOf but writing uses toString, so a value survives a round trip only
        // while toString returns the constant name.
        writer.I(value.toString());
    }
    
    @Override
    public final String toString() {
        return "JsonAdapter(WorkoutTypeApiModelJsonAdapter)";
    }
}
