package app.json;

import bp.b0_2;
import bp.r_2;
import bp.t_2;
import bp.w_2;

import com.ixravik.domain.models.NumericValue;

import java.util.HashMap;

import kr.j_2;

/**
 * Reads and writes an enum as its numeric code from getValue() rather than as its name.
 */
public final class NumericValueJsonAdapter<T extends NumericValue> extends r_2 {

    public final Class<T> enumType;
    public final T[] constants;
    public final HashMap<Integer, T> valuesByCode;

    /**
     * enumType must be an enum implementing NumericValue, since getEnumConstants returns null for
     * any other class.
     */
    public NumericValueJsonAdapter(Class<T> enumType) {
        this.enumType = enumType;
        Object[] enumConstants = enumType.getEnumConstants();
        j_2.e(enumConstants, "enumType.enumConstants");
        this.constants = (T[]) enumConstants;
        HashMap<Integer, T> result = new HashMap<>();

        // If two constants share a code, the later one overwrites the earlier, and only it is
        // returned when decoding.
        for (T constant: this.constants) {
            result.put(Integer.valueOf(constant.getValue()), constant);
        }

        this.valuesByCode = result;
    }

    @Override public final Object fromJson(w_2 reader) {
        j_2.f(reader, "reader");
        int code = reader.m();
        // An unknown code throws an error that names the JSON path instead of decoding to null.
        if (!valuesByCode.containsKey(code)) {
            String path = reader.h();
            throw new t_2(androidx.activity.result.a_2.b("Unknown value of enum ").append(enumType.getName()).append(" (").append(code).append(") at path ").append(path).toString());
        }
        return valuesByCode.get(code);
    }

    @Override public final void toJson(b0_2 writer, Object value) {
        NumericValue result = (NumericValue) value;
        j_2.f(writer, "writer");
        // Null values are rejected here, so nullable fields need the null-safe wrapper.
        if (result == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.D(result.getValue());
    }

    @Override public final String toString() {
        return androidx.activity.result.a_2.b("JsonAdapter(").append(enumType.getName()).append(')').toString();
    }
}
