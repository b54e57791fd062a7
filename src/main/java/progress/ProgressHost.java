/*
 * Contract to create a ProgressHandle for a Fragment and to call dismiss2.
 */
package progress;

import androidx.fragment.app.Fragment;

public interface ProgressHost {
    ProgressHandle createProgressView(Fragment fragmentActivity);

    void dismiss2();
}
