package progress;

import androidx.fragment.app.o;

/**
 * This creates a progress view for the given activity; dismiss2 is the matching teardown.
 */
public interface ProgressHost {
    ProgressView createProgressView(o fragmentActivity);

    void dismiss2();
}
