/*
 * Resolves an AppComponent.BottomSheetComponent for a given fragment.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface BottomSheetProvider {

    AppComponent.BottomSheetComponent resolveBottomSheet(Fragment fragment);
}
