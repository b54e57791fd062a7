/*
 * Resolves an AppComponent.DialogComponent for a given fragment.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface DialogActionProvider {

    AppComponent.DialogComponent resolveDialog(Fragment fragment);
}
