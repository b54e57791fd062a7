/*
 * Continuation frame for
 * FirmwareUpdateProgressViewModel.initShouldNavigateBackToDashBoardStateFlow. It keeps the view
 * model and a step label, and when the awaited value arrives, invokeSuspend saves it in result and
 * calls the static method again, passing itself so the method resumes rather than restarts.
 */
package firmwareupdate.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixravik.featurefirmwareupdate.viewmodel.FirmwareUpdateProgressViewModel", f = "FirmwareUpdateProgressViewModel.kt", l = {143}, m = "initShouldNavigateBackToDashBoardStateFlow")
public final class InitShouldNavigateBackToDashboardContinuation extends ContinuationImpl {
  public Object result;
  
  public FirmwareUpdateProgressViewModel savedViewModel;
  
  public int label;
  
  public final FirmwareUpdateProgressViewModel viewModel;
  
  public InitShouldNavigateBackToDashboardContinuation(FirmwareUpdateProgressViewModel paramFirmwareUpdateProgressViewModel, Continuation<? super InitShouldNavigateBackToDashboardContinuation> paramContinuation) {
    super((Continuation) paramContinuation);
    this.viewModel = paramFirmwareUpdateProgressViewModel;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Setting the sign bit marks a resume while the step number stays in the low bits.
    this.label |= Integer.MIN_VALUE;
    return FirmwareUpdateProgressViewModel.initShouldNavigateBackToDashBoardStateFlow(this.viewModel, this);
  }
}
