package app.stroke;

import kr.j_2;

public final class VpmReference {
    public final SolriToEngine vpm;

    /**
     * Keeps the engine. A null engine is rejected by name.
     */
    public VpmReference(SolriToEngine solriToEngine) {
        j_2.f(solriToEngine, "vpm");
        this.vpm = solriToEngine;
    }
}
