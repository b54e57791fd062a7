/*
 * Wraps one SolriToEngine; the constructor rejects null through Kotlin's parameter check,
 * reporting the parameter name vpm.
 */
package app.stroke;

import kotlin.jvm.internal.Intrinsics;

public final class VpmReference {
    public final SolriToEngine vpm;

    public VpmReference(SolriToEngine solriToEngine) {
        Intrinsics.checkNotNullParameter(solriToEngine, "vpm");
        this.vpm = solriToEngine;
    }
}
