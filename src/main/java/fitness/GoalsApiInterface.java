/*
 * Marker for the goals service binder interface; it adds no methods to IInterface.
 */
package fitness;

import android.os.IInterface;

public interface GoalsApiInterface extends IInterface {
}
