package navigation3;

import app.di5.AppComponent;

import flowargs.FlowArgs;

/**
 * Creates an AppComponent.Flow from the given flow arguments.
 */
public interface FlowFactory {
    AppComponent.Flow createFlow(FlowArgs args);
}
