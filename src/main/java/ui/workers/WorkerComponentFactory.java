/*
 * A contract for creating an AppComponent.WorkerComponent from a given CoroutineWorker.
 */
package ui.workers;

import androidx.work.CoroutineWorker;

import app.di5.AppComponent;

public interface WorkerComponentFactory {

    AppComponent.WorkerComponent createWorkerComponent(CoroutineWorker worker);
}
