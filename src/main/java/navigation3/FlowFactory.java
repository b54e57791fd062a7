/*
 * Builds an AppComponent.FlowComponent from a given AppCompatActivity.
 */
package navigation3;

import app.di5.AppComponent;

import androidx.appcompat.app.AppCompatActivity;

public interface FlowFactory {
    AppComponent.FlowComponent createFlow(AppCompatActivity args);
}
