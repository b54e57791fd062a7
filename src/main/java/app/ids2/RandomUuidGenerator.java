/*
 * Hands out a newly generated random UUID on every call, with a Kotlin non-null check on the value
 * before returning it.
 */
package app.ids2;

import app.ids.Identified;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RandomUuidGenerator implements Identified {
    @Override // app.ids.Identified
    public UUID getUuid() {
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID()");
        return randomUUID;
    }
}
