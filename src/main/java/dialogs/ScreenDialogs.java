/*
 * Contract to create a ScreenDialog from an o instance and to hide it.
 */
package dialogs;

import androidx.fragment.app.o;

public interface ScreenDialogs {
    ScreenDialog createDialog(o activity);
    void hide();
}
