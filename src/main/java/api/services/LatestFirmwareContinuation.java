/*
 * Kotlin coroutine continuation for DefaultFirmwareService.getLatestFirmware. When the suspended
 * call resumes, invokeSuspend stores the delivered value and re-enters that method with this
 * object so it can pick up where it left off.
 */
package api.services;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.api.services.DefaultFirmwareService", f = "DefaultFirmwareService.kt", l = 20, m = "getLatestFirmware")
public final class LatestFirmwareContinuation extends ContinuationImpl {

  public Object result;

  /**
   * This is the label that getLatestFirmware reads and writes to track where to resume.
   */
  public int continuationState;

  public final DefaultFirmwareService service;

  public LatestFirmwareContinuation(DefaultFirmwareService service,
      Continuation<? super LatestFirmwareContinuation> continuation) {
    super((Continuation) continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks that the call resumes from this continuation.
    this.continuationState |= Integer.MIN_VALUE;
    return this.service.getLatestFirmware(this);
  }
}
