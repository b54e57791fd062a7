/*
 * Declares a factory that builds a DialogComponent for a given parent Fragment.
 */
package ui.coordinator;

import androidx.fragment.app.Fragment;

import app.di5.AppComponent;

public interface DialogCreator {
  AppComponent.DialogComponent createDialog2(Fragment parent);
}
