package app.serialization;

import bp.f0_2;

/**
 * Wraps the moshi value it is given. The field is final and set only in the constructor.
 */
public final class MoshiHolder {
    public final f0_2 moshi;

    public MoshiHolder(f0_2 moshi) {
        this.moshi = moshi;
    }
}
