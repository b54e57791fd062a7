package app.ids2;

import app.ids.Identified;

import java.util.UUID;

import kr.j_2;

public final class RandomUuidGenerator implements Identified {
    @Override // app.ids.Identified
    public UUID getUuid() {
        UUID randomUUID = UUID.randomUUID();
        j_2.e(randomUUID, "randomUUID()");
        return randomUUID;
    }
}
