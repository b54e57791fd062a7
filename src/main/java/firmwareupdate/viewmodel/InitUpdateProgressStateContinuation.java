/*
 * Continuation used by FirmwareUpdateProgressViewModel.initUpdateProgressStateStateFlow to suspend
 * and resume. It stores the view model, the resumed value and a label; invokeSuspend records the
 * value and calls back into that static method, passing itself so the method finds its saved step.
 */
package firmwareupdate.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.featurefirmwareupdate.viewmodel.FirmwareUpdateProgressViewModel", f = "FirmwareUpdateProgressViewModel.kt", l = {123}, m = "initUpdateProgressStateStateFlow")
public final class InitUpdateProgressStateContinuation extends ContinuationImpl {
  public Object result;
  
  public FirmwareUpdateProgressViewModel savedViewModel;
  
  // Step counter; its sign bit is set on each resume.
  public int label;
  
  public final FirmwareUpdateProgressViewModel viewModel;
  
  public InitUpdateProgressStateContinuation(FirmwareUpdateProgressViewModel paramFirmwareUpdateProgressViewModel, Continuation<? super InitUpdateProgressStateContinuation> paramContinuation) {
    super((Continuation) paramContinuation);
    this.viewModel = paramFirmwareUpdateProgressViewModel;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    return FirmwareUpdateProgressViewModel.initUpdateProgressStateStateFlow(this.viewModel, this);
  }
}
