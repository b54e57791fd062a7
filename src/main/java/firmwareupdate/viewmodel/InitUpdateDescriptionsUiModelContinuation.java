/*
 * Saved state for FirmwareUpdateProgressViewModel.initUpdateDescriptionsUiModelStateFlow between
 * suspensions: the target view model, the last resume value and the label. invokeSuspend stores
 * the value, marks the label as resuming and hands control back to that static method with this
 * frame.
 */
package firmwareupdate.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.featurefirmwareupdate.viewmodel.FirmwareUpdateProgressViewModel", f = "FirmwareUpdateProgressViewModel.kt", l = {135}, m = "initUpdateDescriptionsUiModelStateFlow")
public final class InitUpdateDescriptionsUiModelContinuation extends ContinuationImpl {
  public Object result;
  
  public FirmwareUpdateProgressViewModel savedViewModel;
  
  public int label;
  
  public final FirmwareUpdateProgressViewModel viewModel;
  
  public InitUpdateDescriptionsUiModelContinuation(FirmwareUpdateProgressViewModel paramFirmwareUpdateProgressViewModel, Continuation<? super InitUpdateDescriptionsUiModelContinuation> paramContinuation) {
    super((Continuation) paramContinuation);
    this.viewModel = paramFirmwareUpdateProgressViewModel;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    // The method reads result back after re-entry, so it must be stored before the call below.
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    return FirmwareUpdateProgressViewModel.initUpdateDescriptionsUiModelStateFlow(this.viewModel, this);
  }
}
