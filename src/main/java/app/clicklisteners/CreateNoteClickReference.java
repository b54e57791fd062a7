/*
 * Wraps a WorkoutLogDetailsViewModel as a no-argument Kotlin function whose invoke calls the view
 * model's onCreateNoteClick and hands back the Job that call returns.
 */
package app.clicklisteners;

import app.mirarel.WorkoutLogDetailsViewModel;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateNoteClickReference extends FunctionReferenceImpl implements Function0 {
    public CreateNoteClickReference(WorkoutLogDetailsViewModel workoutLogDetailsViewModel) {
        // Arity 0 with the view model as the bound receiver; the name and signature strings
        // identify the referenced method to Kotlin's reference machinery.
        super(0, workoutLogDetailsViewModel, WorkoutLogDetailsViewModel.class, "onCreateNoteClick", "onCreateNoteClick()Lkotlinx/coroutines/Job;", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WorkoutLogDetailsViewModel workoutLogDetailsViewModel = (WorkoutLogDetailsViewModel) this.receiver;
        // The Job is returned as-is, so callers of invoke get the launched Job rather than Unit.
        return workoutLogDetailsViewModel.onCreateNoteClick();
    }
}
