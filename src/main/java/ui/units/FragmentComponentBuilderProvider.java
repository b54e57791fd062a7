package ui.units;

import androidx.fragment.app.o;

import app.di5.AppComponent;

public interface FragmentComponentBuilderProvider {

    /**
     * Returns an AppComponent.ToolbarHeaderWidgetBinding for the given fragment instance.
     */
    AppComponent.ToolbarHeaderWidgetBinding createFragmentComponentBuilder(o fragment);
}
