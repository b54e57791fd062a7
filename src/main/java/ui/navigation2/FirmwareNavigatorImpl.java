/*
 * FragmentNavigator for a fragment, also typed as FirmwareNavigator, that keeps the given
 * MainNavigator in a final field and adds no behaviour.
 */
package ui.navigation2;

import androidx.fragment.app.Fragment;

import app.nav.MainNavigator;
import ui.navigation.FragmentNavigator;

public final class FirmwareNavigatorImpl
  extends FragmentNavigator
  implements FirmwareNavigator
{
  // Fields

  public final MainNavigator mainNavigator;

  // Constructors

  public FirmwareNavigatorImpl(Fragment fragment, MainNavigator mainNavigator) {
    super(fragment);
    this.mainNavigator = mainNavigator;
  }
}
