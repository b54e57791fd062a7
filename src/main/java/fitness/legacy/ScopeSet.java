/*
 * Holds Scope objects gathered by a Builder from data types, with equality and hash code based on
 * the set's contents.
 */
package fitness.legacy;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.HashSet;

public final class ScopeSet {
    /**
     * The builder's own set, not a copy, so later addDataType calls on that builder change this
     * ScopeSet too.
     */
    public final HashSet scopes;

    public ScopeSet(Builder builder) {
        this.scopes = builder.scopes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopeSet)) {
            return false;
        }
        ScopeSet other = (ScopeSet) obj;
        return this.scopes.equals(other.scopes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.scopes});
    }

    public static final class Builder {
        public final HashSet scopes = new HashSet();

        public final void addDataType(DataType dataType) {
            // A data type whose y is null adds nothing; otherwise a Scope built from 1 and y joins
            // the set.
            String str = dataType.x;
            String str2 = dataType.y;
            if (str2 != null) {
                this.scopes.add(new Scope(1, str2));
            }
        }
    }
}
