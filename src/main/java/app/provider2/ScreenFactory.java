/*
 * Builds a ScreenProvider for a given Fragment; dispose is a separate teardown call.
 */
package app.provider2;

import androidx.fragment.app.Fragment;

public interface ScreenFactory {
    ScreenProvider createScreen(Fragment fragment);

    void dispose();
}
