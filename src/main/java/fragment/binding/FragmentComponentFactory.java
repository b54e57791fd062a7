/*
 * Supplies an AppComponent.BuilderComponent for a given Fragment.
 */
package fragment.binding;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface FragmentComponentFactory {
  AppComponent.BuilderComponent componentBuilder(Fragment paramFragment);
}
