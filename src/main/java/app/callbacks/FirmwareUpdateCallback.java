/*
 * Returns an AppComponent.ActivityComponent for a given activity, plus a no-argument onFinished
 * hook.
 */
package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import app.di5.AppComponent;

public interface FirmwareUpdateCallback {
    AppComponent.ActivityComponent onRequest(AppCompatActivity activity);

    void onFinished();
}
