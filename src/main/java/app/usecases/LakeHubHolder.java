/*
 * Holds a LakeHubRepository, rejected at construction if null, and has no behaviour of its own.
 */
package app.usecases;

import app.domain.LakeHubRepository;
import kotlin.jvm.internal.Intrinsics;

public final class LakeHubHolder {
    public final LakeHubRepository lakeHubRepository;

    public LakeHubHolder(LakeHubRepository lakeHubRepository) {
        Intrinsics.checkNotNullParameter(lakeHubRepository, "lakeHubRepository");
        this.lakeHubRepository = lakeHubRepository;
    }
}
