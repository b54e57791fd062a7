package ui.workers;

import androidx.fragment.app.o;

import app.di5.AppComponent;

public interface FragmentComponentFactory {

    /**
     * Creates the AppComponent.FragmentComponent for one fragment instance.
     */
    AppComponent.FragmentComponent createFragmentComponent(o fragment);
}
