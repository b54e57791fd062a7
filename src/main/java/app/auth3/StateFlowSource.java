package app.auth3;

import flow.StateFlow;

public interface StateFlowSource {

    /**
     * A raw StateFlow; callers cast its values themselves.
     */
    StateFlow getStateFlow();
}
