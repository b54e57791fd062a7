/*
 * Contract for building an AppComponent.DialogComponent for a given fragment.
 */
package app.overlay;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface OverlayDialogFactory {
    AppComponent.DialogComponent createDialog(Fragment fragment);
}
