/*
 * A two-argument suspending lambda whose only work is to check the value it resumes with and
 * return Unit. It captures no state, so create and invoke each just build a new instance on the
 * supplied continuation.
 */
package firmwareupdate.viewmodel;

import app.core3.MiscUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.ixravik.featurefirmwareupdate.viewmodel.FirmwareUpdateProgressViewModel$initDeviceUpdateStatusUiModelStateFlow$2", f = "FirmwareUpdateProgressViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceUpdateStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public DeviceUpdateStatusAction(Continuation<? super DeviceUpdateStatusAction> paramContinuation) {
    // Arity 2 matches Function2, so the lambda machinery expects two arguments.
    super(2, (Continuation) paramContinuation);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    MiscUtils.throwOnFailure(paramObject);
    return Unit.INSTANCE;
  }
  
  @Override
  public final Continuation<Unit> create(Object paramObject, Continuation<?> paramContinuation) {
    // The first argument is dropped; only the continuation reaches the new instance.
    return (Continuation<Unit>) (Continuation) new DeviceUpdateStatusAction((Continuation) paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    new DeviceUpdateStatusAction((Continuation) paramObject2);
    Unit unit = Unit.INSTANCE;
    MiscUtils.throwOnFailure(unit);
    return unit;
  }
}
