package app.data;

import fu.n1_2;

/**
 * Written with setEnabled and read back only by observing observeEnabled().
 */
public interface ToggleStore {
    n1_2 observeEnabled();

    void setEnabled(boolean enabled);
}
