/*
 * Moshi adapter that reads and writes an enum implementing NumericValue as its integer code rather
 * than its name. The constructor builds a map from each constant's getValue() to that constant.
 * fromJson looks up the integer it reads in that map, and toJson writes the constant's code, so
 * every code the enum defines round-trips.
 */
package app.json;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import com.ixravik.domain.models.NumericValue;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NumericValueJsonAdapter<T extends NumericValue> extends JsonAdapter {

    public final Class<T> enumType;
    public final T[] constants;
    public final HashMap<Integer, T> valuesByCode;

    public NumericValueJsonAdapter(Class<T> enumType) {
        this.enumType = enumType;
        Object[] enumConstants = enumType.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "enumType.enumConstants");
        this.constants = (T[]) enumConstants;
        HashMap<Integer, T> result = new HashMap<>();

        for (T constant: this.constants) {
            // When two constants share a code, the later one in declaration order replaces the
            // earlier, so fromJson returns the later constant for that code.
            result.put(Integer.valueOf(constant.getValue()), constant);
        }

        this.valuesByCode = result;
    }

    @Override public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        int code = reader.nextInt();
        if (!valuesByCode.containsKey(code)) {
            String path = reader.getPath();
            // For example, code 7 missing from an enum Foo, read at $.type, gives the message:
            // Unknown value of enum Foo (7) at path $.type.
            throw new JsonDataException(new StringBuilder("Unknown value of enum ").append(enumType.getName()).append(" (").append(code).append(") at path ").append(path).toString());
        }
        return valuesByCode.get(code);
    }

    @Override public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        NumericValue result = (NumericValue) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (result == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.value(result.getValue());
    }

    @Override public final String toString() {
        return new StringBuilder("JsonAdapter(").append(enumType.getName()).append(')').toString();
    }
}
