/*
 * Declares navigation actions: dismissing, and choosing a create type from a parent Fragment.
 */
package ui.coordinator;

import androidx.fragment.app.Fragment;

public interface NavigationDelegate {
  void dismiss();

  NavigationHandle selectCreateType(Fragment parent);
}
