/*
 * Coroutine continuation tied to a WorkoutsApiService call. On resume, invokeSuspend keeps the
 * delivered value in result and calls getResultsById again, passing this object as its
 * continuation.
 */
package api.services;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.api.services.DefaultWorkoutsApiService", f = "DefaultWorkoutsApiService.kt", l = 55, m = "listStrokeDataForWorkout")
public final class ListStrokeDataContinuation extends ContinuationImpl {

  public int workoutId;

  public Object result;

  /**
   * This state label is shared with the resumed method, and only its sign bit is changed in this
   * class.
   */
  public int continuationState;

  public final WorkoutsApiService service;

  public ListStrokeDataContinuation(WorkoutsApiService service,
      Continuation<? super ListStrokeDataContinuation> continuation) {
    super((Continuation) continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks that the call resumes from this continuation.
    this.continuationState |= Integer.MIN_VALUE;
    return service.getResultsById(0, this);
  }
}
