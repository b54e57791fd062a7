/*
 * One boolean setting, set directly and observed as a mutable state flow.
 */
package app.data;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ToggleStore {
    MutableStateFlow<Boolean> observeEnabled();

    void setEnabled(boolean enabled);
}
