package app.callbacks;

import androidx.fragment.app.o;

import app.di5.AppComponent;

/**
 * Builds the fragment-scoped component for the given fragment.
 */
public interface ProgressStateProvider {
    AppComponent.FragmentComponent createState(o fragment);
}
