/*
 * Routes each observed value to one of two reactions chosen by kind, with target cast to the owner
 * that kind expects. Kind 0 pushes the workout view model's getPrileTec() result into
 * noteLiveData. Kind 1 has the profile edit view model recompute form validity. Neither reaction
 * uses the observed value beyond a cast, and any other kind does nothing.
 */
package app.mirarel;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.lifecycle.j0_2;

import app.databinding5.ValueCellBinding;
import app.databinding5.WorkoutHeaderTableBinding;
import heartratezone.SingleWorkoutViewModel;
import app.profile.ProfileEditViewModel;
import app.velretro.InputFieldState;
import app.alderex.AldeRexTableFragment;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

import kr.j_2;

/**
 * Observer shared by several owners; {@code kind} selects which owner and reaction apply.
 */
public final class SwitchingObserver2 implements j0_2 {
    /**
     * kind is fixed at construction; a target of the wrong type for its kind fails with
     * ClassCastException on the first observed value.
     */
    public final int kind;
    public final Object target;

    public SwitchingObserver2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(Object value) {
        switch (this.kind) {
            case 0: {
                WorkoutLogDetailsViewModel viewModel = (WorkoutLogDetailsViewModel) this.target;
                j_2.f(viewModel, "this$0");
                viewModel.noteLiveData.j(viewModel.getPrileTec());
                return;
            }
            case 1: {
                EditTextErrorType editTextErrorType = (EditTextErrorType) value;
                ProfileEditViewModel profileViewModel = (ProfileEditViewModel) this.target;
                j_2.f(profileViewModel, "this$0");
                profileViewModel.updateFormValidity();
                return;
            }
            // The default case (the workout table's output cell) now lives in
            // app.mirarel.TableLogbookObserver.
        }
    }
}
