package app.soldezo;

import kotlinx.coroutines.flow.Flow;
import com.ixravik.domain.models.pm.SoldeZo;

/**
 * Source of the current PM context as an observable stream.
 */
public interface SoldeZoProvider {

    /**
     * Observe current pm context.
     */
    Flow<SoldeZo> observeSoldeZo();
}
