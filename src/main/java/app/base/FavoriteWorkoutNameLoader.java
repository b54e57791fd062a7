package app.base;

import androidx.lifecycle.i0_2;

import callbacks.BinaryCallback;

import com.ixravik.domain.models.Value;
import com.ixravik.domain.models.workout.Workout;

import coroutines.Completion;

import app.core3.MiscUtils;

import stdlib.IntPair;
import stdlib.VoidValue;

import suspending.DebugInfo;
import suspending.SuspendBlock;

/**
 * Coroutine step that receives a pair whose first element is the favorite workout, and copies that
 * workout's name into favoriteName.
 */
@DebugInfo(c = "com.ixravik.featureworkout.workout.single.common.viewmodels.SingleWorkoutBaseViewModel$getFavoriteWorkoutName$1", f = "SingleWorkoutBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteWorkoutNameLoader extends SuspendBlock implements BinaryCallback {

    public Object result;

    public final SingleWorkoutBaseViewModel viewModel;

    public FavoriteWorkoutNameLoader(SingleWorkoutBaseViewModel singleWorkoutBaseViewModel, Completion<? super FavoriteWorkoutNameLoader> completion) {
        super(2, (Completion) completion);
        this.viewModel = singleWorkoutBaseViewModel;
    }

    // invokeSuspend reads the pair from result, so create must store it before invokeSuspend runs,
    // as invoke does.
    @Override
    public final Completion<VoidValue> create(Object value, Completion<?> completion) {
        FavoriteWorkoutNameLoader favoriteWorkoutNameLoader = new FavoriteWorkoutNameLoader(this.viewModel, (Completion) completion);
        favoriteWorkoutNameLoader.result = value;
        return (Completion<VoidValue>) (Completion) favoriteWorkoutNameLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteWorkoutNameLoader) (Object) create((IntPair) obj, (Completion) obj2)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        MiscUtils.throwOnFailure(resumeValue);
        IntPair intPair = (IntPair) this.result;
        Workout workout = (Workout) intPair.first;
        // A pair without a workout leaves favoriteName untouched.
        if (workout == null) {
            return VoidValue.INSTANCE;
        }
        Value nameValue = workout.getNameValue();
        // Only a name that holds data is copied, and only while favoriteName is still empty, so a
        // name already set is never overwritten by a later emission.
        if ((nameValue instanceof Value.Data) && this.viewModel.favoriteName.d() == null) {
            i0_2 favoriteName = this.viewModel.favoriteName;
            Value.Data data = (Value.Data) nameValue;
            favoriteName.j(data.getData());
        }
        return VoidValue.INSTANCE;
    }
}
