/*
 * Holds one Moshi instance, given at construction, in a final field.
 */
package app.serialization;

import com.squareup.moshi.Moshi;

public final class MoshiHolder {
    public final Moshi moshi;

    public MoshiHolder(Moshi moshi) {
        this.moshi = moshi;
    }
}
