package fitness.sync;

import app.auth3.DurationSource;
import app.data.WorkoutUploader;
import dispatchers.DispatchersModule;
import app.timing.throttle.ThrottleGuard;
import app.workout.rowingdata.RowingDataHandlerHolder;

/** Provides the fitness sync manager, throttling, rowing data and main dispatcher dependencies. */
public final class FitnessProvider implements dagger.internal.Factory {
  /**
   * For cases 0–2, dependency must be an javax.inject.Provider. For any other caseId, it must be a
   * DispatcherModule.
   */
  public final int caseId;
  public final Object dependency;

  public FitnessProvider(int caseId, Object dependency) {
    this.caseId = caseId;
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    switch (caseId) {
      case 0: {
        WorkoutUploader workoutUploader = (WorkoutUploader) ((javax.inject.Provider) dependency).get();
        return new FitnessSyncManager(workoutUploader);
      }
      case 1: {
        DurationSource durationSource = (DurationSource) ((javax.inject.Provider) dependency).get();
        return new ThrottleGuard(durationSource);
      }
      case 2: {
        javax.inject.Provider provider = (javax.inject.Provider) dependency;
        // The supplier itself is passed unresolved, so the holder decides when to call get().
        return new RowingDataHandlerHolder(provider);
      }
      default: {
        // Null check on the module instance
        ((DispatchersModule) dependency).getClass();
        kotlinx.coroutines.CoroutineDispatcher dispatcherElement = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher threadContext = kotlinx.coroutines.Dispatchers.getMain();
        dagger.internal.Preconditions.checkNotNull(threadContext);
        // hu.r_2.a is returned, which is the same object on every call.
        return threadContext;
      }
    }
  }
}
