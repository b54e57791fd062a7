package app.overlay;

import androidx.fragment.app.o;

import app.di5.AppComponent;

/**
 * Creates the overlay component for the given fragment.
 */
public interface OverlayDialogFactory {
    AppComponent.OverlayComponent createDialog(o fragment);
}
