package app.soldezo;

import flow.CombinedStream;

/**
 * Source of the current PM context as an observable stream.
 */
public interface SoldeZoProvider {

    /**
     * Observe current pm context.
     */
    CombinedStream observeSoldeZo();
}
