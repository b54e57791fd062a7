/*
 * Declares a factory producing an AppComponent.DialogComponent for a given parent Fragment.
 */
package ui.factory;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface ScreenFactory {
  AppComponent.DialogComponent createDialog3(Fragment parent);
}
