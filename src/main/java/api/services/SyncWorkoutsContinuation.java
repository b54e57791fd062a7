/*
 * Coroutine continuation linked to WorkoutsApiService. On resume, invokeSuspend records the
 * delivered value and calls saveResultsList on the outer service, passing null and itself as the
 * continuation.
 */
package api.services;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.api.services.DefaultWorkoutsApiService", f = "DefaultWorkoutsApiService.kt", l = 47, m = "syncWorkouts")
public final class SyncWorkoutsContinuation extends ContinuationImpl {

  public Object result;

  public int continuationState;

  /**
   * This mutable slot is separate from the final outer reference, and invokeSuspend neither reads
   * nor sets it.
   */
  public WorkoutsApiService service;

  public final WorkoutsApiService outer;

  public SyncWorkoutsContinuation(WorkoutsApiService outer,
      Continuation<? super SyncWorkoutsContinuation> continuation) {
    super((Continuation) continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks that the call resumes from this continuation.
    this.continuationState |= Integer.MIN_VALUE;
    return outer.saveResultsList(null, this);
  }
}
