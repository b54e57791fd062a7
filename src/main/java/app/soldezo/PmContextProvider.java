/*
 * Contract for exposing the device's PmContext as a Flow of changing values.
 */
package app.soldezo;

import kotlinx.coroutines.flow.Flow;
import com.ixravik.domain.models.pm.PmContext;

public interface PmContextProvider {

    /**
     * Observe current pm context.
     */
    Flow<PmContext> observePmContext();
}
