package app.callbacks;

import activity.HostActivity;

import app.di5.AppComponent;

/**
 * Callbacks a host activity uses: onRequest supplies its activity-scoped component, and onFinished
 * is called when the update ends.
 */
public interface FirmwareUpdateCallback {
    AppComponent.ActivityComponent onRequest(HostActivity activity);

    void onFinished();
}
