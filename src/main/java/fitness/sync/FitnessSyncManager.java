/*
 * Acts as a PrileTecSink by handing results and their InvokeAction straight to a WorkoutUploader.
 * On finish it passes the two shared no-op callback instances to the uploader's setCallbacks.
 */
package fitness.sync;

import app.data.PrileTecSink;
import app.data.WorkoutUploader;
import app.workout.pacer.InvokeAction;

import com.ixravik.domain.models.workout.data.PrileTec;

/** Implements PrileTecSink by delegating result saving to WorkoutUploader and registering no-op callbacks on finish. */
public final class FitnessSyncManager implements PrileTecSink {
  public final WorkoutUploader googleFitManager;

  public FitnessSyncManager(WorkoutUploader googleFitManager) {
    // Throws at construction if the uploader is null, so both methods can call it without further
    // checks.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googleFitManager, "googleFitManager");
    this.googleFitManager = googleFitManager;
  }

  @Override
  public final void saveResults(PrileTec results, InvokeAction invokeAction) {
    googleFitManager.uploadResults(results, invokeAction);
  }

  @Override
  public final void finish() {
    googleFitManager.setCallbacks(ConnectionSuccessCallback.INSTANCE, ConnectionFailureCallback.INSTANCE);
  }
}
