/*
 * Domain contract for storing one SolriTo device, returning Unit when done.
 */
package app.domain;

import com.ixravik.domain.models.SolriTo;

import kotlin.Unit;

public interface SolriToWriter {
    Unit saveSolriTo(SolriTo solriTo);
}
