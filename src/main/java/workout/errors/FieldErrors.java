package workout.errors;

import androidx.lifecycle.MutableLiveData;

import app.velretro.InputFieldState;

import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.domain.models.wrappers.Resource;

/**
 * Shows a form validation error: the error goes out once through the error event, and every given
 * field state (null ones are skipped) turns to InputFieldState.Error.
 * The workout setup view models call it as the decompiled merged helper
 * androidx.appcompat.widget.o.m(errorEvent, error, fieldStates...).
 */
public final class FieldErrors {
    private FieldErrors() {
    }

    @SafeVarargs
    public static void show(MutableLiveData<Resource<WorkoutError>> errorEvent, WorkoutError error, MutableLiveData<InputFieldState>... fieldStates) {
        errorEvent.setValue(new Resource.Success<>(error));
        for (MutableLiveData<InputFieldState> fieldState : fieldStates) {
            if (fieldState != null) {
                fieldState.setValue(InputFieldState.Error);
            }
        }
    }
}
