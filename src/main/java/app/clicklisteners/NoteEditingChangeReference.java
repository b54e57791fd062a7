/*
 * Adapts the fragment's onIsNoteInputEditingChange into a one-argument Kotlin function taking a
 * Boolean. The signature string names a method returning Job, but invoke forwards the fragment and
 * flag to NoteEditingCoroutineKt and returns Unit, discarding any result.
 */
package app.clicklisteners;

import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

import app.clicklisteners.NoteEditingCoroutineKt;

public final class NoteEditingChangeReference extends AdaptedFunctionReference implements Function1 {
    public NoteEditingChangeReference(WorkoutLogDetailsFragment fragment) {
        // Arity 1, bound to the fragment as receiver; the name and signature strings identify the
        // referenced method to Kotlin's reference machinery.
        super(1, fragment, WorkoutLogDetailsFragment.class, "onIsNoteInputEditingChange", "onIsNoteInputEditingChange(Z)Lkotlinx/coroutines/Job;", 8);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxes the argument; a null or non-Boolean argument throws here before any forwarding.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        WorkoutLogDetailsFragment workoutLogDetailsFragment = (WorkoutLogDetailsFragment) this.receiver;
        int i = WorkoutLogDetailsFragment.defaultPosition;
        NoteEditingCoroutineKt.onIsNoteInputEditingChange(workoutLogDetailsFragment, booleanValue);
        return Unit.INSTANCE;
    }
}
