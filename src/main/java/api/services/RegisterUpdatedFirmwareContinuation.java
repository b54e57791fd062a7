/*
 * Coroutine continuation for the firmware registration suspend call on FirmwareUpdateService. On
 * resume it saves the delivered value and re-enters registerFirmwareUpdate with itself, passing
 * null for the first argument.
 */
package api.services;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.api.services.DefaultTechApiService", f = "DefaultTechApiService.kt", l = 34, m = "registerUpdatedFirmware")
public final class RegisterUpdatedFirmwareContinuation extends ContinuationImpl {

  /**
   * Neither this field nor service is set in this class, so any value they hold comes from code
   * outside it.
   */
  public FirmwareUpdateService firmware;

  public FirmwareUpdateService service;

  public Object result;

  public int continuationState;

  public final FirmwareUpdateService outer;

  public RegisterUpdatedFirmwareContinuation(FirmwareUpdateService outer,
      Continuation<? super RegisterUpdatedFirmwareContinuation> continuation) {
    super((Continuation) continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks that the call resumes from this continuation.
    this.continuationState |= Integer.MIN_VALUE;
    return outer.registerFirmwareUpdate(null, this);
  }
}
