/*
 * Contract to show a ScreenSheet for an o instance and to dismiss it.
 */
package sheets;

import androidx.fragment.app.o;

public interface ScreenSheets {
    ScreenSheet showSheet(o activity);
    void dismissSheet();
}
